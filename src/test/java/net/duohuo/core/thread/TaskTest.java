/*
 * Checks that Task.transfer reaches doInUI only while the task's activity is open. 60 arrives
 * while the screen is open, 59 is dropped once finish() has been called, and 58 is dropped after
 * the screen is destroyed.
 */
package net.duohuo.core.thread;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    @Test
    public void whatIsHandedOnReachesTheScreenOnlyWhileItIsOpen() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        final List<Object> shown = new ArrayList<>();
        Task task = new Task(screen.get()) {
            @Override
            public void doInUI(Object result, Integer state) {
                shown.add(result);
            }
        };
        task.transfer(60, 1);
        // Idling the main looper after each transfer lets any posted delivery run before the
        // screen changes state, so each value is judged against the state at that moment.
        shadowOf(Looper.getMainLooper()).idle();
        screen.get().finish();
        task.transfer(59, 1);
        shadowOf(Looper.getMainLooper()).idle();
        screen.pause().stop().destroy();
        task.transfer(58, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[60]", shown.toString());
    }
}
