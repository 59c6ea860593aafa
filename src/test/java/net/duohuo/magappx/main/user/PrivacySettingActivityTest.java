/*
 * Checks that the privacy screen loads the stored choices. Three taps change who may see the home
 * page, the activity time range and the chat switch, after which the server must hold home_visible
 * 2, activity_role 3 and privacy_chat 0. The black list row starts the blocked-user screen.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;

import android.view.View;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    @Test
    public void showsTheStoredChoicesATapStoresOneAndTheBlackListOpens() throws Exception {
        final PrivacySettingActivity activity = Session.open("privacySetting");
        // Waiting on both the all-see mark and the chat switch keeps the taps from running before
        // the stored choices are shown.
        TestServer.await(() -> activity.allSeeIcon.getVisibility() == View.VISIBLE && activity.chatApplyV.isChecked());
        assertEquals(View.VISIBLE, activity.timeIconVs[0].getVisibility());

        click(activity.findViewById(R.id.fans_see_layout));
        click(activity.findViewById(R.id.yearLayout));
        click(activity.chatApplyV);
        // Choosing fans hides the all-see mark as INVISIBLE, which keeps its space.
        assertEquals(View.INVISIBLE, activity.allSeeIcon.getVisibility());
        Session.until(API.User.userDetailInfo, r -> r.getData().getIntValue("home_visible") == 2
                && r.getData().getIntValue("activity_role") == 3 && r.getData().getIntValue("privacy_chat") == 0);

        click(activity.blacklistLayout);
        assertEquals(BlackListActivity.class.getName(), Session.started(activity));
    }
}
