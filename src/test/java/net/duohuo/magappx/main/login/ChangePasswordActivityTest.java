/*
 * Checks both ways ChangePasswordActivity sets a password: with the old password while logged in,
 * and, when started with fromWhere set to forget, with a code the backend records for the phone.
 * Each path is refused once with a wrong value and then succeeds. Success is proven by logging in
 * again with the new password through Session.login and reading the user id kept in
 * UserPreference.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import net.duohuo.core.TestServer;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.Session;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Runs pending main-looper work before each click, matching the debounce noted in
     * WelcomeActivityTest, where taps count only after the looper runs again.
     */
    private static void tap(ChangePasswordActivity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    @Test
    public void aWrongOldPasswordIsRefusedTheRightOneChangesItAndFiresChangePwd() throws Exception {
        Session.login("demo", "123456");
        final List<Event> fired = new ArrayList<>();
        // The listener is registered before the activity is built so the change_pwd event is
        // caught; it only records the event and returns false.
        Ioc.get(EventBus.class).registerListener("change_pwd", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                fired.add(event);
                return false;
            }
        });
        final ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // 654321 is not 123456, the password used to log in, so the server refuses it.
        activity.oldPasswordV.setText("654321");
        activity.passwordV.setText("abcdef");
        tap(activity, R.id.confirm);
        TestServer.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        activity.oldPasswordV.setText("123456");
        tap(activity, R.id.confirm);
        TestServer.await(activity::isFinishing);
        // Exactly one change_pwd event fired, from the one successful change.
        assertEquals(1, fired.size());
        // Logging in with abcdef works only if the change took, and user id 1 is the one demo has.
        Session.login("demo", "abcdef");
        assertEquals(1, Ioc.get(UserPreference.class).getUserId());
    }

    @Test
    public void aForgottenPasswordIsSetAgainWithTheCodeSentToTheAccountsPhone() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class).putExtra("fromWhere", "forget");
        final ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        activity.phoneV.setText("13800000001");
        tap(activity, R.id.get_code);
        TestServer.await(() -> standIn.backend.codes.containsKey("13800000001"));
        // Picks a code that differs from the one sent: 0001 if the sent code is 0000, otherwise
        // 0000.
        activity.codeV.setText("0000".equals(standIn.backend.codes.get("13800000001")) ? "0001" : "0000");
        activity.passwordV.setText("abcdef");
        tap(activity, R.id.confirm);
        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // The code the backend recorded for the number, which the confirm accepts.
        activity.codeV.setText(standIn.backend.codes.get("13800000001"));
        tap(activity, R.id.confirm);
        TestServer.await(activity::isFinishing);
        // The reset on this phone changed demo's password, as the login with abcdef shows.
        Session.login("demo", "abcdef");
        assertEquals(1, Ioc.get(UserPreference.class).getUserId());
    }
}
