// Part of the backend stand-in (see BackendServer): the endpoints of the screens and pages that the
// router knows by name: the tools, the user's tags and certifications, the phone code checked
// before a payment, the reminder to a dating user to complete the profile, the galleries and their
// albums and columns, the video albums and columns; doing the real work on in-memory state.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

class PagesEndpoints implements BackendServer.Endpoints {
    private final BackendServer server;
    private final FriendsEndpoints friends;
    private final JSONArray tools = new JSONArray();
    private final Map<String, String> tags = new LinkedHashMap<>();
    /**
     * Each user's tags (ids), by user id.
     */
    private final Map<Integer, Set<String>> userTags = new HashMap<>();
    /**
     * Each user's certifications by id ({name, pic}), and the id of the one the user shows.
     */
    private final Map<Integer, Map<String, JSONObject>> certs = new HashMap<>();
    private final Map<Integer, String> currentCerts = new HashMap<>();
    /**
     * The dating reminders sent, as "from:to".
     */
    private final Set<String> reminders = new HashSet<>();
    /**
     * Galleries by id ({title, cover, column_id, pics: [{url, des}]}), and their albums
     * ({title, galleries: [ids]}).
     */
    private final Map<String, JSONObject> galleries = new LinkedHashMap<>();
    private final Map<String, JSONObject> galleryAlbums = new LinkedHashMap<>();
    /**
     * Video albums by id ({title, videos: [ids of the videos]}) and the video columns.
     */
    private final Map<String, JSONObject> videoAlbums = new LinkedHashMap<>();
    private final JSONArray videoColumns = new JSONArray();

    PagesEndpoints(BackendServer server, FriendsEndpoints friends) {
        this.server = server;
        this.friends = friends;
        String[][] all = {{"签到", "magappx://signIn"}, {"附近的人", "magappx://nearby"}, {"浏览记录", "magappx://history"},
                {"我的收藏", "magappx://userCollection"}, {"视频专辑", "magappx://videoAlbumList"}};
        for (String[] tool : all) {
            tools.add(row(tool[0], "http://mobile.app.example/tool/" + tools.size() + ".png", null, tool[1]));
        }
        for (String tag : new String[]{"运动", "美食", "旅行", "摄影"}) {
            tags.put(String.valueOf(tags.size() + 1), tag);
        }
        userTags.put(1, new HashSet<>(Arrays.asList("1", "3")));
        Map<String, JSONObject> demo = new LinkedHashMap<>();
        for (String name : new String[]{"实名认证", "美食达人"}) {
            String id = String.valueOf(demo.size() + 1);
            demo.put(id, new JSONObject().fluentPut("name", name).fluentPut("pic", "http://mobile.app.example/cert/" + id + ".png"));
        }
        certs.put(1, demo);
        currentCerts.put(1, "1");
        String[][] shows = {{"春日花展", "1"}, {"城市夜景", "1"}, {"老街记忆", "2"}};
        for (String[] show : shows) {
            String id = String.valueOf(galleries.size() + 1);
            JSONArray pics = new JSONArray();
            for (int i = 1; i <= 3; i++) {
                pics.add(new JSONObject().fluentPut("url", "http://mobile.app.example/gallery/" + id + "_" + i + ".jpg").fluentPut("des", show[0] + "之" + i));
            }
            galleries.put(id, new JSONObject().fluentPut("title", show[0]).fluentPut("column_id", show[1]).fluentPut("pics", pics)
                    .fluentPut("cover", pics.getJSONObject(0).get("url")));
        }
        galleryAlbums.put("1", new JSONObject().fluentPut("title", "城市风景").fluentPut("galleries", Arrays.asList("1", "2")));
        galleryAlbums.put("2", new JSONObject().fluentPut("title", "人文记录").fluentPut("galleries", Arrays.asList("3", "2")));
        videoAlbums.put("1", new JSONObject().fluentPut("title", "入门教程").fluentPut("videos", Arrays.asList("1", "2")));
        videoAlbums.put("2", new JSONObject().fluentPut("title", "精选合集").fluentPut("videos", Arrays.asList("2", "3")));
        for (String column : new String[]{"推荐", "教程"}) {
            videoColumns.add(new JSONObject().fluentPut("id", String.valueOf(videoColumns.size() + 1)).fluentPut("title", column));
        }
    }

    /**
     * A row as the icon-name lists read it.
     */
    private static JSONObject row(String name, String icon, String info, String link) {
        return new JSONObject().fluentPut("name", name).fluentPut("iconPath", icon).fluentPut("info", info).fluentPut("link", link);
    }

