/*
 * Logs a user in, then opens the group list screen with a share payload in its intent. It waits
 * until the adapter holds exactly one group, taps that group's row, and checks that a popup window
 * is showing.
 */
package net.duohuo.magappx.openimui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ChatStandIn;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GroupListActivityTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    @Test
    public void theJoinedGroupsAreListedAndATappedOneTakesTheShare() throws Exception {
        Session.login("tom", "123456");
        // The shareInfo extra carries a JSON object with a title and a shareType of 1. setup()
        // drives the activity through create, start and resume before the list is polled.
        final GroupListActivity activity = Robolectric.buildActivity(GroupListActivity.class, new Intent(RuntimeEnvironment.getApplication(), GroupListActivity.class)
                .putExtra("shareInfo", "{\"title\":\"周末去哪儿\",\"shareType\":1}")).setup().get();
        // The list loads asynchronously, so the test polls until the count reaches 1 instead of
        // reading it right after setup.
        TestServer.await(() -> activity.adapter.getCount() == 1);
        // The row is found by its name text, and the tap then goes to that row's item view.
        ChatStandIn.click(Session.row(activity.listView, R.id.name, "同城交友").findViewById(R.id.item));
        // Robolectric returns only the most recent popup shown in the application, so this is the
        // window the tap opened as long as nothing later replaced it.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
    }
}
