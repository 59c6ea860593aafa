/*
 * Opens RecommendActivity with no extras. Once two rows load, it checks that the recommended
 * circles come in the order '摄影' then '美食'; a change to the server's order fails this test.
 */
package net.duohuo.magappx.circle.circle;

import static org.junit.Assert.assertEquals;

import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void listsTheRecommendedCircles() throws Exception {
        RecommendActivity activity = CircleTests.open(RecommendActivity.class);
        CircleTests.awaitRows(activity, 2);
        assertEquals("摄影", CircleTests.text(CircleTests.row(activity, 0), R.id.name));
        assertEquals("美食", CircleTests.text(CircleTests.row(activity, 1), R.id.name));
    }
}
