/*
 * Checks the text-editing screen used for dating profile fields, where type and text come in as
 * extras. The title and tip view follow the type, and the done action returns the edited text as
 * "data" with RESULT_OK. Text over five hundred characters is refused with a toast and blocks
 * done. Finishing with an unsaved edit first shows a confirm dialog.
 */
package net.duohuo.magappx.membermakefriends;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import net.duohuo.magapp.R;

import org.apache.commons.lang3.StringUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FriendAboutMeActivityTest {
    private static FriendAboutMeActivity open(String type, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendAboutMeActivity.class).putExtra("type", type).putExtra("text", text);
        return Robolectric.buildActivity(FriendAboutMeActivity.class, intent).setup().get();
    }

    @Test
    public void theNicknameIsOneLineAndComesBackOnDone() {
        // Type "1" is the nickname case, with title 交友昵称 and the tip hidden.
        FriendAboutMeActivity activity = open("1", "demo");
        assertEquals("交友昵称", activity.getTitle().toString());
        assertEquals(View.GONE, activity.tipsV.getVisibility());
        activity.editTextV.setText("小明");
        click(activity.findViewById(R.id.navi_action_text));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("小明", shadowOf(activity).getResultIntent().getStringExtra("data"));
    }

    @Test
    public void aboutMeOverFiveHundredCharactersIsRefused() {
        // An empty type and text give the about-me title.
        FriendAboutMeActivity activity = open("", "");
        assertEquals("关于我", activity.getTitle().toString());
        // 501 characters, one over the 500 limit, raise the toast as soon as the text is set, and
        // done then leaves the screen open.
        activity.editTextV.setText(StringUtils.repeat("字", 501));
        assertEquals("字数超出限制", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.navi_action_text));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void leavingWithAnUnsavedEditAsksFirst() {
        FriendAboutMeActivity activity = open("2", "旧的");
        activity.editTextV.setText("新的");
        // With the edited text, finish() shows the dialog instead of closing; the negative button
        // keeps the screen and the positive one closes it.
        activity.finish();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(activity.isFinishing());
        activity.finish();
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }
}
