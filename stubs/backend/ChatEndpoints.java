// Part of the backend stand-in (see BackendServer): the endpoints of chat, groups, search and messages (magappx.chat, magappx.openimui, magappx.more),
// doing the real work on in-memory state.
package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.Arrays;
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

    ChatEndpoints(BackendServer server) {
        this.server = server;
        server.chat = this;
        server.users.put("lily", new BackendServer.User(2, "lily", "123456"));
        server.users.put("tom", new BackendServer.User(3, "tom", "123456"));
        Group group = add(new Group(1, "同城交友", "本地朋友的群", 1));
        group.members.addAll(Arrays.asList(2, 3));
        add(new Group(2, "摄影爱好者", "分享照片", 2)).members.add(1);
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

    @Override
    public JSONObject answer(HttpExchange ex, String path, Map<String, String> params, BackendServer.User user) {
        switch (path) {
            default:
                return null;
        }
    }
}
