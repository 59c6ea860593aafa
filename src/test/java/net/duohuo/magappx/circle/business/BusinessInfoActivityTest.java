package net.duohuo.magappx.circle.business;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BusinessInfoActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void showsTheCircleWithItsCounts() throws Exception {
        final Activity activity = CircleTests.openLink("magappx://businessInfo?typeShare=0&circle_id=1");
        TestServer.await(() -> "2成员".equals(CircleTests.text(activity.getWindow().getDecorView(), R.id.member_count)));
        assertEquals("4帖子", CircleTests.text(activity.getWindow().getDecorView(), R.id.content_count));
        assertEquals("加入圈子", CircleTests.text(activity.getWindow().getDecorView(), R.id.join));
    }

    @Test
    public void showsTheForumWithItsSorts() throws Exception {
        final Activity activity = CircleTests.openLink("magappx://threadInfo?typeShare=0&circle_id=1&fid=11");
        assertEquals(ThreadInfoActivity.class, activity.getClass());
        TestServer.await(() -> "3帖子 · 2成员".equals(CircleTests.text(activity.getWindow().getDecorView(), R.id.thread_info)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.child_title).getVisibility());
        assertEquals("分享", CircleTests.text(activity.findViewById(R.id.childs), R.id.name));
    }
}
