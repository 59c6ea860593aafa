/*
 * Tests the coupon list of circle 4. Without a userId it lists two coupons. With userId 201 it
 * lists only that merchant's one coupon and its description.
 */
package net.duohuo.magappx.circle.business;

import static org.junit.Assert.assertEquals;

import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllCouponActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void listsTheCouponsOfTheCircleOrOfOneMerchant() throws Exception {
        AllCouponActivity all = CircleTests.open(AllCouponActivity.class, "circleId", "4");
        CircleTests.awaitRows(all, 2);
        // Positions count only the adapter's rows, because CircleTests.row adds the header count
        // itself.
        assertEquals("老街面馆", CircleTests.text(CircleTests.row(all, 1), R.id.merchant_name));

        // Adding userId narrows the same circle to merchant 201.
        AllCouponActivity one = CircleTests.open(AllCouponActivity.class, "circleId", "4", "userId", "201");
        CircleTests.awaitRows(one, 1);
        assertEquals("湖边咖啡", CircleTests.text(CircleTests.row(one, 0), R.id.merchant_name));
        assertEquals("全场可用", CircleTests.text(CircleTests.row(one, 0), R.id.des));
    }
}
