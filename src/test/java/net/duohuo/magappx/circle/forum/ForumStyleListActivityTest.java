/*
 * Drives the forum thread list activity opened from an app link for forum 11 in circle 1. It
 * covers the head's counts, joining, the picture pager, and the member list reached from the head.
 * Joining is a server round trip, so the test waits for the head text to change before checking
 * the button. Robolectric only records started intents, so the member list activity is built by
 * hand from the intent the first activity started.
 */
package net.duohuo.magappx.circle.forum;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForumStyleListActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void showsTheForumsHeadAndThreadsJoinsItAndListsItsMembers() throws Exception {
        CircleTests.login();
        Activity activity = CircleTests.openLink("magappx://forumThreadList?fid=11&circleId=1");
        CircleTests.awaitRows(activity, 3);
        final TextView joinV = (TextView) activity.findViewById(R.id.is_add);
        assertEquals("3帖子 · 2成员", CircleTests.text(activity.findViewById(R.id.listview), R.id.infor));
        assertEquals("加入", joinV.getText().toString());
        CircleTests.click(joinV);
        // After joining, the member count goes from 2 to 3 while the thread count stays 3.
        TestServer.await(() -> "3帖子 · 3成员".equals(CircleTests.text(activity.findViewById(R.id.listview), R.id.infor)));
        assertEquals("已加入", joinV.getText().toString());

        // pic2 on row 1 is the second picture. So the pager must open at index 1 with all three of
        // the row's pictures.
        CircleTests.click(CircleTests.row(activity, 1).findViewById(R.id.pic2));
        Intent pager = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoPagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(1, pager.getIntExtra("index", 0));
        assertEquals(3, pager.getStringArrayExtra("pics").length);

        // The active_user view in the head is what leads to the member list.
        CircleTests.click(activity.findViewById(R.id.active_user));
        Intent members = shadowOf(activity).getNextStartedActivity();
        // setup() runs the activity through its lifecycle, so its member request starts before the
        // rows are awaited.
        Activity memberList = Robolectric.buildActivity(ThreadMemberActivity.class, members).setup().get();
        CircleTests.awaitRows(memberList, 3);
        assertEquals("demo", CircleTests.text(CircleTests.row(memberList, 2), R.id.name));
        // Tapping the item_member view of the row named above must start a screen with userId 1.
        CircleTests.click(CircleTests.row(memberList, 2).findViewById(R.id.item_member));
        assertEquals("1", shadowOf(memberList).getNextStartedActivity().getStringExtra("userId"));
    }
}
