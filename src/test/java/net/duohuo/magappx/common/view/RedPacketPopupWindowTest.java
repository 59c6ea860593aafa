/*
 * Logs in and shows a red packet window for an item of type "show" with value "1". It taps open
 * and waits for the opened layout, then checks the amount grabbed and the sender line filled in
 * from the answer.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ChatStandIn;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.common.model.RedPacketItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RedPacketPopupWindowTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void openingGrabsAShareOfThePacket() throws Exception {
        standIn.login();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RedPacketItem item = new RedPacketItem();
        item.type = "show";
        item.type_value = "1";
        RedPacketPopupWindow window = new RedPacketPopupWindow(activity, item);
        window.show(activity);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the opening animation ends
        final View view = window.getContentView();
        ChatStandIn.click(view.findViewById(R.id.open));
        // The grab is answered asynchronously; the opened layout turning visible marks the point
        // where the money and name texts have been set.
        TestServer.await(() -> view.findViewById(R.id.openlayout).getVisibility() == View.VISIBLE);
        assertEquals("5.00", ((TextView) view.findViewById(R.id.money)).getText().toString());
        assertEquals("来自demo的红包", ((TextView) view.findViewById(R.id.name)).getText().toString());
    }
}
