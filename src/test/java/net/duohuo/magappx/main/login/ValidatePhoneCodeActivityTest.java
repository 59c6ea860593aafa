/*
 * Starts ValidatePhoneCodeActivity with a phone, a country code and the URL to ask for codes. It
 * checks that the header reads plus code then number, and that a tap on the tips text does nothing
 * while the countdown runs. A tap after resetState asks the backend for a code, and typing that
 * code sets RESULT_OK with the code as an extra.
 */
package net.duohuo.magappx.main.login;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.duohuo.core.TestServer;
import net.duohuo.magappx.API;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValidatePhoneCodeActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void countsDownThenSendsANewCodeOnATapAndHandsBackTheCodeTyped() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ValidatePhoneCodeActivity.class)
                .putExtra("phone", "13700000003").putExtra("code", "86").putExtra("url", API.User.registerPhoneCode);
        final ValidatePhoneCodeActivity activity = Robolectric.buildActivity(ValidatePhoneCodeActivity.class, intent).setup().get();
        // The country code 86 and the number are joined as +86 13700000003.
        assertEquals("+86 13700000003", activity.phoneV.getText().toString());
        // Digits followed by s in the timer text mean the countdown is running.
        TestServer.await(() -> activity.timerV.getText().toString().matches("\\d+s"));
        click(activity.tipsV);
        Thread.sleep(500); // a code asked for would be kept by now
        // No code was asked for while the countdown ran.
        assertFalse(standIn.backend.codes.containsKey("13700000003"));

        activity.resetState(); // as the countdown's end does
        assertEquals("重新发送", activity.tipsV.getText().toString());
        click(activity.tipsV);
        // The new request both stores a code and shows the timer again.
        TestServer.await(() -> standIn.backend.codes.containsKey("13700000003") && activity.timerV.getVisibility() == View.VISIBLE);

        activity.codeView.setText(standIn.backend.codes.get("13700000003"));
        // The result is set as soon as the code is typed, with no confirm tap.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(standIn.backend.codes.get("13700000003"), shadowOf(activity).getResultIntent().getStringExtra("code"));
    }
}
