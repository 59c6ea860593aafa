/*
 * Exercises the group member screen as its master. open() launches GroupListInfoActivity for group
 * 100001 and blocks until the navigator title carries the expected member count, which also
 * signals that the members have loaded. The test mutes one member and confirms the mute on the
 * black-list screen. It then removes that member, runs a search, and reopens the screen to see the
 * count drop from 3 to 2.
 */
package net.duohuo.magappx.openimui.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ChatStandIn;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroupListInfoActivityTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    /**
     * Opens the screen with is_master true and isManager false. The title is compared with the
     * string built from members, so open(3) waits for a title ending in "(3)" and a stale count
     * keeps the wait going.
     */
    private static GroupListInfoActivity open(int members) throws Exception {
        final GroupListInfoActivity activity = Robolectric.buildActivity(GroupListInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupListInfoActivity.class).putExtra("groupId", "100001")
                        .putExtra("isManager", false).putExtra("is_master", true).putExtra("id", "1")).setup().get();
        TestServer.await(() -> ("成员(" + members + ")").equals(activity.getNavigator().getTitle()));
        return activity;
    }

    @Test
    public void theMasterMutesAndRemovesAMemberAndSearchesTheMembers() throws Exception {
        Session.login("demo", "123456");
        GroupListInfoActivity activity = open(3);
        // The logged-in user's own row hides its remove control; another member's row is used
        // below for the mute and the removal.
        assertEquals(View.GONE, Session.row(activity.groupMemberLv, R.id.user_name, "demo").findViewById(R.id.remove).getVisibility());
        View tom = Session.row(activity.groupMemberLv, R.id.user_name, "tom");
        ChatStandIn.click(tom.findViewById(R.id.panel_addBlack));
        // The mute is only confirmed once this toast text arrives, so the black list is opened
        // after the server has answered.
        TestServer.await(() -> "已禁言".equals(ShadowToast.getTextOfLatestToast()));
        ChatStandIn.click(activity, R.id.black_list_layout);
        // The black-list activity is built from the intent the tap recorded, so the muted list is
        // read from a separate activity instance, not from the member screen.
        final ListView muted = Robolectric.buildActivity(GroupBlackListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get().findViewById(R.id.listview);
        TestServer.await(() -> Session.items(muted) == 1);
        // Looks tom up by user name in the muted list; the returned view is not kept.
        Session.row(muted, R.id.user_name, "tom");
        // The row count is captured before the removal so the wait below can expect exactly one
        // row fewer than before.
        int rows = activity.groupMemberLv.getAdapter().getCount();
        ChatStandIn.click(tom.findViewById(R.id.remove));
        TestServer.await(() -> activity.groupMemberLv.getAdapter().getCount() == rows - 1);

        EditText search = activity.findViewById(R.id.short_search_edit);
        search.setText("zz");
        // Setting the text alone does not search; the search is triggered by dispatching the IME
        // search action to the field.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait ends once the activity's toast view turns visible after the search.
        TestServer.await(() -> activity.toast.getVisibility() == View.VISIBLE);
        // tom is out of the group
        open(2);
    }
}
