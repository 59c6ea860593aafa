/*
 * Checks that the footer's allCommentLayout entry follows setData, hidden for false and shown for
 * true. It also checks that clicking the entry posts a "clickAll" event on the EventBus held by
 * Ioc, and that a listener registered under the "test" tag counts that event exactly once.
 */
package net.duohuo.magappx.circle.show.dataview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LookAllCommentDataViewTest {

    @Test
    public void theShownFooterAsksForAllComments() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LookAllCommentDataView footer = new LookAllCommentDataView(activity);
        activity.setContentView(footer.getRootView());
        View entry = footer.getRootView().findViewById(R.id.allCommentLayout);
        footer.setData(false);
        assertEquals(View.GONE, entry.getVisibility());
        footer.setData(true);
        assertEquals(View.VISIBLE, entry.getVisibility());

        final AtomicInteger heard = new AtomicInteger();
        // The listener is registered after both setData calls and before the click, so the count
        // reflects the click alone.
        Ioc.get(EventBus.class).registerListener("clickAll", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                heard.incrementAndGet();
                return super.doInUI(event);
            }
        });
        entry.performClick();
        // The main looper is idled so that any delivery posted to the main thread runs before
        // heard is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, heard.get());
    }
}
