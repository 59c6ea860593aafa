/*
 * Tests the screen that picks a group member to mention. The open helper builds it for group
 * 100001 with an isManager extra and waits for the list to fill. The tests then read the result
 * the activity set through its shadow. A plain member sees no mention-all entry and gets lily's
 * user id back by tapping her row. A manager's mention-all tap gives back -1.
 */
package net.duohuo.magappx.chat.activity.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ChatStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AtGroupMemberListActivityTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    /**
     * The tests pass "no" for a plain member and "true" for a manager, both as strings.
     */
    private static AtGroupMemberListActivity open(String isManager) throws Exception {
        final AtGroupMemberListActivity activity = Robolectric.buildActivity(AtGroupMemberListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AtGroupMemberListActivity.class)
                        .putExtra("group_id", "100001").putExtra("isManager", isManager)).setup().get();
        // the list's own top row and the header come first
        TestServer.await(() -> activity.groupMemberLv.getAdapter().getCount() == 3 + 3);
        return activity;
    }

    @Test
    public void aTappedMemberIsGivenBack() throws Exception {
        AtGroupMemberListActivity activity = open("no");
        assertEquals("群成员(3)", ((TextView) activity.findViewById(R.id.groupmember)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.allmember).getVisibility());
        // Row 3 counts the rows before the members too; it holds lily, whose user id is 2.
        View row = ChatStandIn.row(activity.groupMemberLv, 3);
        assertEquals("lily", ((TextView) row.findViewById(R.id.name)).getText().toString());
        ChatStandIn.click(row.findViewById(R.id.item));
        // No caller launched the activity for a result, so the result code and intent are read
        // from its shadow.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("2", shadowOf(activity).getResultIntent().getStringExtra("userid"));
    }

    @Test
    public void aManagerMayMentionEveryone() throws Exception {
        AtGroupMemberListActivity activity = open("true");
        // A userid of -1 stands for everyone rather than one member.
        ChatStandIn.click(activity, R.id.allmember);
        assertEquals("-1", shadowOf(activity).getResultIntent().getStringExtra("userid"));
    }
}
