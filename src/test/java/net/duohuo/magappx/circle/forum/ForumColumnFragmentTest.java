/*
 * Opens ForumColumnFragment in a host activity through CircleTests.tab with no arguments. It waits
 * for four rows, then checks the name shown on the third row.
 */
package net.duohuo.magappx.circle.forum;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;

import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForumColumnFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void listsTheForums() throws Exception {
        FragmentActivity activity = CircleTests.tab(new ForumColumnFragment());
        CircleTests.awaitRows(activity, 4);
        // Row index 2 is the third row. Only its name view is compared.
        assertEquals("旅行", CircleTests.text(CircleTests.row(activity, 2), R.id.name));
    }
}
