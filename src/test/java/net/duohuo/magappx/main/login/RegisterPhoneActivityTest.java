/*
 * Drives RegisterPhoneActivity up to the code screen it starts for a result, then hands codes back
 * to it through receiveResult. A code unlike the stored one is refused, and the stored one
 * registers the number and logs in. The new account is named after the number, as UserPreference
 * shows.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.core.TestServer;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterPhoneActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aWrongCodeIsRefusedTheRightOneRegistersTheNumberAndLogsIn() throws Exception {
        final RegisterPhoneActivity activity = Robolectric.buildActivity(RegisterPhoneActivity.class).setup().get();
        activity.phoneV.setText("13700000003");
        // The agreement box is ticked before the tap, as in the other login screens' server paths.
        activity.dhCheckBox.performClick();
        activity.loginV.performClick();
        final ShadowActivity shadow = shadowOf(activity);
        TestServer.await(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent asked = shadow.getNextStartedActivityForResult().intent;
        // The code screen is ValidatePhoneCodeActivity, and it gets the number as its phone extra.
        assertEquals(ValidatePhoneCodeActivity.class.getName(), asked.getComponent().getClassName());
        assertEquals("13700000003", asked.getStringExtra("phone"));
        // The test reads the stored code without waiting, so it relies on the code being kept by
        // the time the code screen is started.
        String code = standIn.backend.codes.get("13700000003");

        // The same intent is handed back twice, because the wrong code leaves the activity open
        // for the second try.
        shadow.receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("code", "0000".equals(code) ? "0001" : "0000"));
        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        shadow.receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("code", code));
        TestServer.await(activity::isFinishing);
        // The new account's name is 用户 followed by the number.
        assertEquals("用户13700000003", Ioc.get(UserPreference.class).getName());
    }
}
