// Part of the backend stand-in (see BackendServer): the endpoints of dating, paid columns, video, find, info and galleries,
// doing the real work on in-memory state.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

class FriendsEndpoints implements BackendServer.Endpoints {
    private static final String[] PROFILE_FIELDS = {"nickname", "role", "birthday", "height", "weight", "about_me", "emotion", "make_friends"};
    private final BackendServer server;
    /**
     * Each user's dating profile, by user id.
     */
    final Map<Integer, JSONObject> profiles = new HashMap<>();
    private final JSONObject options = new JSONObject();

    FriendsEndpoints(BackendServer server) {
        this.server = server;
        options.put("role", Arrays.asList("学生", "上班族", "自由职业"));
        options.put("emotion", Arrays.asList("单身", "恋爱中", "保密"));
        options.put("make_friends", Arrays.asList("找对象", "交朋友", "聊天"));
        options.put("privacy", Arrays.asList("所有人可见", "仅好友可见", "隐身"));
        JSONObject demo = profile(1);
        demo.put("nickname", "demo");
        demo.put("height", 170);
        demo.put("weight", 60);
    }

    @Override
    public JSONObject answer(HttpExchange ex, String path, Map<String, String> params, BackendServer.User user) {
        switch (path) {
            case "/api/meet/v1/makeFriendInfo":
            case "/api/meet/v1/saveMakeFriendInfo":
            case "/api/meet/v1/savePrivacySet": {
                if (user == null) {
                    return BackendServer.fail("1002", "未登录");
                }
                JSONObject profile = profile(user.id);
                String privacy = params.get("privacy");
                if (privacy != null) {
                    if (!options.getJSONArray("privacy").contains(privacy)) {
                        return BackendServer.fail("1", "没有这个选项");
                    }
                    profile.put("privacy", privacy);
                }
                for (String field : PROFILE_FIELDS) {
                    if (params.containsKey(field)) {
                        profile.put(field, params.get(field));
                    }
                }
                boolean perfect = true;
                for (String field : PROFILE_FIELDS) {
                    perfect &= !String.valueOf(profile.get(field)).isEmpty();
                }
                profile.put("is_perfect", perfect);
                JSONObject data = (JSONObject) profile.clone();
                data.put("options", options);
                return BackendServer.ok("data", data);
            }
            default:
                return null;
        }
    }

    private JSONObject profile(int userId) {
        JSONObject profile = profiles.get(userId);
        if (profile == null) {
            profile = new JSONObject();
            for (String field : PROFILE_FIELDS) {
                profile.put(field, "");
            }
            profile.put("role_key", "身份");
            profile.put("privacy", "所有人可见");
            profile.put("pics", new JSONArray());
            profiles.put(userId, profile);
        }
        return profile;
    }
}
