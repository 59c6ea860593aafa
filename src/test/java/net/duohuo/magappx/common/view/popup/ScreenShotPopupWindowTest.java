/*
 * Drives a ScreenShotPopupWindow for one screenshot path through three exits on the same window.
 * The shot can be posted to the circle named by SiteConfig.jump_to_circle or shared through
 * ScreenShotActivity, or the window can close by itself after a wait. No rule is used; the site
 * config and user id are set directly through Ioc. Each exit starts from a fresh show call on the
 * window.
 */
package net.duohuo.magappx.common.view.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.show.ScreenShotActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreenShotPopupWindowTest {

    @Test
    public void theShotGoesToSharingOrToAPostInTheSitesCircleAndTheWindowClosesAlone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // jump_to_circle is JSON text whose id and name become the post screen's circle_id and
        // circleTitle extras.
        Ioc.get(SiteConfig.class).jump_to_circle = "{\"id\":\"3\",\"name\":\"随手拍\"}";
        ScreenShotPopupWindow window = new ScreenShotPopupWindow(activity);
        window.setData("/sdcard/Pictures/Screenshots/1.png");
        // only a logged-in user may post
        assertEquals(View.GONE, window.getContentView().findViewById(R.id.screen_post).getVisibility());
        Ioc.get(UserPreference.class).userId = 1;
        // setData runs again after the user id is set, because the post button's visibility is
        // fixed when the data is set.
        window.setData("/sdcard/Pictures/Screenshots/1.png");
        window.show(activity);

        window.getContentView().findViewById(R.id.screen_post).performClick();
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("3", post.getStringExtra("circle_id"));
        assertEquals("随手拍", post.getStringExtra("circleTitle"));
        // The picture travels inside the predata JSON as the first pic of the first richContent
        // entry, holding the local path with isUpload false.
        JSONObject pic = JSON.parseObject(post.getStringExtra("predata")).getJSONArray("richContent").getJSONObject(0).getJSONArray("pic").getJSONObject(0);
        assertEquals("/sdcard/Pictures/Screenshots/1.png", pic.getString("url"));
        assertFalse(pic.getBooleanValue("isUpload"));

        window.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        window.getContentView().findViewById(R.id.screen_pic).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScreenShotActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("/sdcard/Pictures/Screenshots/1.png", share.getStringExtra("imagePath"));

        window.show(activity);
        // After six seconds without a tap, the window has dismissed itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(window.isShowing());
    }
}
