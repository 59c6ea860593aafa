/*
 * Clocks in to circle 2 as the logged-in user through ClockInTaskActivity. A second click must
 * then be refused with the toast '今天已打卡', while the info text still shows a count of 1.
 * FinishListActivity for the same circle must then list the user 'demo' as its one finisher.
 */
package net.duohuo.magappx.circle.clockin;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClockInTaskActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void clocksInOnceADayAndListsTheUserAmongTodaysFinishers() throws Exception {
        CircleTests.login();
        ClockInTaskActivity activity = CircleTests.open(ClockInTaskActivity.class, "circleId", "2", "typeV", "1");
        final TextView infoV = (TextView) activity.findViewById(R.id.info);
        activity.findViewById(R.id.clock_in).performClick();
        TestServer.await(() -> "打卡成功，已打卡1次".equals(infoV.getText().toString()));

        activity.findViewById(R.id.clock_in).performClick();
        // The refusal comes only as a toast; the info line is asserted after it to show the count
        // was not changed.
        TestServer.await(() -> "今天已打卡".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("打卡成功，已打卡1次", infoV.getText().toString());

        FinishListActivity finished = CircleTests.open(FinishListActivity.class, "circleId", "2");
        CircleTests.awaitRows(finished, 1);
        assertEquals("demo", CircleTests.text(CircleTests.row(finished, 0), R.id.name));
    }
}
