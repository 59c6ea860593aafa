/*
 * Walks the rename screen through three attempts on one activity. Entering the current name is
 * refused at once with a toast and no dialog. A name the backend already holds passes the dialog,
 * but the server answers with a taken-name toast and the screen stays open. A free name closes the
 * screen and updates the stored user name, and a login with the new name reaches the same user id,
 * 1.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import net.duohuo.core.TestServer;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.Session;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangeNameActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Idling the main looper between the text change and the tap lets anything posted for the
     * change run before confirm reads the field.
     */
    private static void confirm(ChangeNameActivity activity, String name) {
        activity.nameV.setText(name);
        shadowOf(Looper.getMainLooper()).idle();
        activity.confirmV.performClick();
    }

    @Test
    public void theSameNameIsRefusedATakenOneByTheServerAFreeOneRenames() throws Exception {
        Session.login("demo", "123456");
        final ChangeNameActivity activity = Robolectric.buildActivity(ChangeNameActivity.class).setup().get();
        confirm(activity, "demo");
        assertEquals("用户名不能相同", ShadowToast.getTextOfLatestToast());
        // No dialog has been shown, so the same-name check runs before any confirmation is asked
        // for.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        confirm(activity, "alice");
        // For a different name a dialog asks first; its positive button is clicked here to go on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> "该用户名已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // A refused name leaves the screen open, so the next name is tried on the same instance.
        assertFalse(activity.isFinishing());

        confirm(activity, "newdemo");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(activity::isFinishing);
        assertEquals("newdemo", Ioc.get(UserPreference.class).getName());
        // Logging in with the new name and the old password must reach user id 1, the same account
        // demo was.
        Session.login("newdemo", "123456");
        assertTrue(Ioc.get(UserPreference.class).getUserId() == 1);
    }
}
