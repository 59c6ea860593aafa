/*
 * Opens the circle info screen for circle 1 as a logged-in user. Joining flips the button text and
 * raises the member count from 2 to 3. The members entry leads to the member list, and a member's
 * row leads to that user's screen.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowInfoActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void showsTheCircleTakesAJoinAndListsItsMembers() throws Exception {
        standIn.login();
        final ShowInfoActivity activity = ShowTests.go("magappx://showInfodetail?circle_id=1");
        final TextView join = (TextView) activity.findViewById(R.id.join);
        // The join button's text is awaited first, since it settles only once the circle data has
        // arrived; the header fields are read after it.
        TestServer.await(() -> "加入圈子".equals(join.getText().toString()));
        assertEquals("摄影", CircleTests.text(activity.findViewById(R.id.show_top), R.id.name));
        assertEquals("2成员", CircleTests.text(activity.findViewById(R.id.show_top), R.id.member_count));
        assertEquals(View.GONE, activity.findViewById(R.id.share_card).getVisibility());
        CircleTests.click(join);
        // Button text and member count are awaited in one condition because both change after the
        // join and may not update together.
        TestServer.await(() -> "退出圈子".equals(join.getText().toString())
                && "3成员".equals(CircleTests.text(activity.findViewById(R.id.show_top), R.id.member_count)));
        assertEquals("5帖子", CircleTests.text(activity.findViewById(R.id.show_top), R.id.content_count));

        CircleTests.click(activity.findViewById(R.id.members));
        // next starts whichever screen the members tap fired; the assignment fixes its type as
        // ShowMemberActivity.
        ShowMemberActivity members = ShowTests.next(activity);
        // The third row, index 2, is demo; tapping its item_member must start a screen with userId
        // 1.
        View demo = CircleTests.awaitRows(members, 3).getView(2, null, new FrameLayout(members));
        members.setContentView(demo);
        assertEquals("demo", CircleTests.text(demo, R.id.name));
        CircleTests.click(demo.findViewById(R.id.item_member));
        assertEquals("1", org.robolectric.Shadows.shadowOf(members).getNextStartedActivity().getStringExtra("userId"));
    }
}
