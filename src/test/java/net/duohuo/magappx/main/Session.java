package net.duohuo.magappx.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.TestServer;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;

import org.robolectric.Robolectric;

import java.util.function.Predicate;

/**
 * Logs a user in through the real Net and UserApi, as the login screen does; opens a screen by its
 * scheme key, as a link does; finds a list's row on screen (a tap on a row that is on no window
 * would keep ButterKnife's taps off for good); reads the stand-in until an answer shows a change.
 */
public class Session {
    public static View row(ListView list, int id, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = (TextView) list.getChildAt(i).findViewById(id);
            if (view != null && text.equals(view.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * The rows of a list, its headers and footers left out.
     */
    public static int items(ListView list) {
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    public static void login(String account, String password) throws InterruptedException {
        new UserApi(null).loginSuccess(post(API.User.login, "account", account, "password", password));
    }

    /**
     * The stand-in's answer to a post of the given names and values.
     */
    public static Result post(String url, String... params) throws InterruptedException {
        Net net = Net.url(url);
        for (int i = 0; i < params.length; i += 2) {
            net.param(params[i], params[i + 1]);
        }
        return call(net, true);
    }

    /**
     * The screen that the link "appcode://link" opens, created and shown.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(String link) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(host, UrlScheme.appcode + "://" + link);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /**
     * The tab page (a fragment) that the link "appcode://link" names, shown in a screen of its own
     * with the link's query as its arguments, as the main screen shows a tab.
     */
    public static Fragment tab(String link) throws Exception {
        Uri uri = Uri.parse(UrlScheme.appcode + "://" + link);
        Fragment fragment = (Fragment) UrlSchemeProxy.urlToFragment(uri.getHost()).newInstance();
        Bundle args = new Bundle();
        for (String name : uri.getQueryParameterNames()) {
            args.putString(name, uri.getQueryParameter(name));
        }
        fragment.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Taps each row of activity in turn and checks that it opens the screen at the same index.
     */
    public static void opens(Activity activity, int[] rows, Class<?>... screens) {
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), started(activity));
        }
    }

    /**
     * The class name of the screen that activity started last, or null.
     */
    public static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Asks url again (a GET) until its answer holds (at most 10 s); the answer.
     */
    public static Result until(String url, Predicate<Result> holds) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        Result result;
        while (!holds.test(result = call(Net.url(url), false))) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the stand-in never answered so: " + result.json());
            }
        }
        return result;
    }

    private static Result call(Net net, boolean post) throws InterruptedException {
        final Result[] answer = new Result[1];
        Task<Result> task = new Task<Result>() {
            @Override
            public void onResult(Result result) {
                answer[0] = result;
            }

            @Override
            public void onError() {
                answer[0] = new Result("{}");
            }
        };
        if (post) {
            net.post(task);
        } else {
            net.showProgress(false).get(task);
        }
        TestServer.await(() -> answer[0] != null);
        return answer[0];
    }
}
