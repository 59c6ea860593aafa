/*
 * Walks through the business circle screen for circle 4 and forum 14 as a logged-in user. It waits
 * for the join label, checks the picture strip and the two coupon views, and joins the circle. It
 * then follows the icon row to AllCouponActivity and the all-merchants link to
 * AllBusinessActivity. From the second merchant row it opens the merchant's user home, whose
 * intent must carry userId 202 and openBusinessHome '1'. That home must show the merchant name
 * both on the card and as the navigator title. Each step uses the activity the previous step
 * started, so the clicks must keep this order.
 */
package net.duohuo.magappx.circle.business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BusinessListActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void showsTheBusinessCircleWithItsIconsJoinsItAndListsAllItsMerchants() throws Exception {
        CircleTests.login();
        Activity activity = CircleTests.openLink("magappx://businessCircle?circleId=4&fid=14");
        final TextView joinV = (TextView) activity.findViewById(R.id.join);
        // The label reads '加入' only once the circle data has loaded, so this wait also covers the
        // picture strip and coupon checks that follow.
        TestServer.await(() -> "加入".equals(joinV.getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pic_scroll_item).getVisibility());
        assertEquals(2, ((android.view.ViewGroup) activity.findViewById(R.id.couponBox)).getChildCount());
        CircleTests.click(joinV);
        TestServer.await(() -> "已加入".equals(joinV.getText().toString()));

        // The icon box holds one container whose two children are the icons; the second one leads
        // to the coupon list.
        android.view.ViewGroup icons = (android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(R.id.icon_box)).getChildAt(0);
        assertEquals(2, icons.getChildCount());
        CircleTests.click(icons.getChildAt(1));
        assertEquals(AllCouponActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        CircleTests.click(activity.findViewById(R.id.all_merchant));
        Intent all = shadowOf(activity).getNextStartedActivity();
        // The merchant list is built from the captured intent and waited on until both rows load;
        // row 1 is the second merchant, with user id 202.
        Activity merchants = Robolectric.buildActivity(AllBusinessActivity.class, all).setup().get();
        CircleTests.awaitRows(merchants, 2);
        View row = CircleTests.row(merchants, 1);
        assertEquals("老街面馆", CircleTests.text(row, R.id.title));
        assertEquals("湖滨路202号", CircleTests.text(row, R.id.address));
        assertEquals("1喜欢", CircleTests.text(row, R.id.like));
        CircleTests.click(row.findViewById(R.id.merchantLayout));
        Intent home = shadowOf(merchants).getNextStartedActivity();
        assertEquals("202", home.getStringExtra("userId"));
        assertEquals("1", home.getStringExtra("openBusinessHome"));
        // the merchant is a user of the site, whose home shows the business card
        final UserHomeActivity user = Robolectric.buildActivity(UserHomeActivity.class, home).setup().get();
        final TextView card = (TextView) user.findViewById(R.id.merchant_name);
        // The card text arrives with a request, so it is awaited before the navigator title is
        // compared with it.
        TestServer.await(() -> "老街面馆".equals(card.getText().toString()));
        assertEquals("老街面馆", user.getNavigator().getTitle());
    }
}
