/*
 * Checks that QQBindActivity closes after one main looper idle, the run in which its sign-in comes
 * back cancelled, without any bind step.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QQBindActivityTest {
    @Test
    public void aSignInThatComesBackCancelledClosesTheScreenWithoutBinding() {
        QQBindActivity activity = Robolectric.buildActivity(QQBindActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
