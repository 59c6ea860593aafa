package net.duohuo.magappx.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers of the circle screens' tests: a request to the stand-in, logging in, opening a screen
 * with its extras, reading the rows of its list.
 */
public class CircleTests {

    public static Result post(String url, String... params) throws InterruptedException {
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

    public static void login() throws InterruptedException {
        new UserApi(null).loginSuccess(post("http://mobile.site.example/mag/user/v1/user/login", "account", "demo", "password", "123456"));
    }

    public static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Opens a link as a tap on it does: the screen the router names, with the link's extras.
     */
    public static Activity openLink(String url) throws ClassNotFoundException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(host, url);
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Shows a tab's fragment as the main screen does: its link's query parameters as its arguments.
     */
    public static FragmentActivity tab(Fragment fragment, String... args) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle bundle = new Bundle();
        for (int i = 0; i < args.length; i += 2) {
            bundle.putString(args[i], args[i + 1]);
        }
        fragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * The rows of the screen's list, without the list's own head and foot.
     */
    public static ListAdapter rows(Activity activity) {
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.listview)).getAdapter();
        return ((HeaderViewListAdapter) adapter).getWrappedAdapter();
    }

    public static ListAdapter awaitRows(Activity activity, int count) throws InterruptedException {
        TestServer.await(() -> rows(activity).getCount() == count);
        return rows(activity);
    }

    /**
     * The row at position, scrolled to (the screen's list lays out first).
     */
    public static View row(Activity activity, int position) {
        ListView listView = (ListView) activity.findViewById(R.id.listview);
        listView.setSelection(listView.getHeaderViewsCount() + position);
        ShadowLooper.idleMainLooper();
        return listView.getChildAt(listView.getHeaderViewsCount() + position - listView.getFirstVisiblePosition());
    }

    /**
     * Taps a view whose listener ButterKnife set: its listeners take one tap a frame, so the main
     * looper runs before and after.
     */
    public static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
