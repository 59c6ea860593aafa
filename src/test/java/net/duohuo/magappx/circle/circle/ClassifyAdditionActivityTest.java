/*
 * Opens ClassifyAdditionActivity with no extras. Once two rows have loaded, it checks that the
 * categories appear in order as '兴趣' then '生活'; any change to that order fails the test.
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
public class ClassifyAdditionActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void listsTheCategories() throws Exception {
        ClassifyAdditionActivity activity = CircleTests.open(ClassifyAdditionActivity.class);
        CircleTests.awaitRows(activity, 2);
        assertEquals("兴趣", CircleTests.text(CircleTests.row(activity, 0), R.id.name));
        assertEquals("生活", CircleTests.text(CircleTests.row(activity, 1), R.id.name));
    }
}
