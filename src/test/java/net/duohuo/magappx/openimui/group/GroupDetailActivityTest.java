/*
 * Tests the group detail screen for group 100001 as seen by its owner and by an ordinary member.
 * open logs in through Session and waits for the member count to load. opened taps a view and
 * returns the class of the activity that tap starts. The owner sees the count, the announcement
 * placeholder, the manage and join-request entries and the QR code link. The owner can also turn
 * on notices and dissolve the group, which finishes the screen and posts a dissolveGroup event. A
 * member sees the quit label and no join-request entry, and after quitting sees one member fewer.
 */
package net.duohuo.magappx.openimui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import net.duohuo.core.TestServer;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.ChatStandIn;
import net.duohuo.magappx.chat.activity.group.GroupManageAcitivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    private GroupDetailActivity open(String account) throws Exception {
        Session.login(account, "123456");
        final GroupDetailActivity activity = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("chatterid", "100001")).setup().get();
        // The member count is filled from a server reply, so non-empty text marks the screen as
        // loaded.
        TestServer.await(() -> activity.groupMembers.getText().length() > 0);
        return activity;
    }

    private static String opened(GroupDetailActivity activity, int id) {
        ChatStandIn.click(activity, id);
        // getNextStartedActivity consumes the intent, so each call sees only the activity started
        // by its own tap.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theMasterSeesTheGroupOpensItsPartsMutesItAndDissolvesIt() throws Exception {
        GroupDetailActivity activity = open("demo");
        assertEquals("3", activity.groupMembers.getText().toString());
        assertEquals("暂无公告", activity.groupAnnouncement.getText().toString());
        assertEquals("解散该群", activity.dissolutionGroup.getText().toString());
        assertEquals(View.VISIBLE, activity.groupManageView.getVisibility());
        assertEquals("1", activity.addGroupNumber.getText().toString());
        assertEquals(GroupListInfoActivity.class.getName(), opened(activity, R.id.group_member_layout));
        assertEquals(JoinGroupApplysActivity.class.getName(), opened(activity, R.id.group_dispose));
        assertEquals(GroupManageAcitivity.class.getName(), opened(activity, R.id.group_manage));
        ChatStandIn.click(activity, R.id.group_qr_code);
        assertEquals("http://mobile.app.example/group/join?id=1", shadowOf(activity).getNextStartedActivity().getStringExtra("qrcode_url"));

        // Checking the switch is expected to reach the chat core's conversation for this group,
        // which is looked up with type 2 as in the chat tests.
        activity.groupNotifyTb.setChecked(true);
        TestServer.await(() -> MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("100001", 2).isNotice());

        final boolean[] dissolved = {false};
        // The listener is registered under dissolveGroup before the dissolve is confirmed, so the
        // event sent on success is caught.
        Ioc.get(EventBus.class).registerListener("dissolveGroup", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                dissolved[0] = true;
                return false;
            }
        });
        ChatStandIn.click(activity, R.id.dissolution_group);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(activity::isFinishing);
        assertEquals("解散成功", ShadowToast.getTextOfLatestToast());
        assertTrue(dissolved[0]);
    }

    @Test
    public void aMemberQuitsButMayNotDissolve() throws Exception {
        GroupDetailActivity activity = open("tom");
        assertEquals("退出群聊", activity.dissolutionGroup.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.group_dispose).getVisibility());
        ChatStandIn.click(activity, R.id.dissolution_group);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(activity::isFinishing);
        // no longer a member, tom sees the group as an outsider
        assertEquals("2", open("tom").groupMembers.getText().toString());
    }
}
