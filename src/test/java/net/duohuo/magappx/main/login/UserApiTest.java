/*
 * Checks UserApi's login state against the backend, using post to send a form and block until its
 * result arrives. A refused login leaves checkLogin false, and a good one passed to loginSuccess
 * sets it and stores the name. After logout, checkLogin is false again and the logout endpoint
 * refuses a second call.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import net.duohuo.core.TestServer;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import net.duohuo.magappx.StandIn;

@RunWith(RobolectricTestRunner.class)
public class UserApiTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * params must come in name, value pairs, read two at a time.
     */
    private static Result post(String url, String... params) throws InterruptedException {
        // The AtomicReference hands the result from the Task callback to the waiting test.
        final AtomicReference<Result> got = new AtomicReference<>();
        Net net = Net.url(url);
        for (int i = 0; i < params.length; i += 2) {
            net.param(params[i], params[i + 1]);
        }
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                got.set(result);
            }
        });
        TestServer.await(() -> got.get() != null);
        return got.get();
    }

    @Test
    public void loginThenLogout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // UserApi takes an Activity, so a bare one is built for it.
        UserApi userApi = new UserApi(activity);

        Result refused = post("https://mobile.site.example/mag/user/v1/user/login", "account", "demo", "password", "wrong");
        assertFalse(refused.success());
        assertFalse(UserApi.checkLogin());

        Result login = post("https://mobile.site.example/mag/user/v1/user/login", "account", "demo", "password", "123456");
        // The login result is passed to loginSuccess by hand, and after that call checkLogin is
        // true.
        userApi.loginSuccess(login);
        assertTrue(UserApi.checkLogin());
        assertEquals("demo", Ioc.get(UserPreference.class).getName());

        // While logged in, the server accepts logout; after userApi.logout the same call fails, so
        // the session has ended on the server as well as in the app.
        assertTrue(post("http://mobile.app.example/mag/user/v1/User/logout").success());
        userApi.logout();
        assertFalse(UserApi.checkLogin());
        assertFalse(post("http://mobile.app.example/mag/user/v1/User/logout").success());
    }
}
