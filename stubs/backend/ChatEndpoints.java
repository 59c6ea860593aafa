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
        final JSONArray applies = new JSONArray();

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
    private final List<int[]> follows = new ArrayList<>();
    /**
     * The on-site letters: from, to, content, time.
     */
    private final JSONArray letters = new JSONArray();
    private final JSONObject assistant = new JSONObject();

    ChatEndpoints(BackendServer server) {
        this.server = server;
        server.chat = this;
        Group group = add(new Group(1, "同城交友", "本地朋友的群", 1));
        group.members.addAll(Arrays.asList(2, 3));
        group.managers.add(2);
        JSONObject apply = new JSONObject();
        apply.put("id", "1");
        apply.put("userId", "3");
        apply.put("reason", "想加入");
        apply.put("status", 0);
        group.applies.add(apply);
        add(new Group(2, "摄影爱好者", "分享照片", 2)).members.add(1);
        follows.addAll(Arrays.asList(new int[]{2, 1}, new int[]{3, 1}, new int[]{1, 2}));
        letter(2, 1, "你好，周末一起去拍照吗？");
        letter(1, 2, "好啊");
        assistant.put("id", "1");
        assistant.put("name", "社区小助手");
        assistant.put("des", "社区的消息和活动");
        assistant.put("pic_url", "http://mobile.app.example/assistant/1.png");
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

    private BackendServer.User user(int id) {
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
        person.put("head", user == null ? "" : user.head);
        return person;
    }

    /**
     * A group by its chat id ("groupid") or its site id ("id").
     */
    private Group group(String id) {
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
            default:
                return group == null ? null : answer(path, params, user, group, target);
        }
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
            default:
                if (!manages(group, user)) {
                    return BackendServer.fail("1003", "没有权限");
                }
                return manage(path, params, group, target);
        }
    }

    /**
     * What only the group's master or managers may do.
     */
    private JSONObject manage(String path, Map<String, String> params, Group group, int target) {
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
            default:
                return null;
        }
    }
}
