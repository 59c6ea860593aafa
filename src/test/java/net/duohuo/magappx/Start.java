package net.duohuo.magappx;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.magappx.main.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/**
 * The start (see README): runs the app under Robolectric against the backend stand-in, prints
 * what each screen shows, and opens the scheme key or URL that -Dopen names.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer(0);
        System.setProperty("magapp.server", backend.address());
        try {
            Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            settle(welcome, 1);
            print(welcome);
            Activity main = next(welcome, 10);
            if (main == null) {
                System.out.println("The welcome screen went nowhere.");
                return;
            }
            print(main);
            String open = System.getProperty("open", "");
            if (!open.isEmpty()) {
                if (!open.contains("://")) {
                    open = UrlScheme.appcode + "://" + open;
                }
                System.out.println("== opening " + open);
                UrlScheme.toUrl(main, open);
                Activity screen = next(main, 2);
                if (screen != null) {
                    print(screen);
                } else {
                    System.out.println("Nothing opens " + open + ": " + ShadowToast.getTextOfLatestToast()
                            + (!routerBuilt() ? " (the router net.duohuo.core.build.UrlSchemeProxy is not in the build yet)" : ""));
                }
            }
        } finally {
            backend.stop();
            System.clearProperty("magapp.server");
        }
    }

    private static boolean routerBuilt() {
        try {
            Class.forName("net.duohuo.core.build.UrlSchemeProxy");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Lets the screen's requests and timers run for the given seconds.
     */
    private static void settle(Activity activity, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The screen that activity starts within the given seconds, created and shown; null if none.
     */
    private static Activity next(Activity activity, int seconds) throws Exception {
        for (int i = 0; i < seconds * 10; i++) {
            Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> clz = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity screen = Robolectric.buildActivity(clz, intent).setup().get();
                settle(screen, 1);
                return screen;
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return null;
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), 0);
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), depth + 1);
            }
        }
    }
}
