/*
 * Logs in as alice and asks PhoneBindActivity to send a code to a number. A code other than the
 * one the backend stored is refused with a toast, and the stored code closes the screen with
 * RESULT_OK.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneBindActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void bindsThePhoneOnlyWithTheCodeSentToIt() throws Exception {
        Session.login("alice", "alice1");
        final PhoneBindActivity activity = Robolectric.buildActivity(PhoneBindActivity.class).setup().get();
        activity.phoneV.setText("13900000002");
        activity.findViewById(R.id.get_code).performClick();
        TestServer.await(() -> standIn.backend.codes.containsKey("13900000002"));
        // The wrong code is built to differ from the sent one: 0001 when the sent code is 0000,
        // otherwise 0000.
        activity.codeV.setText("0000".equals(standIn.backend.codes.get("13900000002")) ? "0001" : "0000");
        // Idling before each confirm keeps the tap from being dropped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.confirm).performClick();
        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        activity.codeV.setText(standIn.backend.codes.get("13900000002"));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.confirm).performClick();
        TestServer.await(activity::isFinishing);
        // The screen reports the bind to its caller as RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
