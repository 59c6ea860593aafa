/*
 * Follows the add-account path from AccountManageActivity. Its action text starts
 * AddAccountLoginActivity, where a login is refused for an empty name and for a wrong password and
 * accepted for the right one. The manage screen is then brought back to the front, and its account
 * list grows from one row to two. The forget link is checked last.
 */
package net.duohuo.magappx.main.login;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.main.Session;
import net.duohuo.magappx.main.user.AccountManageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddAccountLoginActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    /**
     * Fills both fields and taps login through AppStart.click, the same way for each attempt.
     */
    private static void login(AddAccountLoginActivity activity, String name, String password) {
        activity.nameV.setText(name);
        activity.passwordV.setText(password);
        click(activity.findViewById(R.id.login));
    }

    @Test
    public void addsAnAccountOnlyWithItsPasswordAndTheAccountsListShowsIt() throws Exception {
        ActivityController<AccountManageActivity> manage = Robolectric.buildActivity(AccountManageActivity.class).setup();
        final ListView accounts = (ListView) manage.get().findViewById(R.id.listview);
        // The list starts with one account, and the count is read again after the manage screen
        // restarts.
        TestServer.await(() -> Session.items(accounts) == 1);
        click(manage.get().findViewById(R.id.navi_action_text));
        Intent add = shadowOf(manage.get()).getNextStartedActivity();
        final AddAccountLoginActivity activity = Robolectric.buildActivity(AddAccountLoginActivity.class, add).setup().get();
        // An empty name is refused at once with a toast, read without any wait.
        login(activity, "", "bob123");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        login(activity, "bob", "123");
        // A wrong password comes back from the server as a toast and leaves the screen open.
        TestServer.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        login(activity, "bob", "bob123");
        TestServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // Stepping the manage screen through pause, stop, restart, start and resume is what the
        // test relies on to see the list with the added account.
        manage.pause().stop().restart().start().resume();
        TestServer.await(() -> Session.items(accounts) == 2);
        // The forget link starts a screen with fromWhere set to forget, the value
        // ChangePasswordActivityTest uses for its reset path.
        click(activity.findViewById(R.id.forget));
        assertEquals("forget", shadowOf(activity).getNextStartedActivity().getStringExtra("fromWhere"));
    }
}
