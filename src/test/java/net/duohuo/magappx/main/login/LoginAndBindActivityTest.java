package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import net.duohuo.core.TestServer;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginAndBindActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void logsInThenBindsTheWeChatAccountWhichThenLogsInAlone() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginAndBindActivity.class)
                .putExtra("openid", "wx-openid").putExtra("accessToken", "token");
        final LoginAndBindActivity activity = Robolectric.buildActivity(LoginAndBindActivity.class, intent).setup().get();
        activity.nameV.setText("bob");
        activity.passwordV.setText("bob123");
        activity.loginV.performClick();
        TestServer.await(activity::isFinishing);
        assertEquals("bob", Ioc.get(UserPreference.class).getName());

        final Result[] answer = new Result[1];
        Net.url(API.User.wxLogin).param("openid", "wx-openid").post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                answer[0] = result;
            }
        });
        TestServer.await(() -> answer[0] != null);
        assertEquals(5, answer[0].getData().getIntValue("user_id"));
    }
}
