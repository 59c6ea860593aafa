/*
 * Opens RankListActivtiy for circle 1 and, once two rows load, checks the ranking: 'lin' first
 * with the info '打卡2次', then 'zhao'. Because the row order is asserted, the order the server
 * returns is part of the check.
 */
package net.duohuo.magappx.circle.clockin;

import static org.junit.Assert.assertEquals;

import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RankListActivtiyTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void ranksTheMembersByTheirClockIns() throws Exception {
        RankListActivtiy activity = CircleTests.open(RankListActivtiy.class, "circleId", "1");
        CircleTests.awaitRows(activity, 2);
        View first = CircleTests.row(activity, 0);
        assertEquals("lin", CircleTests.text(first, R.id.name));
        assertEquals("打卡2次", CircleTests.text(first, R.id.info));
        assertEquals("zhao", CircleTests.text(CircleTests.row(activity, 1), R.id.name));
    }
}
