package net.duohuo.magappx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.robolectric.Robolectric;

/**
 * Opens a link the way the program does (UrlScheme.toUrl from a screen) and starts the screen
 * that it asked for.
 */
public class OpenLink {
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(String link) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(from, link);
        return (T) started(shadowOf(from).getNextStartedActivity());
    }

    /**
     * Starts the screen that an intent names.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started(Intent intent) throws Exception {
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /**
     * The index-th row shown by the list that holds a view of id (headers have none), or null.
     */
    public static View row(ListView list, int id, int index) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null && index-- == 0) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
