/*
 * Covers LoginActivity's local checks, its logins refused and accepted by the server, a cancelled
 * wx sign-in, and the phone-bind detour for an account that has no phone. Each test gets a fresh
 * activity from open(). The server paths tick the terms box first, because without it the login
 * stops at a toast. Login state is read back from UserPreference, where the user id stays 0 while
 * no login has taken.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import net.duohuo.core.TestServer;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    private LoginActivity activity;

    @Before
    public void open() {
        // JUnit runs this before every test, so no test sees another test's typed text or finish
        // state.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void login(String name, String password) {
        activity.nameV.setText(name);
        activity.passwordV.setText(password);
        // Idling before the click keeps the tap from being dropped as a repeat of the previous
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        activity.loginV.performClick();
    }

    @Test
    public void anEmptyFieldOrTermsNotAgreedToAreRefusedBeforeAnyRequest() {
        login("", "123456");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        login("demo", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Both fields are filled but the terms box is unticked, which is the third refusal.
        login("demo", "123456");
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // a request would have logged in by now
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, Ioc.get(UserPreference.class).getUserId());
        // Three toasts, one for each refusal, and no fourth one from a server reply.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void aWrongPasswordIsRefusedByTheServerTheRightOneLogsInAndCloses() throws Exception {
        // Ticking the agreement box lets the login reach the server.
        activity.dhCheckBox.performClick();
        login("demo", "654321");
        TestServer.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, Ioc.get(UserPreference.class).getUserId());
        assertFalse(activity.isFinishing());

        login("demo", "123456");
        TestServer.await(activity::isFinishing);
        assertEquals(1, Ioc.get(UserPreference.class).getUserId());
        assertEquals("demo", Ioc.get(UserPreference.class).getName());
    }

    @Test
    public void aWeChatSignInThatComesBackCancelledIsToldAndLogsNobodyIn() {
        activity.dhCheckBox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One idle is enough to bring back the cancelled result and its toast.
        activity.wxLoginV.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("授权已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Ioc.get(UserPreference.class).getUserId());
    }

    @Test
    public void anAccountThatMustBindAPhoneBindsTheOneWhoseCodeIsTypedThenLogsIn() throws Exception {
        activity.dhCheckBox.performClick();
        // carol has no phone, so the login starts a screen for a result whose intent carries type
        // bind instead of closing; the test opens that intent as RegisterPhoneActivity.
        login("carol", "carol1");
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent bind = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("bind", bind.getStringExtra("type"));
        RegisterPhoneActivity register = Robolectric.buildActivity(RegisterPhoneActivity.class, bind).setup().get();
        register.phoneV.setText("13600000006");
        register.loginV.performClick();
        TestServer.await(() -> shadowOf(register).peekNextStartedActivityForResult() != null);
        Intent asked = shadowOf(register).getNextStartedActivityForResult().intent;
        ValidatePhoneCodeActivity code = Robolectric.buildActivity(ValidatePhoneCodeActivity.class, asked).setup().get();
        // Typing the code the backend keeps for the number sets the code screen's result, which is
        // then handed back to the register screen by hand through receiveResult.
        code.codeView.setText(standIn.backend.codes.get("13600000006"));
        shadowOf(register).receiveResult(asked, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
        TestServer.await(activity::isFinishing);
        assertEquals("carol", Ioc.get(UserPreference.class).getName());
        // Both screens close: the login screen once carol is in, and the register screen after the
        // bind.
        assertTrue(register.isFinishing());
    }
}
