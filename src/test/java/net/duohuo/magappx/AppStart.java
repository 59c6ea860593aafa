package net.duohuo.magappx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The backend stand-in with what the app has after its start: the site config (so the dating and
 * column domains are known) and, when asked, the user demo logged in.
 */
public class AppStart extends StandIn {
    private final boolean login;

    public AppStart(boolean login) {
        this.login = login;
    }

    @Override
    protected void before() throws Throwable {
        super.before();
        Ioc.get(SiteConfig.class).update(backend.config);
        if (!login) {
            return;
        }
        final Result[] answer = new Result[1];
        Net.url(API.User.login).param("account", "demo").param("password", "123456").post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                answer[0] = result;
            }
        });
        TestServer.await(() -> answer[0] != null);
        new UserApi(null).loginSuccess(answer[0]);
    }

    /**
     * A tap; the looper then runs, as the bindings' taps wait for it before they take the next.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs demo in on the login screen that from opened last, as a user does there.
     */
    public static void logIn(Activity from) throws Exception {
        final Activity login = OpenLink.started(shadowOf(from).getNextStartedActivity());
        assertEquals(LoginActivity.class, login.getClass());
        ((TextView) login.findViewById(R.id.name)).setText("demo");
        ((TextView) login.findViewById(R.id.password)).setText("123456");
        click(login.findViewById(R.id.iv_check));
        click(login.findViewById(R.id.login));
        TestServer.await(login::isFinishing);
    }

    /**
     * The view below view (or view itself) that shows text, or null.
     */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
