/*
 * Drives the blocked-user list under Robolectric. It builds the activity and waits for the two
 * rows the backend serves, then taps one and checks that the user's home screen starts with its
 * id. It then long-presses the same row and confirms the dialog to remove it. The removal must
 * show both in the list and in the backend's own black-list reply.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    @Test
    public void listsTheBlockedUsersATapOpensOneALongPressTakesItOff() throws Exception {
        final BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        // The list loads asynchronously, so the row lookup waits for both items; reading earlier
        // would find an empty list.
        TestServer.await(() -> Session.items(activity.listview) == 2);
        View bob = Session.row(activity.listview, R.id.name, "bob");
        int position = activity.listview.getPositionForView(bob);
        // The click goes through the list with the row's own position, so the item listener gets
        // the same arguments a real tap gives.
        activity.listview.performItemClick(bob, position, 0);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("5", home.getStringExtra("userId"));

        // The long-click listener is called directly with the same view and position, so bob is
        // the row that gets removed.
        activity.listview.getOnItemLongClickListener().onItemLongClick(activity.listview, bob, position, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Removal is checked twice: the row count drops to one and the row left is alice, and the
        // server's list, fetched with a condition that always passes, must also hold one entry.
        TestServer.await(() -> Session.items(activity.listview) == 1);
        Session.row(activity.listview, R.id.name, "alice");
        assertEquals(1, Session.until(API.Chat.blackAlls, r -> true).getList().size());
    }
}
