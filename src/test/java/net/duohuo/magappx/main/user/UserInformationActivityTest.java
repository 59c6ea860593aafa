/*
 * Checks the profile edit screen. Text fields are changed through SimpleEditActivity: a helper
 * builds that screen from the Intent started for a result, submits the text and feeds the result
 * back. Choice fields are changed through a dialog or popup sheet. Each change is confirmed on
 * screen and then against the server's data. A third test checks the name and QR code taps, and
 * that the rename arrow hides and its tap does nothing once SiteConfig disables renaming.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserInformationActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The edit screen that activity opened, given text and done; its answer handed back.
     */
    private static void edit(UserInformationActivity activity, String text) throws Exception {
        // The caller must have just tapped something that starts the edit screen for a result, or
        // there is no pending Intent to take.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        final SimpleEditActivity edit = Robolectric.buildActivity(SimpleEditActivity.class, asked).setup().get();
        edit.contentV.setText(text);
        click(edit.findViewById(R.id.navi_action_text));
        // Finishing is awaited, because the edit screen sets its result only once its submission
        // has gone through.
        TestServer.await(edit::isFinishing);
        // Passes the edit screen's result code and data back to the profile screen, as the
        // framework would on return, so that its result handling runs.
        shadowOf(activity).receiveResult(asked, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    @Test
    public void showsTheProfileAndEditsTheSignatureAndTheSex() throws Exception {
        final List<Event> signs = new ArrayList<>();
        // Each "change_sign" event is recorded; exactly one must follow a signature edit.
        Ioc.get(EventBus.class).registerListener("change_sign", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                return signs.add(event);
            }
        });
        final UserInformationActivity activity = Session.open("useredit");
        TestServer.await(() -> "你好".equals(text(activity, R.id.signature)));
        assertEquals("保密", text(activity, R.id.sex));
        click(activity.findViewById(R.id.signature));
        edit(activity, "今天很好");
        assertEquals("今天很好", text(activity, R.id.signature));
        assertEquals(1, signs.size());

        // The sex dialog's item at index 1 must show "男" on screen and be stored as sex "1" on the
        // server, together with the new signature.
        click(activity.findViewById(R.id.sex));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        TestServer.await(() -> "男".equals(text(activity, R.id.sex)));
        Session.until(API.User.getAllInfo, r -> "1".equals(r.getData().getString("sex")) && "今天很好".equals(r.getData().getString("sign")));
    }

    @Test
    public void aTextFieldIsEditedOnItsScreenAChoiceInItsSheet() throws Exception {
        final UserInformationActivity activity = Session.open("useredit");
        // Waits until the items container exists and holds two profile fields, because the fields
        // are added only after a load.
        TestServer.await(() -> activity.findViewById(R.id.items) != null && ((ViewGroup) activity.findViewById(R.id.items)).getChildCount() == 2);
        // The first field opens the text edit screen, and its type_name text must then become the
        // entered "设计师".
        click(((ViewGroup) activity.findViewById(R.id.items)).getChildAt(0).findViewById(R.id.career_type));
        edit(activity, "设计师");
        TestServer.await(() -> "设计师".equals(((TextView) ((ViewGroup) activity.findViewById(R.id.items)).getChildAt(0).findViewById(R.id.type_name)).getText().toString()));

        // The second field opens a popup sheet instead; its third child in the box is tapped, and
        // the server's profile list must then contain the value "博士".
        click(((ViewGroup) activity.findViewById(R.id.items)).getChildAt(1).findViewById(R.id.career_type));
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(((ViewGroup) sheet.getContentView().findViewById(R.id.box)).getChildAt(2));
        Session.until(API.User.userProfileList, r -> r.getList().toJSONString().contains("\"value\":\"博士\""));
    }

    @Test
    public void theNameOpensTheRenameNoticeWhereTheSiteAllowsItAndTheQrCodeTheCard() throws Exception {
        UserInformationActivity activity = Session.open("useredit");
        click(activity.findViewById(R.id.name_layout));
        assertEquals(ChangeNameInstructionActivity.class.getName(), Session.started(activity));
        click(activity.findViewById(R.id.qr_code_box));
        assertEquals(UserHomeQRcodeActivity.class.getName(), Session.started(activity));
        // With globalUsernameChangeOpen set to "-1", the reopened screen hides the rename arrow
        // and its name tap starts nothing.
        Ioc.get(SiteConfig.class).globalUsernameChangeOpen = "-1";
        activity = Session.open("useredit");
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.change_name_arrow).getVisibility());
        click(activity.findViewById(R.id.name_layout));
        assertEquals(null, Session.started(activity));
    }
}
