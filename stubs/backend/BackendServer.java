// Stand-in for the app's backend server, which can't be had: a small HTTP server on 127.0.0.1 that
// answers, by path whatever the host, the endpoints the app's jobs call, doing the real work on
// in-memory state. Net sends every request here when the system property magapp.server names it.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BackendServer {
    /**
     * A registered user; the password is checked on login. The name and password can be changed;
     * openids are the WeChat and QQ accounts bound to the user.
     */
    static class User {
        final int id;
        String name;
        String password;
        String head = "";
        String phone;
        String sign = "";
        String sex = "0";
        String birth = "";
        /**
         * The site asks this account to bind a phone before it logs in.
         */
        boolean mustBindPhone;
        /**
         * The user manages the site's content (its login answers is_manage).
         */
        boolean manager;
        final Set<String> openids = new HashSet<>();

        User(int id, String name, String password) {
            this.id = id;
            this.name = name;
            this.password = password;
        }
    }

    /**
     * One area's endpoints, in a file of its own beside this one.
     */
    interface Endpoints {
        /**
         * The answer to one request, or null for a path that the area does not take.
         */
        JSONObject answer(HttpExchange ex, String path, Map<String, String> params, User user);
    }

    private final HttpServer server;
    final Map<String, User> users = new HashMap<>();
    final Map<String, User> sessions = new HashMap<>();
    private final List<Endpoints> areas;
    /**
     * The chat area's endpoints, whose groups the chat server stand-in relays to.
     */
    ChatEndpoints chat;
    /**
     * The common endpoints, whose given gifts the posts show.
     */
    CommonEndpoints common;
    /**
     * The circle endpoints, whose circles the posts are in.
     */
    CircleEndpoints circle;
    /**
     * The post endpoints, whose comments and applause the messages tell of.
     */
    ShowEndpoints show;
    /**
     * The login endpoints, whose text message stands in for each code sent to a phone.
     */
    MainEndpoints main;
    /**
     * The site's settings, as the config endpoint hands them out.
     */
    public final JSONObject config = new JSONObject();
    /**
     * Start-up ads by place.
     */
    public final Map<String, JSONArray> ads = new HashMap<>();
    /**
     * Each circle's topics, by circle id.
     */
    public final Map<String, JSONArray> topics = new HashMap<>();
    /**
     * Pay orders by number: whether each is paid. Payment is billing, so the stand-in pays none;
     * only a test marks an order paid here.
     */
    public final Map<String, Boolean> orders = new HashMap<>();
    /**
     * The code last sent to each phone number (the text message is printed), by number.
     */
    public final Map<String, String> codes = new HashMap<>();

    public BackendServer(int port) throws IOException {
        users.put("demo", new User(1, "demo", "123456"));
        users.put("lily", new User(2, "lily", "123456"));
        users.put("tom", new User(3, "tom", "123456"));
        JSONArray tabs = new JSONArray();
        tabs.add(tab("首页", "magappx://showMultiplelist"));
        tabs.add(tab("圈子", "magappx://groupTree"));
        tabs.add(tab("消息", "magappx://message"));
        tabs.add(tab("发现", "magappx://activitylist"));
        tabs.add(tab("我的", "magappx://userInfo"));
        config.put("tabs", tabs);
        // a name change opens its instructions
        config.put("globalUsernameChangeOpen", "1");
        // phones of one country; the dating menu offers the code word
        config.put("countryCode", "[{\"country\":\"中国\",\"code\":\"86\"}]");
        config.put("ksw_app_key", "1");
        // the show circle whose posts the first tab lists
        config.put("tabcontent", new JSONObject().fluentPut("circle_id", "1"));
        config.put("make_friends_domain", "http://mobile.makefriends.example/");
        config.put("pay_column_domain", "http://mobile.paycolumn.example/");
        JSONObject ad = new JSONObject();
        ad.put("type", "pic");
        ad.put("pic", "http://mobile.app.example/ad/start.png");
        ad.put("link", "magappx://setting");
        ad.put("time", 3);
        JSONArray start = new JSONArray();
        start.add(ad);
        ads.put("start", start);
        JSONArray circleTopics = new JSONArray();
        for (String name : new String[]{"日常", "美食", "旅行"}) {
            JSONObject topic = new JSONObject();
            topic.put("name", name);
            topic.put("des", "#" + name + "#");
            circleTopics.add(topic);
        }
        topics.put("1", circleTopics);

        // the messages' endpoints go first, as they note the visits to homes that the main area answers
        FriendsEndpoints friends = new FriendsEndpoints(this);
        areas = Arrays.asList(new MessageEndpoints(this), new CommonEndpoints(this), new MainEndpoints(this), new CircleEndpoints(this),
                new ShowEndpoints(this), new ChatEndpoints(this), friends, new PagesEndpoints(this, friends));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private static JSONObject tab(String name, String link) {
        JSONObject tab = new JSONObject();
        tab.put("name", name);
        tab.put("link", link);
        return tab;
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            ex.setAttribute("body", body.toByteArray());
        } else {
            parse(body.toString("UTF-8"), params);
        }
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        User user = null;
        if (cookie != null && cookie.contains("session=")) {
            user = sessions.get(cookie.replaceAll(".*session=([^;]*).*", "$1"));
        }
        JSONObject answer;
        synchronized (this) {
            answer = answer(ex, ex.getRequestURI().getPath(), params, user);
        }
        if (ex.getResponseCode() != -1) {
            return; // the endpoint sent a file itself
        }
        // an object met twice in one answer is written out twice, as a server writes it (no "$ref")
        byte[] bytes = (answer == null ? "not found" : JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer == null ? "text/plain" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /**
     * The answer to one request, or null for a path that no endpoint takes.
     */
    private JSONObject answer(HttpExchange ex, String path, Map<String, String> params, User user) {
        switch (path) {
            case "/mag/index/v2/index/config":
                return ok("data", config);
            case "/mag/operative/v1/ad/listNotEndByPlace": {
                JSONArray list = ads.get(params.get("place"));
                return ok("list", list == null ? new JSONArray() : list);
            }
            case "/mag/circle/v1/show/topicPage":
            case "/mag/circle/v1/Show/topicSearch": {
                JSONArray all = topics.get(params.get("circle_id"));
                String keyword = params.get("keyword");
                JSONArray found = new JSONArray();
                boolean exists = false;
                for (int i = 0; all != null && i < all.size(); i++) {
                    String name = all.getJSONObject(i).getString("name");
                    if (keyword == null || name.contains(keyword)) {
                        found.add(all.get(i));
                    }
                    exists |= name.equals(keyword);
                }
                JSONObject answer = ok("list", page(found, params));
                answer.put("is_exist", String.valueOf(exists));
                return answer;
            }
            case "/mag/user/v1/user/login": {
                User found = users.get(params.get("account"));
                if (found == null) {
                    return fail("1006", "用户不存在");
                }
                if (!found.password.equals(params.get("password"))) {
                    return fail("1001", "密码错误");
                }
                if (params.containsKey("phone")) {
                    if (!params.get("code").equals(codes.remove(params.get("phone")))) {
                        return fail("1003", "验证码错误");
                    }
                    found.phone = params.get("phone");
                } else if (found.mustBindPhone && found.phone == null) {
                    return fail("1004", "请先绑定手机号");
                }
                return ok("data", login(ex, found));
            }
            case "/mag/user/v1/User/logout":
                if (user == null) {
                    return fail("1002", "未登录");
                }
                sessions.values().removeIf(u -> u == user);
                return ok("data", new JSONObject());
            default:
                for (Endpoints area : areas) {
                    JSONObject answer = area.answer(ex, path, params, user);
                    if (answer != null) {
                        return answer;
                    }
                }
                // the app's endpoints that no area answers without a session are a logged-in user's
                return user == null && path.startsWith("/mag/") ? fail("1002", "未登录") : null;
        }
    }

    /**
     * Starts a session of the user (its cookie set on the answer) and gives the login's data.
     */
    JSONObject login(HttpExchange ex, User user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        ex.getResponseHeaders().add("Set-Cookie", "session=" + token + "; Path=/");
        JSONObject data = new JSONObject();
        data.put("user_id", user.id);
        data.put("name", user.name);
        data.put("head", user.head);
        data.put("is_manage", user.manager);
        return data;
    }

    /**
     * The page that the "page" (from 1) and "step" (20 when absent) parameters ask for.
     */
    static JSONArray page(JSONArray all, Map<String, String> params) {
        int page = params.containsKey("page") ? Integer.parseInt(params.get("page")) : 1;
        int step = params.containsKey("step") ? Integer.parseInt(params.get("step")) : 20;
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * step; i >= 0 && i < all.size() && i < page * step; i++) {
            list.add(all.get(i));
        }
        return list;
    }

    static JSONObject ok(String key, Object value) {
        JSONObject answer = new JSONObject();
        answer.put("success", true);
        answer.put("code", "100");
        answer.put(key, value);
        return answer;
    }

    static JSONObject fail(String code, String msg) {
        JSONObject answer = new JSONObject();
        answer.put("success", false);
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    private static void parse(String query, Map<String, String> params) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            params.put(key, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /**
     * Runs the stand-in on its own: java backend.BackendServer [port]
     */
    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on " + backend.address());
    }
}
