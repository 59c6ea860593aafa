package net.duohuo.magappx;

import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.Context;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.main.Session;
import net.duohuo.magappx.main.user.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MajiaApplicationTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    @Test
    public void aUserKeptFromTheLastRunHasTheChatLoggedInAtStartUntilTheLogout() throws Exception {
        // demo logged in on the last run: his session cookie and his user are in the preferences
        standIn.loginApp("demo");
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putInt("userId", 1).commit();
        // the app starts again, its chat core as a new run has it
        MagappChatCore.getInstance().logout();
        RuntimeEnvironment.getApplication().onCreate();
        TestServer.await(() -> "user1".equals(MagappChatCore.getInstance().getUserId()));

        SettingActivity setting = Session.open("setting");
        AppStart.click(setting.findViewById(R.id.logout));
        AppStart.click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertNull(MagappChatCore.getInstance().getUserId());
    }
}
