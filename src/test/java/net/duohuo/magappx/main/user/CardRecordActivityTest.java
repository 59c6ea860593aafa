/*
 * Checks the card record list for a logged-in user. The three records, the list's own header and
 * one trailing entry give five adapter entries. A member-card record shows its picture while a
 * coupon record hides it. Tapping a record starts a page whose url extra names that record's shop.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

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
public class CardRecordActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void listsTheRecordsAMemberCardOnItsPictureAndATapOpensTheRecordsPage() throws Exception {
        // Login happens before the activity is built, so its first load is made as demo.
        Session.login("demo", "123456");
        final CardRecordActivity activity = Robolectric.buildActivity(CardRecordActivity.class).setup().get();
        // the list's first row is its own header
        TestServer.await(() -> activity.listView.getAdapter().getCount() == 1 + 3 + 1);
        View card = Session.row(activity.listView, R.id.carddes, "商家1");
        View coupon = Session.row(activity.listView, R.id.carddes, "商家2");
        // 商家1 is the member-card row and 商家2 the coupon row; only the card kind shows a picture.
        assertEquals(View.VISIBLE, card.findViewById(R.id.cardpic).getVisibility());
        assertEquals(View.GONE, coupon.findViewById(R.id.cardpic).getVisibility());

        // The click goes to the inner layout view; the started page's url ends with the coupon's
        // id, 2.
        coupon.findViewById(R.id.layout).performClick();
        assertEquals("https://api.site.example/shop?id=2", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
