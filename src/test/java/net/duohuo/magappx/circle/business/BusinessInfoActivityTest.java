/*
 * Checks the circle and forum info pages opened by app links for circle 1; the second link also
 * names forum 11. The circle page must show its member and post counts and the join label. The
 * forum link must land on ThreadInfoActivity, show both counts on one line and list the sort '分享'
 * among its children. The last test taps that sort and builds the PageActivity it starts, then
 * checks the page's two threads.
 */
package net.duohuo.magappx.circle.business;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.common.base.PageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BusinessInfoActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void showsTheCircleWithItsCounts() throws Exception {
        final Activity activity = CircleTests.openLink("magappx://businessInfo?typeShare=0&circle_id=1");
        // The member count appearing marks the load as done; the post count and join label are
        // read after it and so need no wait of their own.
        TestServer.await(() -> "2成员".equals(CircleTests.text(activity.getWindow().getDecorView(), R.id.member_count)));
        assertEquals("5帖子", CircleTests.text(activity.getWindow().getDecorView(), R.id.content_count));
        assertEquals("加入圈子", CircleTests.text(activity.getWindow().getDecorView(), R.id.join));
    }

    @Test
    public void showsTheForumWithItsSorts() throws Exception {
        final Activity activity = CircleTests.openLink("magappx://threadInfo?typeShare=0&circle_id=1&fid=11");
        // A link with fid resolves to ThreadInfoActivity, so the class is checked before any view
        // id of that screen is used.
        assertEquals(ThreadInfoActivity.class, activity.getClass());
        TestServer.await(() -> "3帖子 · 2成员".equals(CircleTests.text(activity.getWindow().getDecorView(), R.id.thread_info)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.child_title).getVisibility());
        assertEquals("分享", CircleTests.text(activity.findViewById(R.id.childs), R.id.name));
    }

    @Test
    public void aSubForumOpensTheForumsThreadsOfItsSort() throws Exception {
        final Activity activity = CircleTests.openLink("magappx://threadInfo?typeShare=0&circle_id=1&fid=11");
        // The sort row is waited for because the children list fills in only after the forum data
        // loads.
        TestServer.await(() -> "分享".equals(CircleTests.text(activity.findViewById(R.id.childs), R.id.name)));
        CircleTests.click(activity.findViewById(R.id.childs).findViewById(R.id.item_view));
        Intent page = Shadows.shadowOf(activity).getNextStartedActivity();
        // The intent captured from the shadow is built into a PageActivity by hand, and its first
        // of two rows must be the thread '新买的镜头'.
        Activity threads = Robolectric.buildActivity(PageActivity.class, page).setup().get();
        CircleTests.awaitRows(threads, 2);
        assertEquals("新买的镜头", CircleTests.text(CircleTests.row(threads, 0), R.id.content));
    }
}
