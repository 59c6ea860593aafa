package net.duohuo.magappx.circle.show;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.duohuo.magappx.UrlScheme;

import org.robolectric.Robolectric;

import java.util.ArrayList;

/**
 * Helpers of the show screens' tests.
 */
class ShowTests {

    /**
     * The intent that a link starts.
     */
    static Intent link(String url) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(from, url);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * The screen that a link opens, started with the link's extras.
     */
    static <T extends Activity> T go(String url) {
        return start(link(url));
    }

    /**
     * The screen that from started last, started.
     */
    static <T extends Activity> T next(Activity from) {
        return start(shadowOf(from).getNextStartedActivity());
    }

    private static <T extends Activity> T start(Intent intent) {
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The view of the screen that shows text.
     */
    static View shown(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
