/*
 * Drives the dating profile edit screen, where open builds it and waits for the layout to show
 * after the profile loads. The first test logs a visitor in and edits the nickname through
 * FriendAboutMeActivity with type 1. It feeds back a new name and checks that a fresh screen loads
 * the saved name. The second test picks a weight on the wheel popup and confirms. The third picks
 * the second of three emotion options in a dialog.
 */
package net.duohuo.magappx.membermakefriends;

import static net.duohuo.magappx.AppStart.click;
import static net.duohuo.magappx.AppStart.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeetEditInfoActivityTest {
    @Rule
    public StandIn standIn = new AppStart(false);

    private static MeetEditInfoActivity open() throws Exception {
        final MeetEditInfoActivity activity = Robolectric.buildActivity(MeetEditInfoActivity.class).setup().get();
        TestServer.await(() -> activity.layoutV.getVisibility() == View.VISIBLE);
        return activity;
    }

    private static void awaitText(final TextView view, final String text) throws Exception {
        TestServer.await(() -> text.equals(view.getText().toString()));
    }

    @Test
    public void aVisitorLogsInAndTheNicknameIsEditedOnItsScreenAndSaved() throws Exception {
        final MeetEditInfoActivity activity = OpenLink.open("magappx://meetEdit");
        AppStart.logIn(activity);
        TestServer.await(() -> activity.layoutV.getVisibility() == View.VISIBLE);
        assertEquals("demo", activity.nickNameValueV.getText().toString());
        click(activity.findViewById(R.id.nick_name_box));
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FriendAboutMeActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("1", edit.getStringExtra("type"));
        assertEquals("demo", edit.getStringExtra("text"));

        // Feeds back 小明 as the edit screen's result; the label changes after the save, hence the
        // wait.
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("data", "小明"));
        awaitText(activity.nickNameValueV, "小明");
        // the next read gives the saved name
        assertEquals("小明", open().nickNameValueV.getText().toString());
    }

    @Test
    public void theWeightPickedOnTheWheelIsSavedWhenItCloses() throws Exception {
        standIn.login();
        MeetEditInfoActivity activity = open();
        // 60kg is the loaded weight, and 65kg is then picked on the wheel by its text.
        assertEquals("60kg", activity.weightValueV.getText().toString());
        click(activity.findViewById(R.id.weight_box));
        PopupWindow wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = wheel.getContentView();
        TextView title = content.findViewById(R.id.title);
        assertEquals("体重", title.getText().toString());
        click(withText(content, "65kg"));
        // Confirm closes the wheel; the label only needs to read 65kg after it.
        click(content.findViewById(R.id.confirm));
        awaitText(activity.weightValueV, "65kg");
    }

    @Test
    public void aChoiceComesFromTheOptionsOfTheAnswer() throws Exception {
        standIn.login();
        MeetEditInfoActivity activity = open();
        click(activity.findViewById(R.id.emotion_box));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog lists three options, and item 1, the second, is 恋爱中.
        assertEquals(3, dialog.getListView().getCount());
        shadowOf(dialog).clickOnItem(1);
        awaitText(activity.emotionValueV, "恋爱中");
    }
}
