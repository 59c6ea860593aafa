/*
 * Opens ThreadSortActivity for forum 11 and picks the second sort. It checks that this starts
 * ThreadPostActivity with the sort's id 111 and every other extra passed through, and that the
 * picker finishes.
 */
package net.duohuo.magappx.circle.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadSortActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aPickedSortGoesOnToPostingUnderIt() throws Exception {
        ThreadSortActivity activity = CircleTests.open(ThreadSortActivity.class, "fid", "11", "circleId", "1", "predata", "{}", "jumpTo", "");
        CircleTests.awaitRows(activity, 2);
        assertEquals("求助", CircleTests.text(CircleTests.row(activity, 1), R.id.name));
        CircleTests.click(CircleTests.row(activity, 1).findViewById(R.id.item_view));

        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("111", post.getStringExtra("sortId"));
        assertEquals("11", post.getStringExtra("fid"));
        assertEquals("1", post.getStringExtra("circleId"));
        assertEquals("{}", post.getStringExtra("predata"));
        // FLAG_ACTIVITY_FORWARD_RESULT hands the post screen's result to whoever started the
        // picker. This is why the picker can finish as soon as it starts the post screen.
        assertTrue((post.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(activity.isFinishing());
    }
}
