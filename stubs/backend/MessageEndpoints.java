// Part of the backend stand-in (see BackendServer): the chat area's reminders, home visitors, people search, service chat, chat rooms and group pages, joining and
// information reviews, doing the real work on in-memory state.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MessageEndpoints implements BackendServer.Endpoints {
    private final BackendServer server;
    /**
     * The reminders: to (a user id), title, content, time, link.
     */
    private final JSONArray reminders = new JSONArray();
    /**
     * Visits to users' homes, the latest last: visitor, host, time.
     */
    private final JSONArray visits = new JSONArray();
    /**
     * Each user's messages with the site's service, by user id.
     */
    private final Map<Integer, JSONArray> serviceChats = new HashMap<>();
    /**
     * The group information waiting for the site's review, by the group's site id: name, des.
     */
    private final Map<Integer, JSONObject> reviews = new HashMap<>();
    private int lastApply = 1000;

    MessageEndpoints(BackendServer server) {
        this.server = server;
        reminders.add(row("name", "帖子1", "info", "lily 回复了你：拍得真好", "link", "http://mobile.app.example/thread?id=1", "to", "1"));
        reminders.add(row("name", "帖子2", "info", "tom 赞了你的帖子", "link", "http://mobile.app.example/thread?id=2", "to", "1"));
        visit(2, 1);
        visit(3, 1);
    }

    private static String now() {
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date());
    }

    private static JSONObject item(Object... keyValues) {
        JSONObject item = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            item.put((String) keyValues[i], keyValues[i + 1]);
        }
        return item;
    }

    /**
     * A row of a list of notices or messages, sent now.
     */
    private static JSONObject row(String... keyValues) {
        return item((Object[]) keyValues).fluentPut("time", now());
    }

    /**
     * Notes that visitor opened host's home: a visitor is listed once, at the latest visit.
     */
    private void visit(int visitor, int host) {
        visits.removeIf(o -> ((JSONObject) o).getIntValue("visitor") == visitor && ((JSONObject) o).getIntValue("host") == host);
        visits.add(item("visitor", visitor, "host", host, "time", now()));
    }

    /**
     * The site's users, by id.
     */
    private List<BackendServer.User> users() {
        List<BackendServer.User> users = new ArrayList<>(server.users.values());
        users.sort((a, b) -> a.id - b.id);
        return users;
    }

    /**
     * A user as the lists of people show one.
     */
    private static JSONObject person(BackendServer.User user) {
        return item("user_id", String.valueOf(user.id), "name", user.name, "head", user.head, "sign", user.sign);
    }

    private static JSONObject groupRow(ChatEndpoints.Group group) {
        return item("id", String.valueOf(group.id), "groupid", group.groupid, "name", group.name, "des", group.des,
                "pic", group.pic, "members_number", group.members.size());
    }

    @Override
    public JSONObject answer(HttpExchange ex, String path, Map<String, String> params, BackendServer.User user) {
        switch (path) {
            case "/mag/user/v2/user/userHomev2":
                // the home itself is answered by the main area; a logged-in user's look is a visit
                BackendServer.User host = server.chat.user(params.containsKey("user_id") ? Integer.parseInt(params.get("user_id")) : 0);
                if (user != null && host != null && host != user) {
                    visit(user.id, host.id);
                }
                return null;
            case "/mag/user/v1/User/userSearch": {
                String keyword = params.getOrDefault("keyword", "");
                JSONArray list = new JSONArray();
                for (BackendServer.User each : users()) {
                    if (!keyword.isEmpty() && each.name.contains(keyword)) {
                        list.add(person(each));
                    }
                }
                return BackendServer.ok("list", BackendServer.page(list, params));
            }
            case "/mag/easemob/ChatGroups/chatRoomSearch": {
                String keywords = params.getOrDefault("keywords", "");
                JSONArray list = new JSONArray();
                for (ChatEndpoints.Group each : server.chat.groups.values()) {
                    if (each.name.contains(keywords)) {
                        list.add(groupRow(each));
                    }
                }
                return BackendServer.ok("list", BackendServer.page(list, params));
            }
            case "/mag/easemob/v2/ChatGroups/chatGroupInfo": {
                ChatEndpoints.Group group = server.chat.group(params.get("id"));
                return group == null ? BackendServer.fail("1006", "群不存在") : BackendServer.ok("data", groupRow(group));
            }
            default:
                return user == null ? null : answerUser(ex, path, params, user);
        }
    }

    /**
     * The endpoints of what the logged-in user is sent, asks and sends.
     */
    private JSONObject answerUser(HttpExchange ex, String path, Map<String, String> params, BackendServer.User user) {
        switch (path) {
            case "/mag/user/v1/UserNotify/remindList": {
                JSONArray list = new JSONArray();
                for (Object reminder : reminders) {
                    if (((JSONObject) reminder).getIntValue("to") == user.id) {
                        list.add(reminder);
                    }
                }
                return BackendServer.ok("list", BackendServer.page(list, params));
            }
            case "/mag/user/v1/User/listUserVisitor": {
                JSONArray list = new JSONArray();
                for (int i = visits.size() - 1; i >= 0; i--) {
                    JSONObject visit = visits.getJSONObject(i);
                    BackendServer.User visitor = server.chat.user(visit.getIntValue("visitor"));
                    if (visit.getIntValue("host") == user.id && visitor != null) {
                        list.add(person(visitor).fluentPut("distance_info", visit.getString("time")));
                    }
                }
                return BackendServer.ok("list", BackendServer.page(list, params));
            }
            case "/mag/user/v1/UserNotify/cmsServiceChatPage":
            case "/mag/user/v1/UserNotify/cmsServiceChat": {
                JSONArray chat = serviceChats.computeIfAbsent(user.id, k -> new JSONArray());
                if (chat.isEmpty()) {
                    chat.add(row("content", "您好，有什么可以帮您？", "head", "http://mobile.app.example/service.png").fluentPut("mine", false));
                }
                if (path.endsWith("cmsServiceChatPage")) {
                    return BackendServer.ok("list", BackendServer.page(chat, params));
                }
                String content = params.getOrDefault("content", "");
                if (content.isEmpty()) {
                    return BackendServer.fail("1005", "请输入内容");
                }
                chat.add(row("content", content, "head", user.head).fluentPut("mine", true));
                return BackendServer.ok("data", new JSONObject());
            }
            case "/mag/easemob/ChatGroups/listJoinedChatGroupsv2":
                return server.chat.answer(ex, "/mag/easemob/ChatGroups/listJoinedChatGroups", params, user);
            default:
                return answerGroup(path, params, user);
        }
    }

    /**
     * Joining a group, and editing its information, which waits for the site's review.
     */
    private JSONObject answerGroup(String path, Map<String, String> params, BackendServer.User user) {
        ChatEndpoints.Group group = server.chat.group(params.get("id"));
        if (group == null || !path.startsWith("/mag/easemob/ChatGroups/")) {
            return null;
        }
        switch (path) {
            case "/mag/easemob/ChatGroups/userApply":
                if (group.members.contains(user.id)) {
                    return BackendServer.fail("1006", "你已在群中");
                }
                if (group.needAudit == 0) {
                    group.members.add(user.id);
                    return BackendServer.ok("data", new JSONObject().fluentPut("joined", true));
                }
                group.applies.add(item("id", String.valueOf(++lastApply), "userId", String.valueOf(user.id), "reason", params.getOrDefault("reason", ""), "status", 0));
                return BackendServer.ok("data", new JSONObject().fluentPut("joined", false));
            case "/mag/easemob/ChatGroups/editOrCreateChatGroup":
                if (group.master != user.id) {
                    return BackendServer.fail("1003", "没有权限");
                }
                reviews.put(group.id, item("name", params.get("name"), "des", params.get("des")));
                return BackendServer.ok("data", new JSONObject());
            case "/mag/easemob/ChatGroups/getChatGroupAudit": {
                JSONObject review = reviews.get(group.id);
                return BackendServer.ok("data", groupRow(group).fluentPutAll(review == null ? new JSONObject() : review)
                        .fluentPut("status", review == null ? "1" : "0"));
            }
            default:
                return null;
        }
    }
}
