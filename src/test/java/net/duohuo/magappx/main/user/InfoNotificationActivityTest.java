/*
 * Checks the notification settings screen. The server-fed switches start in their served state,
 * and turning applaud on and money off is stored on the server. The push, weather and private-chat
 * switches are then toggled, after which the server must report no_disturb as -1, and a second
 * opening of the screen shows all three off.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertFalse;

import net.duohuo.core.TestServer;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoNotificationActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    @Test
    public void showsTheServersSwitchesATapStoresOneTheDevicesOnesAreKeptHere() throws Exception {
        final InfoNotificationActivity activity = Session.open("infoNotification");
        // Comment on and applaud off is the served state; waiting for it keeps the taps below from
        // racing the load.
        TestServer.await(() -> activity.commentNotify.isChecked() && !activity.praiceNotify.isChecked());
        click(activity.praiceNotify);
        click(activity.moneyNotify);
        Session.until(API.User.notifySettingGet, r -> r.getData().getIntValue("applaud") == 1 && r.getData().getIntValue("money") == 0);

        click(activity.infoPushV);
        click(activity.weatherNotify);
        click(activity.privacyChatV);
        Session.until(API.User.notifySettingGet, r -> r.getData().getIntValue("no_disturb") == -1);
        InfoNotificationActivity again = Session.open("infoNotification");
        assertFalse(again.infoPushV.isChecked() || again.weatherNotify.isChecked() || again.privacyChatV.isChecked());
    }
}
