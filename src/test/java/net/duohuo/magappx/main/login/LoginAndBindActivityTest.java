/*
 * Checks that LoginAndBindActivity, started with an openid and an access token, logs an account in
 * and binds that openid to it. Binding is proven by posting the openid to API.User.wxLogin through
 * Session.post and reading back the user id: 5 for bob and 6 for carol. The second test takes the
 * branch where the account has no phone. There the phone field shows, and the code comes back
 * through a result handed in by hand.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import net.duohuo.core.TestServer;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.API;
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

@RunWith(RobolectricTestRunner.class)
public class LoginAndBindActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void logsInThenBindsTheWeChatAccountWhichThenLogsInAlone() throws Exception {
        // The openid and accessToken extras are what the bind ties to the account after login.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginAndBindActivity.class)
                .putExtra("openid", "wx-openid").putExtra("accessToken", "token");
        final LoginAndBindActivity activity = Robolectric.buildActivity(LoginAndBindActivity.class, intent).setup().get();
        activity.nameV.setText("bob");
        activity.passwordV.setText("bob123");
        activity.loginV.performClick();
        TestServer.await(activity::isFinishing);
        assertEquals("bob", Ioc.get(UserPreference.class).getName());

        // A login by openid alone now returns bob's user id, 5.
        assertEquals(5, Session.post(API.User.wxLogin, "openid", "wx-openid").getData().getIntValue("user_id"));
    }

    @Test
    public void anAccountThatMustBindAPhoneBindsItWithItsCodeThenTheWeChatAccount() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginAndBindActivity.class)
                .putExtra("openid", "wx-carol").putExtra("accessToken", "token");
        final LoginAndBindActivity activity = Robolectric.buildActivity(LoginAndBindActivity.class, intent).setup().get();
        activity.nameV.setText("carol");
        activity.passwordV.setText("carol1");
        activity.loginV.performClick();
        // For carol the login stops and the phone layout shows, with a toast asking for a phone to
        // be bound first.
        TestServer.await(() -> activity.phonelayoutV.getVisibility() == View.VISIBLE);
        assertEquals("当前用户不存在手机号请先绑定手机号", ShadowToast.getTextOfLatestToast());

        activity.phoneV.setText("13600000007");
        // Idling before the tap, as elsewhere, keeps the click from being dropped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.loginBindV.performClick();
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The code screen's reply is delivered by hand to the activity, carrying the code the
        // backend holds for the number.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("code", standIn.backend.codes.get("13600000007")));
        TestServer.await(activity::isFinishing);
        assertEquals("carol", Ioc.get(UserPreference.class).getName());
        // carol's openid now logs in as user 6.
        assertEquals(6, Session.post(API.User.wxLogin, "openid", "wx-carol").getData().getIntValue("user_id"));
    }
}
