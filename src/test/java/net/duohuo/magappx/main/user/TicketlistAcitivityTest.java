/*
 * Logs in, opens the coupon list screen, waits for its adapter to fill, then taps one coupon row
 * and checks the URL handed to the page it starts.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TicketlistAcitivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void listsTheCouponsAndATapOpensTheCouponsPage() throws Exception {
        Session.login("demo", "123456");
        final TicketlistAcitivity activity = Robolectric.buildActivity(TicketlistAcitivity.class).setup().get();
        // The awaited adapter count is 1 + 3 + 1 = 5; this is the adapter's own count, not
        // Session.items.
        TestServer.await(() -> activity.listView.getAdapter().getCount() == 1 + 3 + 1);
        Session.row(activity.listView, R.id.name, "优惠券3").performClick();
        // Tapping the row named "优惠券3" must start an activity whose url extra points at the coupon
        // with id 3.
        assertEquals("http://mobile.app.example/coupon?id=3", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
