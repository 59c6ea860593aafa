/*
 * Covers the settings screen in two tests. The first checks the version line, that each row starts
 * its screen, and that repeated taps on the about row flip the site-manager flag. The second
 * clears the location and the cache, turns eye protection on, and logs out. The screen then
 * finishes, login is gone, the server refuses the account info, and another user's nearby list no
 * longer holds demo.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import net.duohuo.core.Const;
import net.duohuo.core.TestServer;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.common.activity.TextSizeShowActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.Session;
import net.duohuo.magappx.main.login.UserApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    /**
     * Taps the positive button of the most recent dialog; both the cache and the logout steps ask
     * before acting.
     */
    private static void confirm() {
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void eachRowOpensItsScreenAndFiveTapsOnAboutTurnTheSiteManagerModeOn() throws Exception {
        SettingActivity activity = Session.open("setting");
        assertEquals("关于 (1.2.0)", activity.versionV.getText().toString());
        // View ids and expected classes are given in matching order, so the seventh id,
        // about_layout, is expected to open the web page.
        Session.opens(activity, new int[]{R.id.avatar_layout, R.id.account_securitylayout, R.id.privacy_settinglayout, R.id.info_alertlayout,
                R.id.browse_records, R.id.setting_font, R.id.about_layout},
                AccountManageActivity.class, AccountSecurityActivity.class, PrivacySettingActivity.class,
                InfoNotificationActivity.class, BrowseRecordsActivity.class, TextSizeShowActivity.class, BaseWebActivity.class);
        // The flag is static and outlives the test, so its value is saved first and restored at
        // the end.
        boolean dev = Const.add_mag_dev;
        // The check above already tapped the about row once, so four more taps make five in all.
        for (int i = 0; i < 4; i++) {
            click(activity.findViewById(R.id.about_layout));
        }
        // The flag must end as the inverse of the saved value, whatever that value was.
        assertEquals(!dev, Const.add_mag_dev);
        Const.add_mag_dev = dev;
    }

    @Test
    public void clearsTheLocationAndTheCacheKeepsTheEyeModeAndLogsOut() throws Exception {
        final SettingActivity activity = Session.open("setting");
        click(activity.cleanExitV);
        TestServer.await(() -> "位置信息已清除".equals(ShadowToast.getTextOfLatestToast()));
        click(activity.protectEyeV);
        assertTrue(Ioc.get(AppPreference.class).isProtectEye);

        click(activity.clearCacheV);
        confirm();
        TestServer.await(() -> "清除成功!".equals(ShadowToast.getTextOfLatestToast()));
        // After clearing, the cache size reads as zero megabytes with one decimal.
        assertEquals("0.0M", activity.cacheSizeV.getText().toString());

        click(activity.logoutV);
        confirm();
        assertTrue(activity.isFinishing());
        assertFalse(UserApi.checkLogin());
        // The account info call must now fail, which shows the session ended on the server too and
        // not only locally.
        Session.until(API.User.getAllInfo, r -> !r.success());
        // Logging in as another user checks that logout removed demo's place from the server.
        Session.login("lily", "123456");
        Session.until(API.Chat.nearByList, r -> r.getList().size() == 2); // tom and alice, demo's place is gone
    }
}
