/*
 * Tests creating a group and the screens that follow it. The first test logs in and checks the
 * limit tip and name counter, and is refused while no icon is chosen. It then walks the icon
 * picker by feeding results back to the album and crop screens by hand. Once the picture is set,
 * join sends an application. After that it opens the new group's chat from the group list. Without
 * a login the create screen hands off to the login screen.
 */
package net.duohuo.magappx.chat.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ChatStandIn;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.main.Session;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.openimui.group.GroupListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CreateGroupActivityTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    /**
     * Both limits are passed as strings and appear in the tip as given: 5 allowed, 1 already
     * created.
     */
    private static CreateGroupActivity open() {
        return Robolectric.buildActivity(CreateGroupActivity.class, new Intent(RuntimeEnvironment.getApplication(), CreateGroupActivity.class)
                .putExtra("createMax", "5").putExtra("groupsCount", "1")).setup().get();
    }

    @Test
    public void aGroupWithANameAndAnIconIsMadeAndListed() throws Exception {
        Session.login("demo", "123456");
        CreateGroupActivity activity = open();
        assertEquals("您一共可以创建5个群组，当前已创建1个", activity.tipsV.getText().toString());
        activity.etGroupNameV.setText("读书会");
        // The three-character name is counted against a limit of 12.
        assertEquals("3/12", activity.tvGroupNameNumberV.getText().toString());
        ChatStandIn.click(activity, R.id.join);
        // Without an icon the join tap stops at a toast.
        assertEquals("请选择群图标", ShadowToast.getTextOfLatestToast());

        ChatStandIn.click(activity, R.id.pic_upload_pick_pic);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Child 1 of the sheet's box opens the album, which is the next started activity read
        // below.
        ChatStandIn.click(((ViewGroup) sheet.getContentView().findViewById(R.id.box)).getChildAt(1));
        Intent album = shadowOf(activity).getNextStartedActivity();
        File picture = new File(activity.getCacheDir(), "icon.png");
        // A real 8×8 PNG is written so the chosen path points at a decodable image.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The album's answer is a JSON array of file paths under the result extra.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + picture.getPath() + "\"]"));
        Intent zoom = shadowOf(activity).getNextStartedActivity();
        // The crop screen never runs here, so the picture is moved to the topath it was told to
        // write, as a finished crop would leave it.
        picture.renameTo(new File(zoom.getStringExtra("topath")));
        shadowOf(activity).receiveResult(zoom, Activity.RESULT_OK, new Intent());
        // pic is read by reflection; tapping join before it is set would only meet the icon toast
        // again.
        TestServer.await(() -> ReflectionHelpers.getField(activity, "pic") != null);
        ChatStandIn.click(activity, R.id.join);
        TestServer.await(activity::isFinishing);
        // The finishing screen started SendApplyActivity, and building it from that intent shows
        // the confirmation text.
        SendApplyActivity sent = Robolectric.buildActivity(SendApplyActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("创建群组申请已发送", ((TextView) sent.findViewById(R.id.content)).getText().toString());

        // the joined groups, with nothing to share, each open their chat
        final GroupListActivity groups = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        final ListView list = groups.findViewById(R.id.listview);
        // The list must reach 3 entries before the new group's row is searched for by name.
        TestServer.await(() -> list.getAdapter().getCount() == 3);
        ChatStandIn.click(Session.row(list, R.id.name, "读书会").findViewById(R.id.item));
        Intent chat = shadowOf(groups).getNextStartedActivity();
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("100003", chat.getStringExtra("chatterid"));
    }

    @Test
    public void withoutALoginItOpensTheLogin() {
        CreateGroupActivity activity = open();
        // Without a login the screen finishes during setup and starts LoginActivity, so no tap is
        // needed.
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
