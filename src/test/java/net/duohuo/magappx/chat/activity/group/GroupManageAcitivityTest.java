/*
 * Tests the group manage screen as the master demo. It lists one manager, lily, and tapping her
 * cancel empties the list. The add-manager tap starts AddGroupManagerActivity with the long group
 * id. The need-audit checkbox is then ticked, and the test checks that the group's detail screen
 * passes the new setting back as need_audit when it opens this screen again.
 */
package net.duohuo.magappx.chat.activity.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ChatStandIn;
import net.duohuo.magappx.main.Session;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GroupManageAcitivityTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    @Test
    public void theMasterTakesBackAManagerAndMakesJoiningNeedApproval() throws Exception {
        Session.login("demo", "123456");
        final GroupManageAcitivity activity = Robolectric.buildActivity(GroupManageAcitivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupManageAcitivity.class)
                        .putExtra("groupId", "1").putExtra("need_audit", "0").putExtra("longGroupId", "100001")).setup().get();
        // The list must hold its one manager before lily's row is looked up.
        TestServer.await(() -> activity.adapter.getCount() == 1);
        ChatStandIn.click(Session.row(activity.listV, R.id.name, "lily").findViewById(R.id.cancel));
        TestServer.await(() -> activity.adapter.getCount() == 0);
        ChatStandIn.click(activity, R.id.add_manager);
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddGroupManagerActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("100001", add.getStringExtra("longGroupId"));

        // need_audit was opened as 0, so the 1 expected below reflects this tick.
        activity.needAuditV.setChecked(true);
        // the group's detail now hands the new setting to this screen
        final GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("chatterid", "100001")).setup().get();
        // A non-empty group_members text marks that the detail has loaded, so the manage tap
        // carries the loaded setting.
        TestServer.await(() -> ((android.widget.TextView) detail.findViewById(R.id.group_members)).length() > 0);
        ChatStandIn.click(detail, R.id.group_manage);
        assertEquals("1", shadowOf(detail).getNextStartedActivity().getStringExtra("need_audit"));
    }
}
