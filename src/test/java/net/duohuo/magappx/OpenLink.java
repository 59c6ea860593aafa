package net.duohuo.magappx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.Session;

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

    /**
     * Taps the row of list that shows name, once the list holds rows, and starts the screen that
     * the tap asks for.
     */
    public static <T extends Activity> T tapRow(final ListView list, String name) throws Exception {
        TestServer.await(() -> Session.items(list) > 0);
        AppStart.click(Session.row(list, R.id.name, name).findViewById(R.id.item_view));
        return started(shadowOf((Activity) list.getContext()).getNextStartedActivity());
    }

    /**
     * The list of screen (its listview), once it holds the given number of rows.
     */
    public static ListView listed(Activity screen, final int rows) throws InterruptedException {
        final ListView list = (ListView) screen.findViewById(R.id.listview);
        TestServer.await(() -> Session.items(list) == rows);
        return list;
    }
}
