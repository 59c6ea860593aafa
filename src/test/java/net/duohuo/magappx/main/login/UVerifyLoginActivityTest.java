/*
 * Opens the verifyLogin route and checks that UVerifyLoginActivity, where one-tap login is not
 * available, shows a toast, starts LoginActivity and finishes.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UVerifyLoginActivityTest {
    @Rule
    public AppStart app = new AppStart(false);

    @Test
    public void theOneTapLoginIsNotHadSoItSaysSoAndOpensTheAccountLogin() throws Exception {
        UVerifyLoginActivity activity = Session.open("verifyLogin");
        assertEquals("一键登录不可用，请使用账号登录", ShadowToast.getTextOfLatestToast());
        // Session.started gives the class name of the activity started next, here the account
        // login screen.
        assertEquals(LoginActivity.class.getName(), Session.started(activity));
        assertTrue(activity.isFinishing());
    }
}
