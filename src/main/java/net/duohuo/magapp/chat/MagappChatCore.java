/*
 * Keeps one chat connection and routes messages between it, the database and the screens. Login
 * runs on a single writer thread: it connects over TLS, sends one login line, reads one answer
 * line and, on success, publishes the socket, stream and user id and starts a reader thread. send
 * stores the message, records it in pending under a new msgId and queues its line on the writer
 * thread. The reader posts each incoming line to the main thread, where an ack settles the pending
 * entry and a msg is kept through the dispatcher; when the stream ends, every pending message
 * fails. Sending before a successful login fails the message, because no stream is open.
 */
package net.duohuo.magapp.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.contact.ContactManager;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.conversation.bean.Conversation;
import net.duohuo.magapp.chat.database.DbUtil;
import net.duohuo.magapp.chat.message.model.MagappMessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * The app's chat: one TLS connection to the chat server (whose certificate must name its host), on
 * which the user logs in with a chat id (user_prefix + user id) and a token, sends each message and
 * receives those of the others, one JSON object a line. Conversations, messages and contacts are
 * kept in the database. The server is the one that the system property {@value #SERVER} names
 * (host:port), else the site's chat host.
 */
public class MagappChatCore {
    /**
     * Prefix of a one-to-one chat id. addMessage uses it to tell user conversations (type 1) from
     * group ones (type 2).
     */
    public static final String user_prefix = "user";
    /**
     * Name of the system property read by address(); its value is split at the last colon into
     * host and port.
     */
    public static final String SERVER = "magapp.chat";
    private static MagappChatCore instance;

    public final Dispatcher dispatcher = new Dispatcher();
    private final LoginService loginService = new LoginService();
    private final ConversationService conversationService = new ConversationService();
    private final ContactManager contactManager = new ContactManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This single thread runs login, logout and every write in the order they were queued. So a
     * write queued after a successful login always finds the new stream.
     */
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    /**
     * Maps each msgId to {row, callback} while the message waits for an ack. Entries leave only
     * through onAck.
     */
    private final Map<String, Object[]> pending = new HashMap<>();
    /**
     * The three fields are volatile because they are set on the writer thread and read on the
     * reader, writer and main threads.
     */
    private volatile Socket socket;
    private volatile PrintWriter out;
    private volatile String userId;

    public static synchronized MagappChatCore getInstance() {
        if (instance == null) {
            instance = new MagappChatCore();
        }
        return instance;
    }

    public LoginService getLoginService() {
        return loginService;
    }

    public ConversationService getConversationService() {
        return conversationService;
    }

    public ContactManager getContactManager() {
        return contactManager;
    }

    /**
     * The logged-in chat id, or null.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Asks the server to answer, which keeps the connection open.
     */
    public void sendPing() {
        write(packet("ping"));
    }

    public void logout() {
        // Cleared at once so getUserId reports nobody before the queued close runs. It is cleared
        // again afterwards because a login queued earlier may have set it in between.
        userId = null;
        writer.execute(new Runnable() {
            @Override
            public void run() {
                close();
                userId = null;
            }
        });
    }

    private static JSONObject packet(String type) {
        JSONObject packet = new JSONObject();
        packet.put("type", type);
        return packet;
    }

    private static DhDB db() {
        return DbUtil.getInstance().getDb();
    }

    private static InetSocketAddress address() {
        String server = System.getProperty(SERVER);
        if (TextUtils.isEmpty(server)) {
            // Fallback host is built from the app_code string resource, on port 443.
            server = Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.cloud.example:443";
        }
        // A value without a colon makes substring throw. login catches that and reports its
        // default connection error.
        int colon = server.lastIndexOf(':');
        return new InetSocketAddress(server.substring(0, colon), Integer.parseInt(server.substring(colon + 1)));
    }

    private void close() {
        // The fields are nulled before the close, so writers stop using the stream. Closing the
        // socket makes the reader's blocked read fail, which runs read's cleanup.
        Socket old = socket;
        socket = null;
        out = null;
        if (old != null) {
            try {
                old.close();
            } catch (IOException e) {
                // closed already
            }
        }
    }

    private void write(final JSONObject packet) {
        writer.execute(new Runnable() {
            @Override
            public void run() {
                // The stream is read once into a local, so a concurrent close cannot null it
                // between the check and println.
                PrintWriter o = out;
                if (o != null) {
                    o.println(packet.toJSONString());
                }
                // PrintWriter swallows I/O errors, so checkError is the only sign the line was
                // lost. Either failure fails the message on the main thread; a ping has no msgId,
                // so onAck ignores it.
                if (o == null || o.checkError()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onAck(packet.getString("msgId"), false);
                        }
                    });
                }
            }
        });
    }

    /**
     * Reads what the server sends until the connection ends; the messages that wait for an answer
     * then fail.
     */
    private void read(final Socket from, BufferedReader in) {
        try {
            // One JSON object per line. A line that parses to null is skipped, while malformed
            // JSON throws and ends the loop as if the connection had closed.
            for (String line; (line = in.readLine()) != null; ) {
                final JSONObject packet = JSON.parseObject(line);
                if (packet == null) {
                    continue;
                }
                // Each packet is handled on the main thread, where onAck and the listeners run.
                // Types other than msg and ack are dropped.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if ("msg".equals(packet.getString("type"))) {
                            dispatcher.receive(packet);
                        } else if ("ack".equals(packet.getString("type"))) {
                            onAck(packet.getString("msgId"), packet.getBooleanValue("success"));
                        }
                    }
                });
            }
        } catch (IOException | RuntimeException e) {
            // the connection ended
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only closes if this reader's socket is still the current one, so an old reader
                // that finishes after a new login leaves the new connection open.
                if (socket == from) {
                    close();
                }
                // Iterates over a copy of the keys because onAck removes entries from pending
                // during the loop.
                for (String msgId : new ArrayList<>(pending.keySet())) {
                    onAck(msgId, false);
                }
            }
        });
    }

    /**
     * Keeps the message in its conversation as sending, hands it to the server, and tells the
     * callback what the server answered (a message sent while logged out fails at once).
     */
    public void send(MagappChatConversation conversation, MagappMessage message, MagappChatConversation.OnSendCallback callback) {
        // For a subclass, record() returns a plain MagappMessage copy, so the stored and acked row
        // is that copy, not the caller's object.
        MagappMessage row = message.record();
        row.msgId = UUID.randomUUID().toString();
        row.conversationId = conversation.getConversation().conversationId;
        row.conversationType = conversation.getConversationType();
        row.fromId = userId;
        row.time = System.currentTimeMillis();
        row.status = MagappMessage.STATUS_SENDING;
        // The message is registered before keep and write, so a later ack or write failure always
        // finds its entry.
        pending.put(row.msgId, new Object[]{row, callback});
        // Saves the row with status sending and notifies listeners before any network work.
        dispatcher.keep(row);
        JSONObject packet = packet("msg");
        packet.put("msgId", row.msgId);
        packet.put("to", row.conversationId);
        packet.put("conversationType", row.conversationType);
        packet.put("msgType", row.type);
        // Content is sent as a JSON object, not a string; content that cannot be parsed goes as
        // {}.
        packet.put("content", row.contentJson());
        packet.put("time", row.time);
        write(packet);
    }

    private void onAck(String msgId, boolean success) {
        // Unknown or repeated msgIds are ignored, so each message's callback runs at most once.
        Object[] sent = msgId == null ? null : pending.remove(msgId);
        if (sent == null) {
            return;
        }
        MagappMessage row = (MagappMessage) sent[0];
        row.status = success ? MagappMessage.STATUS_SENT : MagappMessage.STATUS_FAILED;
        // Saved again with its final status, and listeners are told of the change.
        dispatcher.keep(row);
        MagappChatConversation.OnSendCallback callback = (MagappChatConversation.OnSendCallback) sent[1];
        if (callback == null) {
            return;
        }
        if (success) {
            callback.onSucess();
        } else {
            callback.onFail();
        }
    }

    public class LoginService {
        /**
         * Connects to the chat server and logs in; the user logged in before is forgotten at once
         * and a connection already open is closed first.
         */
        public void login(final String userId, final String token, final LoginStateCallback callback) {
            // Cleared before the queued work starts, so getUserId reports nobody while connecting.
            MagappChatCore.this.userId = null;
            writer.execute(new Runnable() {
                @Override
                public void run() {
                    // Closing first ends the previous reader, whose cleanup then fails that
                    // connection's pending messages.
                    close();
                    // The code -1 and this default message remain when the address, the connect,
                    // the handshake or the read fails.
                    int code = -1;
                    String msg = "连接聊天服务器失败";
                    final Socket s = new Socket();
                    try {
                        InetSocketAddress server = address();
                        s.connect(server, 10000);
                        // Wraps the already connected socket in TLS with autoClose on, so closing
                        // s also closes the TLS layer. The host name given here is the one the
                        // certificate is checked against.
                        SSLSocket tls = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(s, server.getHostString(), server.getPort(), true);
                        SSLParameters parameters = tls.getSSLParameters();
                        // HTTPS endpoint identification makes the handshake check that the
                        // certificate names the host; without it, any valid certificate would
                        // pass.
                        parameters.setEndpointIdentificationAlgorithm("HTTPS");
                        tls.setSSLParameters(parameters);
                        final BufferedReader in = new BufferedReader(new InputStreamReader(tls.getInputStream(), StandardCharsets.UTF_8));
                        PrintWriter o = new PrintWriter(new OutputStreamWriter(tls.getOutputStream(), StandardCharsets.UTF_8), true);
                        JSONObject login = packet("login");
                        login.put("user_id", userId);
                        login.put("token", token);
                        // The handshake happens on this first write. The request and its one-line
                        // answer run on the writer thread, so no queued write can run in between.
                        o.println(login.toJSONString());
                        String line = in.readLine();
                        // A closed stream gives an empty answer, which fails as "success" false.
                        JSONObject answer = line == null ? new JSONObject() : JSON.parseObject(line);
                        // socket, out and userId are published only on success, and before the
                        // reader starts, so read's check of socket == from holds for this
                        // connection.
                        if (answer.getBooleanValue("success")) {
                            socket = s;
                            out = o;
                            MagappChatCore.this.userId = userId;
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    read(s, in);
                                }
                            }, "chat-read").start();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess();
                                }
                            });
                            // Returns here so the error callback below is not posted.
                            return;
                        }
                        s.close();
                        // On refusal the server's code and msg replace the defaults; a missing
                        // code reads 0 and a missing msg null.
                        code = answer.getIntValue("code");
                        msg = answer.getString("msg");
                    } catch (IOException | RuntimeException e) {
                        // msg tells of it
                        try {
                            s.close();
                        } catch (IOException closed) {
                            // closed already
                        }
                    }
                    // Copied into final locals so the posted callback can use them.
                    final int errorCode = code;
                    final String errorMsg = msg;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(errorCode, errorMsg);
                        }
                    });
                }
            });
        }
    }

    public class ConversationService {
        public MagappChatConversation createConversatinIfNotExist(String id, int type) {
            // Looks up the conversation by id and type together. If none exists, one is created
            // with the current time and saved, so callers always get a stored row.
            Conversation conversation = db().queryFrist(Conversation.class, "conversationId=? and conversationType=?", id, type);
            if (conversation == null) {
                conversation = new Conversation();
                conversation.conversationId = id;
                conversation.conversationType = type;
                conversation.time = System.currentTimeMillis();
                db().save(conversation);
            }
            return new MagappChatConversation(MagappChatCore.this, conversation);
        }

        /**
         * The conversations, those on top first, then the latest first.
         */
        public List<MagappChatConversation> getConversations() {
            List<Conversation> all = db().queryList(Conversation.class, null);
            Collections.sort(all, new Comparator<Conversation>() {
                @Override
                public int compare(Conversation a, Conversation b) {
                    // Pinned conversations come before unpinned ones, then later times come first:
                    // an unpinned chat at time 200 sorts after a pinned one at time 100.
                    return a.top != b.top ? (a.top ? -1 : 1) : Long.compare(b.time, a.time);
                }
            });
            List<MagappChatConversation> list = new ArrayList<>();
            for (Conversation conversation : all) {
                list.add(new MagappChatConversation(MagappChatCore.this, conversation));
            }
            return list;
        }

        public void deleteAllConversation() {
            // Messages are deleted too, so no message is left without its conversation.
            db().deleteAll(Conversation.class);
            db().deleteAll(MagappMessage.class);
        }

        public void setNotice(MagappChatConversation conversation) {
            conversation.getConversation().notice = true;
            db().save(conversation.getConversation());
        }

        public void clearNotice(MagappChatConversation conversation) {
            conversation.getConversation().notice = false;
            db().save(conversation.getConversation());
        }

        public void addTop(MagappChatConversation conversation) {
            conversation.getConversation().top = true;
            db().save(conversation.getConversation());
        }

        public void removeTop(MagappChatConversation conversation) {
            conversation.getConversation().top = false;
            db().save(conversation.getConversation());
        }
    }

    /**
     * Keeps each message in its conversation and hands it to the listeners (the screens showing
     * chats), on the UI thread.
     */
    public class Dispatcher {
        private final List<OnMessageListener> listeners = new ArrayList<>();

        public void addListener(OnMessageListener listener) {
            listeners.add(listener);
        }

        public void removeListener(OnMessageListener listener) {
            listeners.remove(listener);
        }

        /**
         * Keeps a message that the site's server made for the user (the red packet of a paid
         * order, its im_data) in the conversation with the user or group id.
         */
        public void addMessage(String id, JSONObject jo) {
            MagappMessage message = new MagappMessage();
            message.msgId = jo.getString("msgId");
            message.conversationId = id;
            // Ids that start with user_prefix are one-to-one (1); any other id, and null, counts
            // as a group (2).
            message.conversationType = id != null && id.startsWith(user_prefix) ? 1 : 2;
            message.fromId = userId;
            message.type = "redpacket";
            message.content = jo.toJSONString();
            message.time = System.currentTimeMillis();
            message.status = MagappMessage.STATUS_SENT;
            keep(message);
        }

        /**
         * A message from another user: a group message belongs to the group's conversation, any
         * other to the conversation with its sender.
         */
        void receive(JSONObject packet) {
            MagappMessage message = new MagappMessage();
            message.msgId = packet.getString("msgId");
            message.conversationType = packet.getIntValue("conversationType");
            message.fromId = packet.getString("from");
            // A one-to-one message is filed under its sender, the same id the user's own messages
            // to that peer use as "to".
            message.conversationId = message.conversationType == 2 ? packet.getString("to") : message.fromId;
            message.type = packet.getString("msgType");
            message.content = packet.getString("content");
            message.time = packet.getLongValue("time");
            message.status = MagappMessage.STATUS_RECEIVED;
            keep(message);
        }

        void keep(MagappMessage message) {
            // Saves the message first, then finds or creates its conversation and moves the
            // conversation's time to the message time, which getConversations sorts by.
            db().save(message);
            MagappChatConversation conversation = conversationService.createConversatinIfNotExist(message.conversationId, message.conversationType);
            conversation.getConversation().time = message.time;
            db().save(conversation.getConversation());
            // Iterates over a copy, so a listener may add or remove listeners inside onMessage.
            for (OnMessageListener listener : new ArrayList<>(listeners)) {
                listener.onMessage(message);
            }
        }
    }

    public interface OnMessageListener {
        void onMessage(MagappMessage message);
    }
}
