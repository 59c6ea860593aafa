// Part of the backend stand-in (see BackendServer): the endpoints of dating, paid columns, video, find, info and galleries,
// doing the real work on in-memory state.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

class FriendsEndpoints implements BackendServer.Endpoints {
    private static final String[] PROFILE_FIELDS = {"nickname", "role", "birthday", "height", "weight", "about_me", "emotion", "make_friends"};
    private final BackendServer server;
    /**
     * Each user's dating profile, by user id.
     */
    final Map<Integer, JSONObject> profiles = new HashMap<>();
    private final JSONObject options = new JSONObject();
    /**
     * The videos, by content id.
     */
    final Map<String, JSONObject> videos = new LinkedHashMap<>();
    private final JSONArray musics = new JSONArray();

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
        String[] titles = {"城市夜景", "山间小路", "海边日落"};
        for (int i = 1; i <= titles.length; i++) {
            JSONObject video = new JSONObject();
            video.put("video_content_id", String.valueOf(i));
            video.put("title", titles[i - 1]);
            video.put("desc", titles[i - 1] + "的视频");
            video.put("video_url", "http://video.example/" + i + ".mp4");
            video.put("cover_pic_url", "http://video.example/" + i + ".jpg");
            video.put("link", "magappx://videoContent?contentId=" + i);
            video.put("duration", 60 * i + 5);
            video.put("play_num", 0);
            video.put("praise_num", 0);
            video.put("comment_num", "0");
            videos.put(String.valueOf(i), video);
            JSONObject music = new JSONObject();
            music.put("id", String.valueOf(i));
            music.put("name", "音乐" + i);
            music.put("url", "http://music.example/" + i + ".mp3");
            music.put("download_count", 0);
            musics.add(music);
        }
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
            case "/mag/livevideo/v1/Video/videoDetail": {
                JSONObject video = videos.get(params.get("content_id"));
                return video == null ? BackendServer.fail("1", "视频不存在") : BackendServer.ok("data", video);
            }
            case "/mag/livevideo/v1/Video/playNumCount": {
                JSONObject video = videos.get(params.get("content_id"));
                if (video == null) {
                    return BackendServer.fail("1", "视频不存在");
                }
                video.put("play_num", video.getIntValue("play_num") + 1);
                return BackendServer.ok("data", new JSONObject());
            }
            case "/mag/livevideo/v1/Video/videoSearch": {
                String keywords = params.get("keywords") == null ? "" : params.get("keywords");
                JSONArray found = new JSONArray();
                for (JSONObject video : videos.values()) {
                    if (video.getString("title").contains(keywords)) {
                        JSONObject item = new JSONObject();
                        item.put("cover_pic_tburl", video.get("cover_pic_url"));
                        item.put("title", video.get("title"));
                        item.put("source", "视频");
                        item.put("duration", video.get("duration"));
                        item.put("link", video.get("link"));
                        found.add(item);
                    }
                }
                return BackendServer.ok("list", BackendServer.page(found, params));
            }
            case "/mag/voice/v1/VoiceConfig/voiceList":
                return BackendServer.ok("list", musics);
            case "/mag/voice/v1/VoiceConfig/updateDownLoadCount":
                for (int i = 0; i < musics.size(); i++) {
                    JSONObject music = musics.getJSONObject(i);
                    if (music.getString("id").equals(params.get("id"))) {
                        music.put("download_count", music.getIntValue("download_count") + 1);
                        return BackendServer.ok("data", new JSONObject());
                    }
                }
                return BackendServer.fail("1", "音乐不存在");
            default:
                if (path.startsWith("/music/")) {
                    // a music file: the stand-in has no sound, the file holds its name
                    return BackendServer.ok("name", path.substring("/music/".length()));
                }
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
