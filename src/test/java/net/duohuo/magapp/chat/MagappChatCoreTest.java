/*
 * Tests the chat core end to end against the ChatStandIn rule. The shared singleton logs in as one
 * user and a second MagappChatCore instance logs in as another, as two phones would. login() and
 * send() turn their callbacks into one-element arrays that await() polls, so each helper blocks
 * until its callback fires. The tests cover direct and group delivery, a message held for a user
 * who logs in later, a token refused because it was issued for another account, and a check that
 * the first bytes written to a raw socket do not contain the token.
 */
package net.duohuo.magapp.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magappx.ChatStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class MagappChatCoreTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    /**
     * A second user's chat core, as on another phone.
     */
    private final MagappChatCore other = new MagappChatCore();
    /**
     * Filled by the second core's dispatcher listener, held in a thread-safe list because the
     * filling and the polling can run on different threads.
     */
    private final List<MagappMessage> received = new CopyOnWriteArrayList<>();

    private void login(MagappChatCore core, String account, String chatId) throws Exception {
        // The anonymous callback writes into this array so the await lambda can read the outcome;
        // null means no answer yet.
        final String[] state = {null};
        // The token is issued for the account name while chatId is the chat user id; the
        // refused-token test shows the two must belong together.
        core.getLoginService().login(chatId, standIn.token(account), new LoginStateCallback() {
            @Override
            public void onSuccess() {
                state[0] = "ok";
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                state[0] = errorMsg;
            }
        });
        TestServer.await(() -> state[0] != null);
        assertEquals("ok", state[0]);
    }

    private boolean send(MagappChatCore core, String to, int type, String text) throws Exception {
        final Boolean[] sent = {null};
        // In these tests type 1 goes with a user id and type 2 with a group id.
        MagappChatConversation conversation = core.getConversationService().createConversatinIfNotExist(to, type);
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(text), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                sent[0] = true;
            }

            @Override
            public void onFail() {
                sent[0] = false;
            }
        });
        TestServer.await(() -> sent[0] != null);
        return sent[0];
    }

    @Test
    public void aMessageSentByOneUserReachesTheOtherAndIsKeptInTheirConversation() throws Exception {
        login(MagappChatCore.getInstance(), "demo", "user1");
        login(other, "lily", "user2");
        other.dispatcher.addListener(received::add);

        assertTrue(send(MagappChatCore.getInstance(), "user2", 1, "你好"));
        TestServer.await(() -> !received.isEmpty());
        // On the receiving side, a direct message's conversation id is the sender's id, user1, not
        // the receiver's own.
        assertEquals("user1", received.get(0).conversationId);
        assertEquals("你好", received.get(0).summary());
        // Looking up user1's conversation on the receiving core shows the message stored as its
        // last one.
        List<MagappMessage> kept = other.getConversationService().createConversatinIfNotExist("user1", 1).getMessages();
        assertEquals("你好", kept.get(kept.size() - 1).summary());
    }

    @Test
    public void aGroupMessageReachesTheOtherMembersInTheGroupsConversation() throws Exception {
        login(MagappChatCore.getInstance(), "demo", "user1");
        login(other, "tom", "user3");
        other.dispatcher.addListener(received::add);

        assertTrue(send(MagappChatCore.getInstance(), "100001", 2, "大家好"));
        TestServer.await(() -> !received.isEmpty());
        // A group message carries the group id as its conversation id, while fromId names the
        // sender.
        assertEquals("100001", received.get(0).conversationId);
        assertEquals("user1", received.get(0).fromId);
    }

    @Test
    public void aMessageForAUserWhoIsAwayWaitsUntilTheyLogIn() throws Exception {
        login(MagappChatCore.getInstance(), "demo", "user1");
        // The send succeeds even though user2 has not logged in anywhere yet.
        assertTrue(send(MagappChatCore.getInstance(), "user2", 1, "在吗"));

        // The listener is added before login so that the held message, delivered on login, is
        // caught.
        other.dispatcher.addListener(received::add);
        login(other, "lily", "user2");
        TestServer.await(() -> !received.isEmpty());
        assertEquals("在吗", received.get(0).summary());
    }

    @Test
    public void aTokenOfAnotherUserIsRefusedAndSendingWhileLoggedOutFails() throws Exception {
        final String[] error = {null};
        // A token issued for demo is presented with chat id user2 and refused with code 401.
        MagappChatCore.getInstance().getLoginService().login("user2", standIn.token("demo"), new LoginStateCallback() {
            @Override
            public void onSuccess() {
                error[0] = "ok";
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                error[0] = errorCode + " " + errorMsg;
            }
        });
        TestServer.await(() -> error[0] != null);
        assertEquals("401 登录凭证无效", error[0]);
        // After the refused login, sending from the singleton reports failure.
        assertEquals(false, send(MagappChatCore.getInstance(), "user1", 1, "hi"));
    }

    @Test
    public void theLoginTokenIsNeverSentInPlainText() throws Exception {
        final String token = standIn.token("demo");
        final String[] error = {null};
        // A loopback socket with a backlog of one, on a free port, plays the part of the chat
        // server.
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // Points the core at that socket through the system property named by
            // MagappChatCore.SERVER.
            System.setProperty(MagappChatCore.SERVER, "127.0.0.1:" + listener.getLocalPort());
            MagappChatCore.getInstance().getLoginService().login("user1", token, new LoginStateCallback() {
                @Override
                public void onSuccess() {
                    error[0] = "ok";
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    error[0] = errorMsg;
                }
            });
            try (Socket phone = listener.accept()) {
                InputStream in = phone.getInputStream();
                byte[] first = new byte[4096];
                int read = in.read(first);
                // ISO-8859-1 maps each byte to one char, so the search runs over the raw bytes
                // without failing on invalid sequences.
                assertFalse(new String(first, 0, read, StandardCharsets.ISO_8859_1).contains(token));
            }
        }
        // a listener that speaks no TLS is not taken for the chat server
        TestServer.await(() -> error[0] != null);
        // The socket closes without a handshake reply, so login ends with the connect-failure
        // message.
        assertEquals("连接聊天服务器失败", error[0]);
    }
}
