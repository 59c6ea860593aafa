/*
 * Checks that making a member a group manager depends on who asks. Each test logs in first and
 * only then calls the shared helper, since the screen acts as the logged-in user. The helper opens
 * the add-manager screen for group 1 (long id 100001), taps tom's button and waits for a toast.
 * Each test then reads the manager flag of the bean it returned: the master demo gets it set, and
 * tom, who does not manage the group, does not.
 */
package net.duohuo.magappx.chat.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ChatStandIn;
import net.duohuo.magappx.chat.bean.GroupMemberBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddGroupManagerActivityTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    /**
     * Taps "设为管理员" on tom's row and gives his member bean once the answer came.
     */
    private GroupMemberBean makeTomManager() throws Exception {
        final AddGroupManagerActivity activity = Robolectric.buildActivity(AddGroupManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddGroupManagerActivity.class)
                        .putExtra("groupId", "1").putExtra("longGroupId", "100001")).setup().get();
        // Three candidates must have loaded before adapter item 2 is read as tom.
        TestServer.await(() -> activity.adapter.getCount() == 3);
        GroupMemberBean tom = (GroupMemberBean) activity.adapter.getItem(2);
        // The row index adds 2 to the adapter position, so item 2 lies at list row 4.
        View row = ChatStandIn.row(activity.listV, 2 + 2);
        assertEquals("设为管理员", ((TextView) row.findViewById(R.id.set_manager)).getText().toString());
        ChatStandIn.click(row.findViewById(R.id.set_manager));
        // Either answer, granted or refused, ends in a toast, so the bean is read only after the
        // server has replied.
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return tom;
    }

    @Test
    public void theGroupsMasterMakesAMemberManager() throws Exception {
        standIn.loginApp("demo");
        assertTrue(makeTomManager().isManager());
    }

    @Test
    public void someoneWhoDoesNotManageTheGroupIsRefused() throws Exception {
        standIn.loginApp("tom");
        assertFalse(makeTomManager().isManager());
    }
}
