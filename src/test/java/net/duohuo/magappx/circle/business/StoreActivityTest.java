/*
 * Opens StoreActivity for user 201 and waits for its single shop row. It then checks that the row
 * shows the shop name in the name view and its address in the info view. The row is read only
 * after awaitRows sees it, because the list loads asynchronously.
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
public class StoreActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void listsTheShopsOfTheMerchantWithTheirAddresses() throws Exception {
        StoreActivity activity = CircleTests.open(StoreActivity.class, "userId", "201");
        CircleTests.awaitRows(activity, 1);
        assertEquals("湖边咖啡", CircleTests.text(CircleTests.row(activity, 0), R.id.name));
        assertEquals("湖滨路201号", CircleTests.text(CircleTests.row(activity, 0), R.id.info));
    }
}
