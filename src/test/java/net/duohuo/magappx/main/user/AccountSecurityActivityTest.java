/*
 * Opens the securitySetting route and checks, through Session.opens, that each of four rows starts
 * its own screen: change password, phone bind, wx bind and QQ bind.
 */
package net.duohuo.magappx.main.user;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.main.Session;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.QQBindActivity;
import net.duohuo.magappx.main.login.WxBindActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        AccountSecurityActivity activity = Session.open("securitySetting");
        // The id array and the classes line up index by index, so a row's position picks the
        // screen it must open.
        Session.opens(activity, new int[]{R.id.change_password, R.id.phone_bind, R.id.wx_bind, R.id.qq_bind},
                ChangePasswordActivity.class, ChangePhoneActivity.class, WxBindActivity.class, QQBindActivity.class);
    }
}
