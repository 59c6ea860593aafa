// Stand-in for the app's chat server, which can't be had: a TLS socket server on 127.0.0.1 (its key
// is chat-server.p12 beside this file, which the build names as javax.net.ssl.keyStore) that
// speaks the chat core's protocol (net.duohuo.magapp.chat.MagappChatCore), one JSON object a line.
// A login is taken when its token is a session of the backend stand-in whose user has the chat id
// (user + id); each message goes on to the other user's connections or to those of the group's
// other members (the groups of ChatEndpoints; a muted member may not post), and is kept for a user
// who is away until they log in (two are kept for demo at start). The chat core connects here
// when the system property magapp.chat names this address.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLServerSocketFactory;

public class ChatServer {
    private final ServerSocket server;
    private final BackendServer backend;
    private final Map<String, List<PrintWriter>> online = new HashMap<>();
    private final Map<String, List<String>> kept = new HashMap<>();
    private final List<Socket> sockets = new ArrayList<>();

    public ChatServer(int port, BackendServer backend) throws IOException {
        this.backend = backend;
        // what alice, and lily in the group 摄影爱好者, said to demo while demo was away
        keep("user4", "user1", 1, "你好，我是alice");
        keep("user2", "100002", 2, "明天的摄影活动几点开始？");
        server = SSLServerSocketFactory.getDefault().createServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::accept, "chat-server");
        accept.setDaemon(true);
        accept.start();
    }

    /**
     * Keeps a text from one user to another or to a group for demo (user1), who is away.
     */
    private void keep(String from, String to, int conversationType, String text) {
        JSONObject packet = new JSONObject();
        packet.put("type", "msg");
        packet.put("msgId", "kept" + from + to);
        packet.put("from", from);
        packet.put("to", to);
        packet.put("conversationType", conversationType);
        packet.put("msgType", "text");
        packet.put("content", new JSONObject().fluentPut("text", text).toJSONString());
        packet.put("time", System.currentTimeMillis());
        kept.computeIfAbsent("user1", k -> new ArrayList<>()).add(packet.toJSONString());
    }

    public String address() {
        return "127.0.0.1:" + server.getLocalPort();
    }

    public synchronized void stop() throws IOException {
        server.close();
        for (Socket socket : sockets) {
            socket.close();
        }
    }

    private void accept() {
        try {
            while (true) {
                final Socket socket = server.accept();
                synchronized (this) {
                    sockets.add(socket);
                }
                Thread serve = new Thread(() -> serve(socket), "chat-connection");
                serve.setDaemon(true);
                serve.start();
            }
        } catch (IOException e) {
            // stopped
        }
    }

    private void serve(Socket socket) {
        String user = null;
        PrintWriter out = null;
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            out = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8), true);
            for (String line; (line = in.readLine()) != null; ) {
                JSONObject packet = JSON.parseObject(line);
                String type = packet.getString("type");
                if ("login".equals(type)) {
                    user = login(packet, out);
                    if (user == null) {
                        return;
                    }
                } else if ("ping".equals(type)) {
                    out.println("{\"type\":\"pong\"}");
                } else if ("msg".equals(type)) {
                    JSONObject ack = new JSONObject();
                    ack.put("type", "ack");
                    ack.put("msgId", packet.getString("msgId"));
                    ack.put("success", user != null && relay(user, packet));
                    out.println(ack.toJSONString());
                }
            }
        } catch (IOException | RuntimeException e) {
            // the connection ended
        } finally {
            synchronized (this) {
                if (user != null) {
                    online.get(user).remove(out);
                }
                sockets.remove(socket);
            }
        }
    }

    /**
     * The chat id that the token logs in, or null when it is refused (the answer says so).
     */
    private String login(JSONObject packet, PrintWriter out) {
        String user = packet.getString("user_id");
        BackendServer.User owner;
        synchronized (backend) {
            owner = backend.sessions.get(packet.getString("token"));
        }
        JSONObject answer = new JSONObject();
        answer.put("type", "login");
        if (owner == null || !("user" + owner.id).equals(user)) {
            answer.put("success", false);
            answer.put("code", 401);
            answer.put("msg", "登录凭证无效");
            out.println(answer.toJSONString());
            return null;
        }
        answer.put("success", true);
        synchronized (this) {
            out.println(answer.toJSONString());
            online.computeIfAbsent(user, k -> new ArrayList<>()).add(out);
            List<String> waiting = kept.remove(user);
            for (int i = 0; waiting != null && i < waiting.size(); i++) {
                out.println(waiting.get(i));
            }
        }
        return user;
    }

    /**
     * Hands the message on to its receivers; false when there is none (a group the sender is not
     * in) or the sender is muted in the group.
     */
    private boolean relay(String from, JSONObject packet) {
        String to = packet.getString("to");
        List<String> receivers = new ArrayList<>();
        if (packet.getIntValue("conversationType") == 2) {
            Integer sender = Integer.valueOf(from.substring(4));
            List<Integer> members;
            boolean muted;
            synchronized (backend) {
                members = backend.chat.members(to);
                muted = members != null && backend.chat.groups.get(to).blocks.contains(sender);
            }
            if (members == null || !members.contains(sender) || muted) {
                return false;
            }
            for (Integer member : members) {
                receivers.add("user" + member);
            }
            receivers.remove(from);
        } else {
            receivers.add(to);
        }
        packet.put("from", from);
        String line = packet.toJSONString();
        synchronized (this) {
            for (String receiver : receivers) {
                List<PrintWriter> connections = online.get(receiver);
                if (connections == null || connections.isEmpty()) {
                    kept.computeIfAbsent(receiver, k -> new ArrayList<>()).add(line);
                }
                for (int i = 0; connections != null && i < connections.size(); i++) {
                    connections.get(i).println(line);
                }
            }
        }
        return true;
    }
}