    /**
     * A page of the galleries whose ids pass, as rows that open them.
     */
    private JSONObject galleryRows(Predicate<String> pass, Map<String, String> params) {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, JSONObject> gallery : galleries.entrySet()) {
            if (pass.test(gallery.getKey())) {
                list.add(row(gallery.getValue().getString("title"), gallery.getValue().getString("cover"),
                        gallery.getValue().getJSONArray("pics").size() + "张", "magappx://gallery?galleryId=" + gallery.getKey()));
            }
        }
        return ok("list", page(list, params));
    }

    @Override
    public JSONObject answer(HttpExchange ex, String path, Map<String, String> params, BackendServer.User user) {
        switch (path) {
            case "/mag/config/v1/Tools/toolsAllGet":
                return ok("list", page(tools, params));
            case "/mag/info/v1/pics/albumList": {
                JSONArray list = new JSONArray();
                for (Map.Entry<String, JSONObject> album : galleryAlbums.entrySet()) {
                    List<?> ids = (List<?>) album.getValue().get("galleries");
                    list.add(row(album.getValue().getString("title"), galleries.get(ids.get(0)).getString("cover"), ids.size() + "个图集",
                            "magappx://galleryAlbum?albumId=" + album.getKey()));
                }
                return ok("list", page(list, params));
            }
            case "/mag/info/v1/pics/albumDetail": {
                JSONObject album = galleryAlbums.get(params.get("album_id"));
                if (album == null) {
                    return fail("1801", "专辑不存在");
                }
                return galleryRows(id -> ((List<?>) album.get("galleries")).contains(id), params).fluentPut("title", album.getString("title"));
            }
            case "/mag/info/v1/pics/columnDetail":
                return galleryRows(id -> galleries.get(id).getString("column_id").equals(params.get("column_id")), params);
            case "/mag/info/v1/pics/picsDetail": {
                JSONObject gallery = galleries.get(params.get("id"));
                if (gallery == null) {
                    return fail("1802", "图集不存在");
                }
                JSONArray list = new JSONArray();
                for (int i = 0; i < gallery.getJSONArray("pics").size(); i++) {
                    JSONObject pic = gallery.getJSONArray("pics").getJSONObject(i);
                    list.add(row(pic.getString("des"), pic.getString("url"), null, null));
                }
                return ok("list", page(list, params)).fluentPut("title", gallery.getString("title"));
            }
            case "/mag/livevideo/v1/Video/albumList": {
                JSONArray list = new JSONArray();
                for (Map.Entry<String, JSONObject> album : videoAlbums.entrySet()) {
                    List<?> ids = (List<?>) album.getValue().get("videos");
                    String title = album.getValue().getString("title");
                    list.add(row(title, friends.videos.get(ids.get(0)).getString("cover_pic_url"), ids.size() + "个视频",
                            "magappx://videoAlbum?albumId=" + album.getKey() + "&title=" + title));
                }
                return ok("list", page(list, params));
            }
            case "/mag/livevideo/v1/Video/albumDetail": {
                JSONObject album = videoAlbums.get(params.get("album_id"));
                if (album == null) {
                    return fail("1803", "专辑不存在");
                }
                JSONArray list = new JSONArray();
                for (Object id : (List<?>) album.get("videos")) {
                    JSONObject video = friends.videos.get(id);
                    list.add(new JSONObject().fluentPut("cover_pic_tburl", video.get("cover_pic_url")).fluentPut("title", video.get("title"))
                            .fluentPut("source", album.get("title")).fluentPut("duration", video.get("duration")).fluentPut("link", video.get("link")));
                }
                return ok("list", page(list, params));
            }
            case "/mag/livevideo/v1/Video/columnList":
                return ok("list", videoColumns);
            default:
                return user == null ? null : answerUser(path, params, user);
        }
    }

    /**
     * The endpoints of what the logged-in user reads and changes.
     */
    private JSONObject answerUser(String path, Map<String, String> params, BackendServer.User user) {
        switch (path) {
            case "/mag/user/v1/user/getTagsByMyHome": {
                Set<String> mine = userTags.containsKey(user.id) ? userTags.get(user.id) : new HashSet<String>();
                JSONArray list = new JSONArray();
                for (Map.Entry<String, String> tag : tags.entrySet()) {
                    list.add(new JSONObject().fluentPut("id", tag.getKey()).fluentPut("name", tag.getValue()).fluentPut("is_selected", mine.contains(tag.getKey())));
                }
                return ok("list", list);
            }
            case "/mag/user/v1/user/saveTagsByMyHome": {
                Set<String> chosen = new HashSet<>();
                for (String id : params.get("tag_ids") == null ? new String[0] : params.get("tag_ids").split(",")) {
                    if (!id.isEmpty() && !tags.containsKey(id)) {
                        return fail("1804", "标签不存在");
                    }
                    if (!id.isEmpty()) {
                        chosen.add(id);
                    }
                }
                userTags.put(user.id, chosen);
                return ok("data", new JSONObject());
            }
            case "/mag/user/v1/User/myCert": {
                JSONArray list = new JSONArray();
                Map<String, JSONObject> mine = certs.containsKey(user.id) ? certs.get(user.id) : new HashMap<String, JSONObject>();
                for (Map.Entry<String, JSONObject> cert : mine.entrySet()) {
                    list.add(row(cert.getValue().getString("name"), cert.getValue().getString("pic"),
                            cert.getKey().equals(currentCerts.get(user.id)) ? "当前显示" : "", null).fluentPut("id", cert.getKey()));
                }
                return ok("list", list);
            }
            case "/mag/user/v1/user/changeCurrentCert":
                if (!certs.containsKey(user.id) || !certs.get(user.id).containsKey(params.get("cert_id"))) {
                    return fail("1805", "没有这个认证");
                }
                currentCerts.put(user.id, params.get("cert_id"));
                return ok("data", new JSONObject());
            case "/core/pay/pay/getPhoneCode":
                if (user.phone == null) {
                    return fail("1004", "请先绑定手机号");
                }
                return server.main.sendCode(user.phone).fluentPut("data", new JSONObject().fluentPut("phone", user.phone.substring(0, 3) + "****" + user.phone.substring(7)));
            case "/core/pay/pay/validatePhoneCode":
                if (user.phone == null || params.get("code") == null || !params.get("code").equals(server.codes.get(user.phone))) {
                    return fail("1003", "验证码错误");
                }
                server.codes.remove(user.phone);
                return ok("data", new JSONObject());
            case "/api/meet/v1/remindUserPerfectInfo": {
                String to = params.get("user_id");
                if (to == null || !friends.people.containsKey(Integer.parseInt(to))) {
                    return fail("1", "用户不存在");
                }
                return reminders.add(user.id + ":" + to) ? ok("data", new JSONObject()) : fail("1806", "已经提醒过了");
            }
            default:
                return null;
        }
    }
}
