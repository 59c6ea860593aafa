/*
 * Opens CircleSortActivity for category 2 with the title '生活'. It checks the title bar and, once
 * two rows load, the circles listed in order: '美食' then '商家圈'. The row order is asserted, so the
 * order in which the server returns the category's circles is part of what this test pins down.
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
public class CircleSortActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void listsTheCirclesOfTheCategoryUnderItsTitle() throws Exception {
        CircleSortActivity activity = CircleTests.open(CircleSortActivity.class, "cate_id", "2", "title", "生活");
        CircleTests.awaitRows(activity, 2);
        assertEquals("生活", CircleTests.text(activity.getWindow().getDecorView(), R.id.navi_title));
        assertEquals("美食", CircleTests.text(CircleTests.row(activity, 0), R.id.name));
        assertEquals("商家圈", CircleTests.text(CircleTests.row(activity, 1), R.id.name));
    }
}
