/*
 * Exercises the cards screen with its two tabs: the left lists member cards, the right lists
 * coupons, and each switch reloads the same adapter. Both tabs hold three items, so each wait also
 * checks the model type of the first item to tell which tab has loaded. The row helper builds row
 * 0 from the adapter rather than from the list.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.Session;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.model.Ticket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardlistActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Asks the adapter for a fresh view of its first item, with no convertView and a throwaway
     * parent, so the result reflects the adapter's current data and not a recycled row.
     */
    private static View row(CardlistActivity activity) {
        return activity.adapter.getView(0, null, new FrameLayout(activity));
    }

    @Test
    public void listsTheCardsAndOnTheRightTheUsedCouponsAndACardTapOpensItsPage() throws Exception {
        Session.login("demo", "123456");
        final CardlistActivity activity = Robolectric.buildActivity(CardlistActivity.class).setup().get();
        TestServer.await(() -> activity.adapter.getCount() == 3);
        assertEquals("会员卡1", ((TextView) row(activity).findViewById(R.id.name)).getText().toString());

        activity.textRightV.performClick();
        // The count is three on both tabs, so only the Ticket type of the first item shows the
        // switch has landed.
        TestServer.await(() -> activity.adapter.getCount() == 3 && activity.adapter.getItem(0) instanceof Ticket);
        assertEquals("满100减10", ((TextView) row(activity).findViewById(R.id.des)).getText().toString());

        // a debounced tap takes no other until the main thread has run
        shadowOf(Looper.getMainLooper()).idle();
        // With the looper idled, the left tab tap is taken and the adapter goes back to Card
        // items.
        activity.textLeftV.performClick();
        TestServer.await(() -> activity.adapter.getCount() == 3 && activity.adapter.getItem(0) instanceof Card);
        // Rows are cards again, so 会员卡2 is found, and its click starts a page whose url carries id
        // 2.
        Session.row(activity.listV, R.id.name, "会员卡2").performClick();
        assertEquals("http://mobile.app.example/card?id=2", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
