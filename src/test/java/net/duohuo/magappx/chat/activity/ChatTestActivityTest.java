/*
 * Drives ChatTestActivity, a screen of fields and buttons over MagappChatCore. The login helper
 * fills in the user id and token, taps login and waits for the toast that answers. One test logs
 * in with a token that ChatStandIn issues for demo, then makes, lists and deletes conversations.
 * The other shows that a bad token leaves the core with no user.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.ChatStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatTestActivityTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    /**
     * The answer is the exact toast text expected, so each test states how the login must end.
     */
    private ChatTestActivity login(String userId, String token, String answer) throws Exception {
        ChatTestActivity activity = Robolectric.buildActivity(ChatTestActivity.class).setup().get();
        activity.useridV.setText(userId);
        activity.tokenV.setText(token);
        ChatStandIn.click(activity, R.id.login);
        // The toast is the only sign here that the login has finished; any other text keeps this
        // wait from ending.
        TestServer.await(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
        return activity;
    }

    @Test
    public void logsInToTheChatServerMakesConversationsAndListsThem() throws Exception {
        ChatTestActivity activity = login("user1", standIn.token("demo"), "dengluchengong");
        assertEquals("user1", MagappChatCore.getInstance().getUserId());
        // the chat server kept two messages for demo: their chats come first
        TestServer.await(() -> MagappChatCore.getInstance().getConversationService().getConversations().size() == 2);

        activity.touseridV.setText("100001");
        ChatStandIn.click(activity, R.id.extablish_group);
        activity.touseridV.setText("user2");
        ChatStandIn.click(activity, R.id.extablish);
        // The two stored chats plus the group with 100001 and the single chat with user2 make
        // four. The count is checked right after the taps with no wait, so both are expected to be
        // added at once.
        assertEquals(4, MagappChatCore.getInstance().getConversationService().getConversations().size());
        ChatStandIn.click(activity, R.id.conversation_list);
        assertEquals(ConversationListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ChatStandIn.click(activity, R.id.delete_all_conversation);
        // Deleting all conversations is also checked without waiting.
        assertEquals(0, MagappChatCore.getInstance().getConversationService().getConversations().size());
    }

    @Test
    public void aWrongTokenIsRefused() throws Exception {
        login("user1", "not-a-token", "登录凭证无效");
        // A refused login must leave the core without a user id.
        assertEquals(null, MagappChatCore.getInstance().getUserId());
    }
}
