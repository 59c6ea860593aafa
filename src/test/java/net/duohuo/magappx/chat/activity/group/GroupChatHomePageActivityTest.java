/*
 * Opens group screens through their route links and checks what they show. One test covers the
 * home page description, the detail screen's loaded description and title, and the QR poster's
 * image. Another covers an edited group name waiting for review. A third has bob join a group that
 * needs no review and then appear among its members. The last checks tom's lists of joined groups
 * and chat rooms.
 */
package net.duohuo.magappx.chat.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.chat.activity.NotifyActivityTest;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupChatHomePageActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aGroupsHomePageDetailAndQrPosterShowTheGroup() throws Exception {
        // picUrl is percent-encoded so that its colon, slashes and the like stay inside one query
        // value.
        GroupChatHomePageActivity home = Session.open("groupchatindex?id=1&name=同城交友&des=本地朋友的群&picUrl=http%3A%2F%2Fmobile.app.example%2Fgroup%2F1.png");
        assertEquals("本地朋友的群", CircleTests.text(home.getWindow().getDecorView(), R.id.des));
        GroupDetailActivity detail = Session.open("groupDetail?group_id=2");
        // des fills only after the detail loads, so its text is awaited before the title is read.
        TestServer.await(() -> "分享照片".equals(CircleTests.text(detail.getWindow().getDecorView(), R.id.des)));
        assertEquals("摄影爱好者", detail.getNavigator().getTitle());
        GroupShareQRActivity poster = Session.open("groupShareQRcode?groupid=100001&qrcode_url=http%3A%2F%2Fmobile.app.example%2Fgroup%2Fjoin%3Fid%3D1");
        assertNotNull(((ImageView) poster.findViewById(R.id.qrcode)).getDrawable());
    }

    @Test
    public void theGroupInformationEditedWaitsForReview() throws Exception {
        Session.login("demo", "123456");
        GroupInforUpdateActivity edit = Session.open("groupchatedit?id=1");
        EditText name = (EditText) edit.findViewById(R.id.et_group_name);
        // The old name must have arrived before it is replaced, so the edit starts from loaded
        // data.
        TestServer.await(() -> "同城交友".equals(name.getText().toString()));
        name.setText("同城交友会");
        CircleTests.click(edit.findViewById(R.id.join));
        TestServer.await(edit::isFinishing);
        GroupInfoCheckActivity check = Session.open("groupInfoCheck?id=1");
        // The check screen shows the change as pending under the new name.
        TestServer.await(() -> "审核中".equals(CircleTests.text(check.getWindow().getDecorView(), R.id.state)));
        assertEquals("同城交友会", CircleTests.text(check.getWindow().getDecorView(), R.id.name));
    }

    @Test
    public void aUserJoinsAGroupThatNeedsNoReviewAndIsListedAmongItsMembers() throws Exception {
        Session.login("bob", "bob123");
        GroupAddApplyActivity apply = Session.open("groupAddApply?id=1&userCanJoinMax=5&joinGroupCount=1");
        // The tip joins the two extras: a limit of 5 and 1 already joined.
        assertEquals("您一共可以加入5个群组，当前已加入1个", CircleTests.text(apply.getWindow().getDecorView(), R.id.des));
        CircleTests.click(apply.findViewById(R.id.confirm));
        TestServer.await(apply::isFinishing);
        GroupMemberActivity members = Session.open("groupMember?groupId=100001");
        // The member count in the title reaches 4 once bob is in.
        TestServer.await(() -> "成员(4)".equals(members.getNavigator().getTitle()));
        Session.row((ListView) members.findViewById(R.id.listview), R.id.user_name, "bob");
    }

    @Test
    public void theJoinedGroupsAndTheChatRoomsAreListed() throws Exception {
        Session.login("tom", "123456");
        // awaitRows is borrowed from NotifyActivityTest; tom has 1 joined group and 2 chat rooms.
        NotifyActivityTest.awaitRows(Session.open("groupChatlist"), 1);
        NotifyActivityTest.awaitRows(Session.open("chatRoomlist"), 2);
    }
}
