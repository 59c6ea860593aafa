/*
 * Tests the chat screen for a one-to-one chat (type 1) and a group chat (type 2) against the test
 * backend. open logs the app user and the chat user in before building ChatView. phone logs a
 * separate MagappChatCore in as another member, who sends messages that the screen receives. row
 * waits for a bound message row. panel and confirm drive the member-action dialogs and check their
 * result toasts. Together the tests cover text, clearing and blacklisting, mentions, muting and
 * removing group members, pictures, voice recordings and red packets.
 */
package net.duohuo.magappx.openimui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magappx.ChatStandIn;
import net.duohuo.magappx.chat.util.audio.AudioRecorderButton;
import net.duohuo.magappx.chat.view.dialog.BottomGroupPanelDialog;
import net.duohuo.magappx.main.user.tool.RedPackOpenActivity;
import net.duohuo.magappx.main.user.tool.RedPackSendActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatViewTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    /**
     * Both logins happen before the activity is built, so ChatView starts with a logged-in user;
     * type picks the kind of chat and chatterid the peer or group.
     */
    private ChatView open(String type, String chatterid) throws Exception {
        standIn.loginApp("demo");
        standIn.loginChat("user1", "demo");
        return Robolectric.buildActivity(ChatView.class, new Intent(RuntimeEnvironment.getApplication(), ChatView.class)
                .putExtra("type", type).putExtra("chatterid", chatterid)).setup().get();
    }

    /**
     * Another member's phone: a chat core logged in as userId with the account's session.
     */
    private MagappChatCore phone(String userId, String account) throws Exception {
        // This core is created with new, apart from the MagappChatCore.getInstance() core used
        // elsewhere, so two members can be logged in at once.
        MagappChatCore core = new MagappChatCore();
        final boolean[] in = {false};
        // onError never sets the flag, so a failed login leaves the await below unsatisfied.
        core.getLoginService().login(userId, standIn.token(account), new LoginStateCallback() {
            @Override
            public void onSuccess() {
                in[0] = true;
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
        TestServer.await(() -> in[0]);
        return core;
    }

    private static View row(ChatView activity, int position) throws Exception {
        TestServer.await(() -> activity.chatMainRecyclerView.findViewHolderForAdapterPosition(position) != null);
        return activity.chatMainRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The panel of actions on a group member last shown (a load may show its progress above it).
     */
    private static Dialog panel() {
        // Dialogs are scanned from the most recently shown backwards, so any dialog shown on top
        // of the panel is skipped; a BottomGroupPanelDialog must have been shown before this is
        // called.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; ; i--) {
            if (shown.get(i) instanceof BottomGroupPanelDialog) {
                return shown.get(i);
            }
        }
    }

    private static void confirm(String toast) throws Exception {
        // Presses the positive button of the newest alert dialog, then waits until the newest
        // toast equals the expected text, which is how each action's server result is checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aTextIsSentAndThePeersPanelClearsTheChatAndBlacklistsThem() throws Exception {
        ChatView activity = open("1", "user2");
        TestServer.await(() -> "lily".equals(activity.getNavigator().getTitle()));
        activity.chatInputFrame.setText("明天见");
        ChatStandIn.click(activity.chatBottomSend);
        TestServer.await(() -> activity.adapter.getItemCount() == 1);

        ChatStandIn.click(activity.titleMore);
        // titleMore shows the peer's panel as the latest dialog, and its decor view holds the
        // action buttons.
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ChatStandIn.click(panel.findViewById(R.id.panel_clearMsg));
        confirm("消息记录已被清空");
        assertEquals(0, activity.adapter.getItemCount());
        ChatStandIn.click(activity.titleMore);
        ChatStandIn.click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.panel_addBlack));
        confirm("加入黑名单成功");
        // Blacklisting the same peer a second time is expected to fail with its own toast.
        ChatStandIn.click(activity.titleMore);
        ChatStandIn.click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.panel_addBlack));
        confirm("加入黑名单失败");
    }

    @Test
    public void aMemberIsMentionedAndAManagerMutesUnmutesAndRemovesTheMemberWhoseMessageIsTapped() throws Exception {
        // The other member sends to group 100001 before the screen opens, so the message is stored
        // when the screen loads.
        MagappChatConversation group = phone("user3", "tom").getConversationService().createConversatinIfNotExist("100001", 2);
        group.sendMessage(group.getMessageCreater().createTextMessage("大家好"), null);
        ChatView activity = open("2", "100001");
        // tom's core keeps what he sent in the same database: his message as received comes second
        TestServer.await(() -> activity.adapter.getItemCount() == 2 && activity.groupId != null);
        // Typing @ starts the member picker for the group. The picker's reply, delivered through
        // receiveResult, inserts the chosen name as a mention followed by a space.
        activity.chatInputFrame.append("@");
        Intent at = shadowOf(activity).getNextStartedActivity();
        assertEquals("100001", at.getStringExtra("group_id"));
        shadowOf(activity).receiveResult(at, Activity.RESULT_OK, new Intent().putExtra("name", "lily"));
        assertEquals("@lily ", activity.chatInputFrame.getText().toString());
        // the sender shows by name
        TextView sender = (TextView) row(activity, 1).findViewById(android.R.id.text1);
        TestServer.await(() -> "tom".equals(sender.getText().toString()));

        // Tapping the other member's message row opens the panel of actions on that member; for
        // this manager the mute entry group_add_black is visible.
        ChatStandIn.click(row(activity, 1));
        final Dialog muting = panel();
        assertEquals(View.VISIBLE, muting.findViewById(R.id.group_add_black).getVisibility());
        ChatStandIn.click(muting.findViewById(R.id.panel_addBlack));
        confirm("禁言成功");
        ChatStandIn.click(row(activity, 1));
        final Dialog panel = panel();
        // The unmute entry is awaited because it becomes visible only after the panel has loaded
        // the member's muted state.
        TestServer.await(() -> panel.findViewById(R.id.panel_removeBlack).getVisibility() == View.VISIBLE);
        ChatStandIn.click(panel.findViewById(R.id.panel_removeBlack));
        confirm("取消禁言成功");
        ChatStandIn.click(row(activity, 1));
        ChatStandIn.click(panel().findViewById(R.id.remove_group));
        confirm("移出群聊成功");
        // a mention of the user by name shows who mentioned them, by name too when nothing of them is kept yet
        MagappChatConversation lilys = phone("user2", "lily").getConversationService().createConversatinIfNotExist("100001", 2);
        lilys.sendMessage(lilys.getMessageCreater().createTextMessage("@demo 在吗"), null);
        TestServer.await(() -> activity.atMsgView.getVisibility() == View.VISIBLE && "lily".equals(activity.atUser.getText().toString()));
    }

    @Test
    public void theMorePanelSendsAPictureShownAsOneAndARecordingAndOpensTheRedPackets() throws Exception {
        ChatView activity = open("1", "user2");
        // Position 1 of the more panel starts the album picker, whose result extra is a JSON array
        // of chosen file paths.
        activity.menuGv.performItemClick(null, 1, 1);
        Intent album = shadowOf(activity).getNextStartedActivity();
        File picture = new File(activity.getCacheDir(), "a.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 8x8 PNG is written so the chosen path is a readable image file that can be
            // uploaded.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + picture.getPath() + "\"]"));
        // The chosen picture then goes through a further step: its intent names the source in file
        // and the destination in topath, and the test moves the file there itself before returning
        // OK.
        Intent zoom = shadowOf(activity).getNextStartedActivity();
        assertEquals(picture.getPath(), zoom.getStringExtra("file"));
        picture.renameTo(new File(zoom.getStringExtra("topath")));
        shadowOf(activity).receiveResult(zoom, Activity.RESULT_OK, new Intent());
        TestServer.await(() -> activity.adapter.getItemCount() == 1);
        assertEquals("image", activity.conversation.getMessages().get(0).type);
        // the picture goes as its address on the server, which the other user loads, and shows as a picture
        assertTrue(activity.conversation.getMessages().get(0).contentJson().getString("url").startsWith(standIn.backend.address() + "/attachment/"));
        assertTrue(row(activity, 0).findViewById(R.id.pic).isShown());

        ChatStandIn.click(activity.chatBottomVoice);
        assertEquals(View.VISIBLE, activity.chatBtnRecorder.getVisibility());
        long now = SystemClock.uptimeMillis();
        activity.chatBtnRecorder.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // a phone's recorder writes the recording; Robolectric's writes nothing, so the test does
        Field recording = AudioRecorderButton.class.getDeclaredField("file");
        recording.setAccessible(true);
        try (FileOutputStream out = new FileOutputStream((File) recording.get(activity.chatBtnRecorder))) {
            // The bytes are the AMR file header, encoded in ISO-8859-1 so each character becomes
            // one byte.
            out.write("#!AMR\n".getBytes("ISO-8859-1"));
        }
        // More than a second of real time passes between press and release, although both events
        // carry the same timestamp now.
        Thread.sleep(1100);
        activity.chatBtnRecorder.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        TestServer.await(() -> activity.adapter.getItemCount() == 2);
        assertEquals("voice", activity.conversation.getMessages().get(1).type);
        assertTrue(activity.conversation.getMessages().get(1).contentJson().getString("url").startsWith(standIn.backend.address() + "/attachment/"));

        // Position 2 opens the red packet sender for this conversation, passing type 2 in the
        // extras.
        activity.menuGv.performItemClick(null, 2, 2);
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(RedPackSendActivity.class.getName(), send.getComponent().getClassName());
        assertEquals("user2", send.getStringExtra("conversation_id"));
        assertEquals("2", send.getStringExtra("type"));
        // A red packet message is put straight into the dispatcher for conversation user2 and
        // becomes the third row, at position 2. Tapping that row opens RedPackOpenActivity with
        // the message JSON in infos.
        MagappChatCore.getInstance().dispatcher.addMessage("user2", com.alibaba.fastjson.JSON.parseObject("{\"msgId\":\"m1\",\"id\":\"1\",\"des\":\"恭喜发财\"}"));
        ChatStandIn.click(row(activity, 2));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(RedPackOpenActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("m1", com.alibaba.fastjson.JSON.parseObject(open.getStringExtra("infos")).getString("msgId"));
    }
}
