/*
 * Tests that merchant 202's list of circles reaches one row, named 商家圈.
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
public class BusinessCircleActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void listsTheCirclesOfTheMerchant() throws Exception {
        BusinessCircleActivity activity = CircleTests.open(BusinessCircleActivity.class, "userId", "202");
        // awaitRows counts the wrapped adapter, so the list's own head and foot are not part of
        // the 1.
        CircleTests.awaitRows(activity, 1);
        assertEquals("商家圈", CircleTests.text(CircleTests.row(activity, 0), R.id.name));
    }
}
