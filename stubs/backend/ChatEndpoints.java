// Part of the backend stand-in (see BackendServer): the endpoints of chat, groups, search and messages (magappx.chat, magappx.openimui, magappx.more),
// doing the real work on in-memory state.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ChatEndpoints implements BackendServer.Endpoints {
    /**
     * A chat group: id is the site's, groupid the chat's (its conversation id).
     */
    static class Group {
        final int id;
        final String groupid;
        String name;
        String des;
        String pic;
        String announcement = "";
        final int master;
        final List<Integer> members = new ArrayList<>();
        final List<Integer> managers = new ArrayList<>();
        final List<Integer> blocks = new ArrayList<>();
        final List<Integer> quiet = new ArrayList<>();
        final JSONArray applies = new JSONArray();
        int needAudit;

        Group(int id, String name, String des, int master) {
            this.id = id;
            this.groupid = String.valueOf(100000 + id);
            this.name = name;
            this.des = des;
            this.pic = "http://mobile.app.example/group/" + id + ".png";
            this.master = master;
            members.add(master);
        }
    }

    private final BackendServer server;
    final Map<String, Group> groups = new LinkedHashMap<>();
    /**
     * Who follows whom: {follower, followed} user ids.
     */
    final List<int[]> follows = new ArrayList<>();
    /**
     * The on-site letters: from, to, content, time.
     */
    final JSONArray letters = new JSONArray();
    private final JSONObject assistant = new JSONObject();
    private final JSONArray assistantMessages = new JSONArray();
    /**
     * The requests to chat: id, from, to, content.
     */
    private final JSONArray friendApplies = new JSONArray();
    /**
     * The site's notices to every user, as the notice lists show them, each with its kind (code).
     */
    private final JSONArray notices = new JSONArray();
    /**
     * Where each user was last seen, by user id: latitude, longitude.
     */
    final Map<Integer, double[]> places = new LinkedHashMap<>();
    private int lastId = 1;

    ChatEndpoints(BackendServer server) {
        this.server = server;
        server.chat = this;
        Group group = add(new Group(1, "同城交友", "本地朋友的群", 1));
        group.members.addAll(Arrays.asList(2, 3));
        group.managers.add(2);
        JSONObject apply = new JSONObject();
        apply.put("id", "1");
        apply.put("userId", "5");
        apply.put("reason", "想加入");
        apply.put("status", 0);
        group.applies.add(apply);
        Group photos = add(new Group(2, "摄影爱好者", "分享照片", 2));
        photos.members.addAll(Arrays.asList(1, 4, 5));
        photos.blocks.addAll(Arrays.asList(4, 5));
        follows.addAll(Arrays.asList(new int[]{2, 1}, new int[]{3, 1}, new int[]{1, 2}, new int[]{1, 3}));
        letter(2, 1, "你好，周末一起去拍照吗？");
        letter(1, 2, "好啊");
        letter(3, 1, "明天的活动你去吗？");
        assistant.put("id", "1");
        assistant.put("name", "社区小助手");
        assistant.put("des", "社区的消息和活动");
        assistant.put("pic_url", "http://mobile.app.example/assistant/1.png");
        assistantMessage("活动通知", "周末社区徒步报名开始", "magappx://activitylist");
        assistantMessage("社区公告", "论坛新版块上线", "http://mobile.app.example/thread?id=1");
        notices.add(row("系统通知", null, "欢迎来到本地社区，完善资料让更多人认识你", "magappx://userInfo").fluentPut("code", "system"));
        notices.add(row("活动通知", null, "周末社区徒步报名开始", "magappx://activitylist").fluentPut("code", "activity"));
        notices.add(row("系统通知", null, "社区公约已更新", "http://mobile.app.example/rules").fluentPut("code", "system"));
        notices.add(row("活动通知", null, "社区摄影展下周开幕", "magappx://activitylist").fluentPut("code", "activity"));
        friendApply(3, 1, "想和你聊天");
        friendApply(5, 1, "你好，认识一下");
        places.put(1, new double[]{30.2741, 120.1551});
        places.put(2, new double[]{30.2800, 120.1600});
        places.put(3, new double[]{30.3500, 120.2000});
        places.put(4, new double[]{31.2304, 121.4737});
    }

    private void assistantMessage(String title, String content, String link) {
        JSONObject message = new JSONObject();
        message.put("id", String.valueOf(assistantMessages.size() + 1));
        message.put("title", title);
        message.put("content", content);
        message.put("link", link);
        assistantMessages.add(message);
    }

    private void friendApply(int from, int to, String content) {
        JSONObject apply = new JSONObject();
        apply.put("id", String.valueOf(++lastId));
        apply.put("from", from);
        apply.put("to", to);
        apply.put("content", content);
        friendApplies.add(apply);
    }

    private void letter(int from, int to, String content) {
        JSONObject letter = new JSONObject();
        letter.put("id", String.valueOf(letters.size() + 1));
        letter.put("from", from);
        letter.put("to", to);
        letter.put("content", content);
        letter.put("time", new SimpleDateFormat("MM-dd HH:mm").format(new Date()));
        letters.add(letter);
    }

    BackendServer.User user(int id) {
        for (BackendServer.User user : server.users.values()) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    /**
     * A user as the lists show one, by id.
     */
    private JSONObject person(int id) {
        BackendServer.User user = user(id);
        JSONObject person = new JSONObject();
        person.put("userId", String.valueOf(id));
        person.put("name", user == null ? "" : user.name);
        // a user without a head of their own has the site's default one
        person.put("head", user == null ? "" : user.head.isEmpty() ? "http://mobile.app.example/avatar/default.png" : user.head);
        return person;
    }

    /**
     * A group by its chat id ("groupid") or its site id ("id").
     */
    Group group(String id) {
        for (Group group : groups.values()) {
            if (group.groupid.equals(id) || String.valueOf(group.id).equals(id)) {
                return group;
            }
        }
        return null;
    }

    /**
     * Whether the user may manage the group: its master or one of its managers.
     */
    private static boolean manages(Group group, BackendServer.User user) {
        return user != null && (group.master == user.id || group.managers.contains(user.id));
    }

    private Group add(Group group) {
        groups.put(group.groupid, group);
        return group;
    }

    /**
     * The user ids of a group's members by its chat id, or null when there is no such group.
     */
    List<Integer> members(String groupid) {
        Group group = groups.get(groupid);
        return group == null ? null : group.members;
    }

    /**
     * Whether follower follows followed.
     */
    boolean follows(int follower, int followed) {
        for (int[] follow : follows) {
            if (follow[0] == follower && follow[1] == followed) {
                return true;
            }
        }
        return false;
    }

    @Override
    public JSONObject answer(HttpExchange ex, String path, Map<String, String> params, BackendServer.User user) {
        Group group = group(params.containsKey("groupid") ? params.get("groupid") : params.get("id"));
        int target = params.containsKey("user_id") ? Integer.parseInt(params.get("user_id")) : 0;
        switch (path) {
            case "/mag/user/v1/UserNotify/myFansList":
            case "/mag/user/v1/UserNotify/MyFollowsList": {
                boolean fans = path.endsWith("myFansList");
                int of = target != 0 ? target : user == null ? 0 : user.id;
                JSONArray list = new JSONArray();
                for (int[] follow : follows) {
                    if (follow[fans ? 1 : 0] == of) {
                        list.add(person(follow[fans ? 0 : 1]));
                    }
                }
                JSONObject answer = BackendServer.ok("list", BackendServer.page(list, params));
                answer.put(fans ? "fans_count" : "follow_count", list.size());
                return answer;
            }
            case "/mag/user/v1/UserNotify/userMessageList": {
                if (user == null) {
                    return BackendServer.fail("1002", "未登录");
                }
                int uid = Integer.parseInt(params.get("uid"));
                JSONArray list = new JSONArray();
                for (int i = 0; i < letters.size(); i++) {
                    JSONObject letter = letters.getJSONObject(i);
                    int from = letter.getIntValue("from");
                    int to = letter.getIntValue("to");
                    if (from == user.id && to == uid || from == uid && to == user.id) {
                        JSONObject row = (JSONObject) letter.clone();
                        row.put("head", person(from).getString("head"));
                        row.put("mine", from == user.id);
                        list.add(row);
                    }
                }
                return BackendServer.ok("list", list);
            }
            case "/mag/user/v1/UserNotify/userMessageSendMsg":
                if (user == null) {
                    return BackendServer.fail("1002", "未登录");
                }
                if (user(Integer.parseInt(params.get("uid"))) == null) {
                    return BackendServer.fail("1006", "用户不存在");
                }
                letter(user.id, Integer.parseInt(params.get("uid")), params.get("content"));
                return BackendServer.ok("data", new JSONObject());
            case "/mag/user/v1/User/LoadUsers": {
                JSONArray list = new JSONArray();
                for (String id : params.get("user_ids").split(",")) {
                    if (user(Integer.parseInt(id)) != null) {
                        list.add(person(Integer.parseInt(id)));
                    }
                }
                return BackendServer.ok("list", list);
            }
            case "/mag/operative/v1/assistant/assistantDetail":
                return assistant.getString("id").equals(params.get("id")) ? BackendServer.ok("data", assistant) : BackendServer.fail("1004", "助手不存在");
            case "/mag/operative/v1/assistant/pullAssistantMsg":
            case "/mag/operative/v1/assistant/pullOldAssistantMsg": {
                if (!assistant.getString("id").equals(params.get("id"))) {
                    return BackendServer.fail("1004", "助手不存在");
                }
                // the latest ten (those after msg_id), or (old) the ten before msg_id
                boolean old = path.endsWith("pullOldAssistantMsg");
                int mark = params.containsKey("msg_id") ? Integer.parseInt(params.get("msg_id")) : assistantMessages.size() + 1;
                int end = old ? mark - 1 : assistantMessages.size();
                int start = Math.max(old || !params.containsKey("msg_id") ? 0 : mark, end - 10);
                return BackendServer.ok("list", new JSONArray(assistantMessages.subList(start, end)));
            }
            case "/mag/operative/v1/assistant/listHistoryAssistantMsg": {
                JSONArray list = new JSONArray();
                for (int i = assistantMessages.size() - 1; i >= 0; i--) {
                    JSONObject message = assistantMessages.getJSONObject(i);
                    list.add(row(message.getString("title"), assistant.getString("pic_url"), message.getString("content"), message.getString("link")));
                }
                return BackendServer.ok("list", BackendServer.page(list, params));
            }
            case "/mag/operative/v1/assistant/assistantMenu": {
                JSONArray menus = new JSONArray();
                menus.add(new JSONObject().fluentPut("name", "社区介绍").fluentPut("link", "magappx://communityInfo?assistantId=1"));
                menus.add(new JSONObject().fluentPut("name", "活动").fluentPut("link", "magappx://activitylist"));
                return BackendServer.ok("list", menus);
            }
            case "/msg/sendMsg":
                if (user == null) {
                    return BackendServer.fail("1002", "未登录");
                }
                assistantMessage(user.name, params.get("content"), "");
                return BackendServer.ok("data", new JSONObject());
            case "/mag/config/v1/Tools/toolsDefaultGetFour": {
                JSONArray tools = new JSONArray();
                String[][] all = {{"打卡", "magappx://punchCardList?circleId=1"}, {"附近的人", "magappx://nearby"}, {"群聊", "magappx://groupChatlist"}, {"卡包", "magappx://cardwallet"}};
                for (String[] tool : all) {
                    tools.add(new JSONObject().fluentPut("title", tool[0]).fluentPut("link", tool[1]).fluentPut("pic", "http://mobile.app.example/tool/" + tools.size() + ".png"));
                }
                return BackendServer.ok("list", tools);
            }
            case "/mag/user/v3/UserNotify/userNotifyIndex":
            case "/mag/user/v1/UserNotify/userMessageGroupList":
            case "/mag/user/v3/UserNotify/notifyList":
                return user == null ? BackendServer.fail("1002", "未登录") : BackendServer.ok("list", BackendServer.page(messages(path, user, params.get("code")), params));
            default: {
                JSONObject answer = user == null ? null : answerUser(path, params, user);
                if (answer != null || !path.startsWith("/mag/easemob/ChatGroups/")) {
                    return answer;
                }
                return group == null ? BackendServer.fail("1006", "群不存在") : answer(path, params, user, group, target);
            }
        }
    }

    /**
     * A row of the message lists: a name, an icon, a line of text and the link it opens.
     */
    private static JSONObject row(String name, String iconPath, String info, String link) {
        return new JSONObject().fluentPut("name", name).fluentPut("iconPath", iconPath).fluentPut("info", info).fluentPut("link", link);
    }

    /**
     * What the messages tab lists for the user: the notice entries (userNotifyIndex), the last
     * letter with each correspondent (userMessageGroupList), or the notices of a kind (code), else of
     * every kind: the comments and applause that others gave the user's posts and the site's notices
     * (notifyList).
     */
    private JSONArray messages(String path, BackendServer.User user, String code) {
        JSONArray list = new JSONArray();
        if (path.endsWith("userMessageGroupList")) {
            List<Integer> seen = new ArrayList<>();
            for (int i = letters.size() - 1; i >= 0; i--) {
                JSONObject letter = letters.getJSONObject(i);
                int other = letter.getIntValue(letter.getIntValue("from") == user.id ? "to" : "from");
                if ((letter.getIntValue("from") == user.id || letter.getIntValue("to") == user.id) && !seen.contains(other)) {
                    seen.add(other);
                    JSONObject person = person(other);
                    list.add(row(person.getString("name"), person.getString("head"), letter.getString("content"),
                            "magappx://letterChat?uid=" + other + "&name=" + person.getString("name")));
                }
            }
            return list;
        }
        JSONArray comments = new JSONArray();
        JSONArray applause = new JSONArray();
        for (JSONObject post : server.show.posts) {
            if (post.getJSONObject("user").getIntValue("id") != user.id) {
                continue;
            }
            for (Object id : post.getJSONArray("comment_list")) {
                JSONObject comment = server.show.comments.get(id);
                JSONObject by = comment.getJSONObject("user");
                if (by.getIntValue("id") != user.id) {
                    comments.add(row(by.getString("name") + " 评论了你", by.getString("head"), comment.getString("content"), post.getString("link")));
                }
            }
            for (Object id : post.getJSONArray("applauders")) {
                JSONObject by = person((Integer) id);
                if ((Integer) id != user.id) {
                    applause.add(row(by.getString("name") + " 赞了你", by.getString("head"), post.getString("content"), post.getString("link")));
                }
            }
        }
        if (path.endsWith("notifyList")) {
            list.addAll(code == null || "comment".equals(code) ? comments : new JSONArray());
            list.addAll(code == null || "applaud".equals(code) ? applause : new JSONArray());
            for (Object notice : notices) {
                if (code == null || code.equals(((JSONObject) notice).getString("code"))) {
                    list.add(notice);
                }
            }
            return list;
        }
        int applies = 0;
        for (int i = 0; i < friendApplies.size(); i++) {
            applies += friendApplies.getJSONObject(i).getIntValue("to") == user.id ? 1 : 0;
        }
        list.add(row("评论", "http://mobile.app.example/notify/comment.png", comments.size() + "条评论", "magappx://NotifyActivity?title=评论&code=comment"));
        list.add(row("赞", "http://mobile.app.example/notify/applaud.png", applause.size() + "个赞", "magappx://NotifyActivity?title=赞&code=applaud"));
        list.add(row("聊天申请", "http://mobile.app.example/notify/apply.png", applies + "个申请", "magappx://chatApply"));
        JSONObject latest = assistantMessages.getJSONObject(assistantMessages.size() - 1);
        list.add(row(assistant.getString("name"), assistant.getString("pic_url"), latest.getString("content"),
                "magappx://assistant?id=" + assistant.getString("id") + "&name=" + assistant.getString("name")));
        return list;
    }

    /**
     * The endpoints of what the logged-in user asks, sends and joins.
     */
    private JSONObject answerUser(String path, Map<String, String> params, BackendServer.User user) {
        switch (path) {
            case "/mag/user/v1/UserRelation/listFriendApply": {
                JSONArray list = new JSONArray();
                for (int i = 0; i < friendApplies.size(); i++) {
                    JSONObject apply = friendApplies.getJSONObject(i);
                    if (apply.getIntValue("to") == user.id) {
                        JSONObject row = person(apply.getIntValue("from"));
                        row.put("id", apply.getString("id"));
                        row.put("friend_id", apply.getString("from"));
                        row.put("content", apply.getString("content"));
                        list.add(row);
                    }
                }
                return BackendServer.ok("list", BackendServer.page(list, params));
            }
            case "/mag/user/v1/UserRelation/applyAgree":
            case "/mag/user/v1/UserRelation/delFriendApply": {
                boolean agree = path.endsWith("applyAgree");
                String key = agree ? "from" : "id";
                String value = params.get(agree ? "friend_id" : "id");
                boolean found = friendApplies.removeIf(o -> ((JSONObject) o).getIntValue("to") == user.id && ((JSONObject) o).getString(key).equals(value));
                if (found && agree) {
                    follows.add(new int[]{user.id, Integer.parseInt(value)});
                    follows.add(new int[]{Integer.parseInt(value), user.id});
                }
                return found ? BackendServer.ok("data", new JSONObject()) : BackendServer.fail("1007", "申请不存在");
            }
            case "/mag/user/v1/UserNotify/userNearbyList": {
                double[] here = places.get(user.id);
                List<Integer> near = new ArrayList<>(places.keySet());
                near.remove(Integer.valueOf(user.id));
                if (here == null) {
                    return BackendServer.fail("1008", "请先开启定位");
                }
                near.sort((a, b) -> Double.compare(distance(here, places.get(a)), distance(here, places.get(b))));
                JSONArray list = new JSONArray();
                for (Integer id : near) {
                    BackendServer.User each = user(id);
                    JSONObject row = person(id);
                    row.put("user_id", row.remove("userId"));
                    row.put("distance_info", String.format("%.1fkm", distance(here, places.get(id))));
                    row.put("sex", each.sex);
                    row.put("birth_age", each.birth);
                    row.put("sign", each.sign);
                    list.add(row);
                }
                return BackendServer.ok("list", BackendServer.page(list, params));
            }
            case "/mag/easemob/ChatGroups/listJoinedChatGroups": {
                JSONArray list = new JSONArray();
                for (Group each : groups.values()) {
                    if (each.members.contains(user.id)) {
                        list.add(new JSONObject().fluentPut("id", String.valueOf(each.id)).fluentPut("groupid", each.groupid)
                                .fluentPut("name", each.name).fluentPut("pic", each.pic).fluentPut("des", each.des));
                    }
                }
                return BackendServer.ok("list", list);
            }
            case "/mag/easemob/ChatGroups/createChatGroup":
                if (params.get("pic") == null || params.get("pic").isEmpty()) {
                    return BackendServer.fail("1005", "请选择群图标");
                }
                add(new Group(groups.size() + 1, params.get("name"), params.get("des"), user.id)).pic = "http://mobile.app.example/attachment/" + params.get("pic");
                return BackendServer.ok("data", new JSONObject());
            case "/mag/easemob/ChatGroups/agreedApplyJoinMember":
            case "/mag/easemob/ChatGroups/deleteApplyJoinMember":
                for (Group each : groups.values()) {
                    for (int i = 0; i < each.applies.size(); i++) {
                        JSONObject apply = each.applies.getJSONObject(i);
                        if (apply.getString("id").equals(params.get("id"))) {
                            if (!manages(each, user)) {
                                return BackendServer.fail("1003", "没有权限");
                            }
                            if (path.endsWith("deleteApplyJoinMember")) {
                                each.applies.remove(i);
                            } else if (apply.getIntValue("status") == 0) {
                                apply.put("status", 2);
                                each.members.add(apply.getInteger("userId"));
                            }
                            return BackendServer.ok("data", new JSONObject());
                        }
                    }
                }
                return BackendServer.fail("1007", "申请不存在");
            case "/mag/easemob/chatGroups/noDisturbGroup": {
                Group group = group(params.get("group_id"));
                if (group == null || !group.members.contains(user.id)) {
                    return BackendServer.fail("1006", "不是群成员");
                }
                group.quiet.remove(Integer.valueOf(user.id));
                if ("1".equals(params.get("open"))) {
                    group.quiet.add(user.id);
                }
                return BackendServer.ok("data", new JSONObject());
            }
            default:
                return null;
        }
    }

    /**
     * Kilometres between two places (latitude, longitude).
     */
    private static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /**
     * The group endpoints; group is the one that "groupid" or "id" names.
     */
    private JSONObject answer(String path, Map<String, String> params, BackendServer.User user, Group group, int target) {
        switch (path) {
            case "/mag/easemob/ChatGroups/getChatGroupPic": {
                JSONObject pic = new JSONObject();
                pic.put("name", group.name);
                pic.put("pic", group.pic);
                JSONArray list = new JSONArray();
                list.add(pic);
                return BackendServer.ok("list", list);
            }
            case "/mag/easemob/ChatGroups/pageChatGroupUserv2": {
                String keywords = params.get("keywords");
                JSONArray list = new JSONArray();
                for (Integer id : group.members) {
                    JSONObject member = person(id);
                    if (keywords == null || member.getString("name").contains(keywords)) {
                        member.put("master", id == group.master);
                        member.put("manager", group.managers.contains(id));
                        list.add(member);
                    }
                }
                JSONObject answer = BackendServer.ok("list", BackendServer.page(list, params));
                answer.put("members_number", group.members.size());
                return answer;
            }
            case "/mag/easemob/ChatGroups/getChatGroupAnnouncement": {
                JSONObject data = new JSONObject();
                data.put("announcement", group.announcement);
                data.put("can_edit", manages(group, user));
                return BackendServer.ok("data", data);
            }
            case "/mag/easemob/ChatGroups/getChatGroupInfo": {
                JSONObject data = new JSONObject();
                data.put("is_master", user != null && group.master == user.id);
                data.put("is_manager", user != null && group.managers.contains(user.id));
                data.put("announcement", group.announcement);
                data.put("members_number", group.members.size());
                data.put("group_id", String.valueOf(group.id));
                data.put("need_audit", String.valueOf(group.needAudit));
                data.put("qrcode_url", "http://mobile.app.example/group/join?id=" + group.id);
                int waiting = 0;
                for (int i = 0; i < group.applies.size(); i++) {
                    waiting += group.applies.getJSONObject(i).getIntValue("status") == 0 ? 1 : 0;
                }
                data.put("apply_count", waiting);
                return BackendServer.ok("data", data);
            }
            case "/mag/easemob/ChatGroups/quitGroups":
                if (user == null || !group.members.contains(user.id) || group.master == user.id) {
                    return BackendServer.fail("1006", "不能退出该群");
                }
                group.members.remove(Integer.valueOf(user.id));
                group.managers.remove(Integer.valueOf(user.id));
                return BackendServer.ok("data", new JSONObject());
            case "/mag/easemob/ChatGroups/listChatGroupBlocksUserv2":
                return BackendServer.ok("list", people(group.blocks));
            default:
                if (!manages(group, user)) {
                    return BackendServer.fail("1003", "没有权限");
                }
                return manage(path, params, group, target, user);
        }
    }

    private JSONArray people(List<Integer> ids) {
        JSONArray list = new JSONArray();
        for (Integer id : ids) {
            list.add(person(id));
        }
        return list;
    }

    /**
     * What only the group's master or managers may do.
     */
    private JSONObject manage(String path, Map<String, String> params, Group group, int target, BackendServer.User user) {
        switch (path) {
            case "/mag/easemob/ChatGroups/publicAnnouncement":
                group.announcement = params.get("announcement");
                return BackendServer.ok("data", new JSONObject());
            case "/mag/easemob/ChatGroups/addGroupsManager":
                if (!group.members.contains(target)) {
                    return BackendServer.fail("1006", "不是群成员");
                }
                if (!group.managers.contains(target)) {
                    group.managers.add(target);
                }
                return BackendServer.ok("data", new JSONObject());
            case "/mag/easemob/ChatGroups/removeGroupsManager":
                return group.managers.remove(Integer.valueOf(target)) ? BackendServer.ok("data", new JSONObject()) : BackendServer.fail("1006", "不是管理员");
            case "/mag/easemob/ChatGroups/getGroupsManagerInfo":
                return BackendServer.ok("list", people(group.managers));
            case "/mag/easemob/ChatGroups/updateGroupsAuditStatus":
                group.needAudit = Integer.parseInt(params.get("need_audit"));
                return BackendServer.ok("data", new JSONObject());
            case "/mag/easemob/ChatGroups/pageApplyJoinMember": {
                JSONArray list = new JSONArray();
                for (int i = 0; i < group.applies.size(); i++) {
                    JSONObject apply = group.applies.getJSONObject(i);
                    JSONObject row = person(apply.getIntValue("userId"));
                    row.putAll(apply);
                    list.add(row);
                }
                return BackendServer.ok("list", BackendServer.page(list, params));
            }
            case "/mag/easemob/ChatGroups/addBlocksUser":
            case "/mag/easemob/ChatGroups/deleteBlocksUser":
            case "/mag/easemob/ChatGroups/removeGroupsUser":
                // the master is not muted or taken out, nor a manager by another manager
                if (!group.members.contains(target) || target == group.master || group.managers.contains(target) && group.master != user.id) {
                    return BackendServer.fail("1003", "没有权限");
                }
                group.blocks.remove(Integer.valueOf(target));
                if (path.endsWith("addBlocksUser")) {
                    group.blocks.add(target);
                } else if (path.endsWith("removeGroupsUser")) {
                    group.members.remove(Integer.valueOf(target));
                    group.managers.remove(Integer.valueOf(target));
                }
                return BackendServer.ok("data", new JSONObject());
            case "/mag/easemob/ChatGroups/dismissGroups":
                if (group.master != user.id) {
                    return BackendServer.fail("1003", "没有权限");
                }
                groups.remove(group.groupid);
                return BackendServer.ok("data", new JSONObject());
            default:
                return null;
        }
    }
}
