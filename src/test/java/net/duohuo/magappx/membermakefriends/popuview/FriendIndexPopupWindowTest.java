/*
 * Shows the bottom sheet of actions from a friend's home page over a plain Activity. It checks
 * that choosing an entry calls the matching callback method and that the sheet then slides away.
 * Each callback writes its own tag into one shared array slot, so the slot tells which method ran.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FriendIndexPopupWindowTest {
    @Test
    public void anEntryCallsBackAndTheSheetSlidesAway() {
        // The site config is updated before the sheet is created; with this value, the
        // word_of_command entry is expected to be GONE.
        JSONObject config = new JSONObject();
        config.put("ksw_app_key", "0");
        Ioc.get(SiteConfig.class).update(config);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] action = new String[1];
        FriendIndexPopupWindow sheet = new FriendIndexPopupWindow(activity, new FriendIndexPopupWindow.FriendIndexActionCallback() {
            @Override
            public void cardAction() {
                action[0] = "card";
            }

            @Override
            public void chatAction() {
                action[0] = "chat";
            }

            @Override
            public void commandAction() {
                action[0] = "command";
            }

            @Override
            public void reportAction() {
                action[0] = "report";
            }
        });
        sheet.show(activity);
        assertEquals(View.GONE, sheet.getContentView().findViewById(R.id.word_of_command).getVisibility());
        click(sheet.getContentView().findViewById(R.id.report));
        assertEquals("report", action[0]);
        // Dismissal is not immediate. The main looper is advanced by one second of virtual time so
        // the sheet's delayed close runs before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(sheet.isShowing());
    }
}
