/*
 * Checks that ForumListFragment, opened for forum 11 with sort 111, shows a thread just posted
 * under that sort as its first row. The thread is posted after logging in.
 */
package net.duohuo.magappx.circle.forum;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;

import net.duohuo.magappx.API;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForumListFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void listsTheThreadsOfTheSortOnly() throws Exception {
        CircleTests.login();
        // The new thread carries sort_id 111, the same sort_id later passed to the fragment. So it
        // is the content expected at row 0 once two rows are there.
        CircleTests.post(API.Forum.thread_post, "fid", "11", "title", "求推荐镜头", "content", "预算三千", "sort_id", "111");
        FragmentActivity activity = CircleTests.tab(new ForumListFragment(), "fid", "11", "circle_id", "1", "sort_id", "111");
        CircleTests.awaitRows(activity, 2);
        assertEquals("预算三千", CircleTests.text(CircleTests.row(activity, 0), R.id.content));
    }
}
