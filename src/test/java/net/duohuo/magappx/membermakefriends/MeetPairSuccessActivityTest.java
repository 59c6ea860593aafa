/*
 * Checks the screen shown after a match. Sending with an empty field only shows a toast. Sending
 * text delivers it through the chat core to the paired member's conversation, clears the field and
 * closes the screen. The keep-matching button also closes it. The first test logs into chat before
 * building the activity so the message can go out; the second builds the activity with no extras
 * at all.
 */
package net.duohuo.magappx.membermakefriends;

import static net.duohuo.magappx.ChatStandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magappx.ChatStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeetPairSuccessActivityTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    @Test
    public void theFirstMessageGoesToThePairAndTheScreenCloses() throws Exception {
        standIn.loginChat("user1", "demo");
        // The userId extra 2 is the member whose chat conversation user2 is looked up below;
        // picUrl is left empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetPairSuccessActivity.class).putExtra("userId", "2").putExtra("picUrl", "");
        final MeetPairSuccessActivity activity = Robolectric.buildActivity(MeetPairSuccessActivity.class, intent).setup().get();
        click(activity, R.id.pair_send_msg);
        assertEquals("消息不可为空", ShadowToast.getTextOfLatestToast());
        activity.pairEditTextV.setText("你好");
        click(activity, R.id.pair_send_msg);
        final MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user2", 1);
        // Finishing is awaited before the conversation is read, so by then its first message must
        // be the sent text with status STATUS_SENT.
        TestServer.await(() -> activity.isFinishing());
        assertEquals("你好", conversation.getMessages().get(0).summary());
        assertEquals(MagappMessage.STATUS_SENT, conversation.getMessages().get(0).status);
        assertEquals("", activity.pairEditTextV.getText().toString());
    }

    @Test
    public void keepMatchingCloses() {
        MeetPairSuccessActivity activity = Robolectric.buildActivity(MeetPairSuccessActivity.class).setup().get();
        click(activity, R.id.ontinue_pair);
        assertTrue(activity.isFinishing());
    }
}
