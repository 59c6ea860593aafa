// Part of the backend stand-in (see BackendServer): the endpoints of dating, paid columns, video, find, info and galleries,
// doing the real work on in-memory state.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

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
    /**
     * The people of the dating pages by user id (the demo user is 1), and who likes whom.
     */
    final Map<Integer, JSONObject> people = new LinkedHashMap<>();
    final Map<Integer, Set<Integer>> likes = new HashMap<>();
    private final Map<Integer, Integer> superlikesToday = new HashMap<>();
    /**
     * The paid columns and their contents, by id.
     */
    final Map<String, JSONObject> columns = new LinkedHashMap<>();
    final Map<String, JSONObject> contents = new LinkedHashMap<>();
    /**
     * The orders, by order number: what they buy ("column", "content", "hello" with its id) for
     * whom; whether one is paid is the server's orders, where only a test marks it.
     */
    final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private final JSONArray comments = new JSONArray();
    /**
     * The find page's entries, and the activities that its categories list (by "cat_id").
     */
    private final JSONArray findEntries = new JSONArray();
    private final JSONArray activities = new JSONArray();
    private int lastId = 100;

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
            video.put("content_url", "http://video.example/" + i + ".html");
            video.put("duration", 60 * i + 5);
            video.put("play_num", 0);
            video.put("praise_num", 0);
            video.put("comment_num", "0");
            video.put("praises", new JSONArray());
            video.put("comments", new JSONArray());
            // the third video is paid for
            video.put("need_buy", i == 3);
            videos.put(String.valueOf(i), video);
            JSONObject music = new JSONObject();
            music.put("id", String.valueOf(i));
            music.put("name", "音乐" + i);
            music.put("url", "http://music.example/music/" + i + ".mp3");
            music.put("download_count", 0);
            musics.add(music);
        }
        String[] names = {"小雨", "阿杰", "晴天", "木子"};
        for (int i = 0; i < names.length; i++) {
            JSONObject person = new JSONObject();
            person.put("user_id", String.valueOf(i + 2));
            person.put("nickname", names[i]);
            person.put("age", String.valueOf(22 + i));
            person.put("pic_url", "http://mobile.makefriends.example/pic/" + (i + 2) + ".jpg");
            person.put("information", (160 + i * 5) + "cm · 上班族");
            person.put("distance", (i + 1) + ".2km");
            person.put("is_online", i % 2 == 0 ? "1" : "0");
            people.put(i + 2, person);
        }
        // 2 and 3 like the demo user already: a like back is a match
        like(2, 1);
        like(3, 1);
        for (String[] c : new String[][]{{"1", "摄影入门", "0"}, {"2", "免费公开课", "1"}}) {
            JSONObject column = new JSONObject();
            column.put("id", c[0]);
            column.put("title", c[1]);
            column.put("need_buy", "0".equals(c[2]));
            column.put("pic_cover", "http://mobile.paycolumn.example/" + c[0] + ".jpg");
            column.put("simple_des", c[1] + "的简介");
            column.put("price_str", "0".equals(c[2]) ? "¥9.90" : "免费");
            column.put("link", "magappx://columnHome?columnId=" + c[0]);
            columns.put(c[0], column);
            // an article, a video and two audios
            for (int t = 1; t <= 4; t++) {
                JSONObject content = new JSONObject();
                String id = c[0] + t;
                content.put("id", id);
                content.put("column_id", c[0]);
                content.put("type", Math.min(t, 3));
                content.put("title", c[1] + "第" + t + "课");
                content.put("pic_cover", "http://mobile.paycolumn.example/" + id + ".jpg");
                content.put("duration_str", "05:00");
                content.put("click_str", "100次学习");
                content.put("need_buy", column.getBooleanValue("need_buy"));
                content.put("price_str", "¥1.00");
                content.put("link", "magappx://" + new String[]{"columnArticleView", "columnVideoView", "columnAudioView"}[Math.min(t, 3) - 1] + "?contentId=" + id);
                contents.put(id, content);
            }
        }
        for (int i = 1; i <= 2; i++) {
            JSONObject comment = new JSONObject();
            comment.put("id", String.valueOf(i));
            comment.put("content_id", "21");
            comment.put("user_id", i);
            comment.put("content", "第" + i + "条评论");
            comment.put("time_str", i + "小时前");
            comment.put("applauds", new JSONArray());
            comment.put("replies", new JSONArray());
            if (i == 1) {
                comment.put("author_reply", new JSONObject().fluentPut("name", "讲师").fluentPut("content", "谢谢支持"));
            }
            comments.add(comment);
        }
        String[][] categories = {{"同城活动", "周末读书会", "湖边徒步"}, {"亲子活动", "亲子烘焙", "儿童绘画"}};
        for (int c = 1; c <= categories.length; c++) {
            findEntries.add(new JSONObject().fluentPut("name", categories[c - 1][0]).fluentPut("iconPath", "http://mobile.app.example/find/" + c + ".png")
                    .fluentPut("link", "magappx://activitylist?cat_id=" + c + "&title=" + categories[c - 1][0]));
            for (int i = 1; i < categories[c - 1].length; i++) {
                String id = String.valueOf(activities.size() + 1);
                activities.add(new JSONObject().fluentPut("cat_id", String.valueOf(c)).fluentPut("name", categories[c - 1][i]).fluentPut("des", "周六 14:00 开始")
                        .fluentPut("iconPath", "http://mobile.app.example/activity/" + id + ".png").fluentPut("link", "http://mobile.app.example/activity/" + id));
            }
        }
        findEntries.add(new JSONObject().fluentPut("name", "全部活动").fluentPut("link", "magappx://activitylist?cat_id=0&title=全部活动"));
        findEntries.add(new JSONObject().fluentPut("name", "话题").fluentPut("link", "magappx://topiclist?isAllTopic=1"));
    }

    private void like(int from, int to) {
        Set<Integer> set = likes.get(from);
        if (set == null) {
            set = new HashSet<>();
            likes.put(from, set);
        }
        set.add(to);
    }

    private boolean likes(int from, int to) {
        return likes.containsKey(from) && likes.get(from).contains(to);
    }

    private boolean paid(BackendServer.User user, String kind, String id) {
        for (Map.Entry<String, JSONObject> e : orders.entrySet()) {
            JSONObject order = e.getValue();
            if (user != null && order.getIntValue("user_id") == user.id && kind.equals(order.getString("kind"))
                    && id.equals(order.getString("id")) && Boolean.TRUE.equals(server.orders.get(e.getKey()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unpaid order for what is bought; its number.
     */
    private String order(BackendServer.User user, String kind, String id) {
        String orderNum = "order" + (++lastId);
        JSONObject order = new JSONObject();
        order.put("user_id", user.id);
        order.put("kind", kind);
        order.put("id", id);
        orders.put(orderNum, order);
        server.orders.put(orderNum, false);
        return orderNum;
    }

    /**
     * A person as the dating lists show them to user.
     */
    private JSONObject row(JSONObject person, BackendServer.User user) {
        JSONObject row = (JSONObject) person.clone();
        int id = person.getIntValue("user_id");
        row.put("pic_min_url", person.get("pic_url"));
        row.put("is_ad", "0");
        row.put("link", "magappx://meetHome?userId=" + id);
        row.put("is_like", user != null && likes(user.id, id) ? "1" : "0");
        int count = 0;
        for (Set<Integer> set : likes.values()) {
            count += set.contains(id) ? 1 : 0;
        }
        row.put("like_count", count);
        return row;
    }

    private boolean canView(JSONObject content, BackendServer.User user) {
        return !content.getBooleanValue("need_buy") || paid(user, "content", content.getString("id"))
                || paid(user, "column", content.getString("column_id"));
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
            case "/api/meet/v1/cardList": {
                if (user == null) {
                    return BackendServer.fail("1002", "未登录");
                }
                JSONObject data = new JSONObject();
                data.put("head", user.head);
                data.put("is_perfect", profile(user.id).getBooleanValue("is_perfect"));
                JSONArray cards = new JSONArray();
                for (JSONObject person : people.values()) {
                    if (!likes(user.id, person.getIntValue("user_id"))) {
                        cards.add(row(person, user));
                    }
                }
                data.put("cards", cards);
                return BackendServer.ok("data", data);
            }
            case "/api/meet/v1/toEncounterOperation": {
                if (user == null) {
                    return BackendServer.fail("1002", "未登录");
                }
                int to = Integer.parseInt(params.get("user_id"));
                if (!people.containsKey(to)) {
                    return BackendServer.fail("1", "用户不存在");
                }
                String type = params.get("type");
                if ("3".equals(type)) {
                    int used = superlikesToday.containsKey(user.id) ? superlikesToday.get(user.id) : 0;
                    if (used >= 1) {
                        JSONObject refused = BackendServer.fail("3", "今天的超级喜欢已用完");
                        refused.put("link", "http://mobile.makefriends.example/member");
                        return refused;
                    }
                    superlikesToday.put(user.id, used + 1);
                }
                JSONObject data = new JSONObject();
                if ("2".equals(type)) {
                    data.put("is_match", false);
                } else {
                    like(user.id, to);
                    data.put("is_match", likes(to, user.id));
                }
                return BackendServer.ok("data", data);
            }
            case "/api/meet/v1/cancelLike":
            case "/api/meet/v1/cancelMatching": {
                if (user == null) {
                    return BackendServer.fail("1002", "未登录");
                }
                int to = Integer.parseInt(params.get("user_id"));
                if (likes.containsKey(user.id)) {
                    likes.get(user.id).remove(to);
                }
                if (path.endsWith("cancelMatching") && likes.containsKey(to)) {
                    likes.get(to).remove(user.id);
                }
                return BackendServer.ok("data", new JSONObject());
            }
            case "/api/meet/v1/listLikeMe":
            case "/api/meet/v1/listMyLike":
            case "/api/meet/v1/listMatching":
            case "/api/meet/v1/makeFriendsList": {
                JSONArray list = new JSONArray();
                for (JSONObject person : people.values()) {
                    int id = person.getIntValue("user_id");
                    boolean likesMe = user != null && likes(id, user.id);
                    boolean iLike = user != null && likes(user.id, id);
                    if (path.endsWith("makeFriendsList") || path.endsWith("listLikeMe") && likesMe
                            || path.endsWith("listMyLike") && iLike || path.endsWith("listMatching") && likesMe && iLike) {
                        list.add(row(person, user));
                    }
                }
                if (path.endsWith("makeFriendsList")) {
                    // the ranking: the most liked first
                    list.sort((a, b) -> ((JSONObject) b).getIntValue("like_count") - ((JSONObject) a).getIntValue("like_count"));
                }
                return BackendServer.ok("list", BackendServer.page(list, params));
            }
            case "/api/meet/v1/makeFriendsHomepage": {
                int id = Integer.parseInt(params.get("user_id"));
                JSONObject person = people.get(id);
                if (person == null) {
                    return BackendServer.fail("1", "用户不存在");
                }
                JSONObject data = row(person, user);
                data.put("is_self", user != null && user.id == id);
                JSONArray pics = new JSONArray();
                for (int i = 1; i <= 4; i++) {
                    JSONObject pic = new JSONObject();
                    pic.put("tburl", "http://mobile.makefriends.example/pic/" + id + "_" + i + ".jpg");
                    pic.put("video_url", i == 4 ? "http://video.example/1.mp4" : "");
                    pic.put("content", person.getString("nickname") + "的第" + i + "张照片");
                    pics.add(pic);
                }
                data.put("pics", pics);
                JSONObject member = new JSONObject();
                member.put("pic_url", "http://mobile.makefriends.example/member.png");
                member.put("buy_member_url", "http://mobile.makefriends.example/member");
                data.put("member_author", member);
                data.put("chat_url", "magappx://letterChat?uid=" + id);
                // the menu: the person's card, sending it to a chat, its code word and the report
                String web = "http://mobile.makefriends.example/home?user_id=" + id;
                String share = new JSONObject().fluentPut("title", person.getString("nickname") + "的交友名片").fluentPut("description", person.get("information"))
                        .fluentPut("pic", person.get("pic_url")).fluentPut("url", web).fluentPut("toChatUrl", data.get("link")).fluentPut("shareType", 2).toJSONString();
                data.put("share_card_link", link("jsCallNativeShareCard", "naviTitle", person.getString("nickname") + "的名片", "topicHeadBgUrl", person.getString("pic_url"),
                        "tips", person.getString("nickname"), "des", person.getString("information"), "linkUrl", web, "mShareStr", share));
                data.put("share_chat_link", link("mutualConcern", "shareInfo", share));
                data.put("command_link", "http://mobile.makefriends.example/command?user_id=" + id);
                String reported = new JSONObject().fluentPut("type", 1).fluentPut("type_value", new JSONObject().fluentPut("id", id).toJSONString()).fluentPut("toUserId", id).toJSONString();
                data.put("report_link", link("simple_edit", "title", "举报", "contentKey", "des", "url", "http://api.site.example/mag/user/v1/User/userReport", "commonJsonStr", reported));
                return BackendServer.ok("data", data);
            }
            case "/mag/addon/v1/friend/index": {
                JSONObject data = new JSONObject();
                data.put("info_perfect", user != null && profile(user.id).getBooleanValue("is_perfect"));
                data.put("perfect_url", "magappx://meetEdit");
                data.put("index_bg", "http://api.site.example/friend/bg.jpg");
                data.put("auth_head", user == null ? "" : user.head);
                data.put("pay_value", "20");
                data.put("pay_type", "2");
                data.put("gold_name", "金币");
                data.put("beckoning_url", "magappx://meetLike?tabType=1");
                data.put("mine_url", "magappx://meetEdit");
                return BackendServer.ok("data", data);
            }
            case "/mag/addon/v1/friend/getMatchingFriends":
            case "/mag/addon/v1/friend/getHiUser": {
                JSONArray list = new JSONArray();
                for (JSONObject person : people.values()) {
                    JSONObject item = new JSONObject();
                    item.put("user_id", person.get("user_id"));
                    item.put("nickname", person.get("nickname"));
                    item.put("des", person.get("information"));
                    item.put("chat_url", "magappx://letterChat?uid=" + person.get("user_id"));
                    JSONArray slides = new JSONArray();
                    for (int i = 1; i <= 3; i++) {
                        JSONObject slide = new JSONObject();
                        slide.put("url", person.getString("pic_url").replace(".jpg", "_" + i + ".jpg"));
                        slides.add(slide);
                    }
                    item.put("slide_image_arr", slides);
                    if (person.getString("user_id").equals(params.get("user_id"))) {
                        return BackendServer.ok("data", item);
                    }
                    list.add(item);
                }
                return path.endsWith("getHiUser") ? BackendServer.fail("1", "用户不存在") : BackendServer.ok("list", list);
            }
            case "/mag/addon/v1/friend/saveLike": {
                if (user == null) {
                    return BackendServer.fail("1002", "未登录");
                }
                int to = Integer.parseInt(params.get("user_id"));
                JSONObject data = new JSONObject();
                if ("1".equals(params.get("is_like"))) {
                    like(user.id, to);
                }
                data.put("is_pair", "1".equals(params.get("is_like")) && likes(to, user.id));
                data.put("chat_url", "magappx://letterChat?uid=" + to);
                return BackendServer.ok("data", data);
            }
            case "/mag/addon/v1/friend/payHiPair": {
                if (user == null) {
                    return BackendServer.fail("1002", "未登录");
                }
                String to = params.get("user_id");
                JSONObject data = new JSONObject();
                // a hello paid before opens the chat at once
                if (paid(user, "hello", to)) {
                    data.put("pay_type", "1");
                    return BackendServer.ok("data", data);
                }
                data.put("pay_type", "2");
                data.put("title", "打赏打招呼");
                data.put("desc", "打赏后即可直接与TA对话");
                data.put("money", "20.00");
                data.put("pay_way", Arrays.asList("wallet", "wxpay"));
                data.put("notify_url", "http://api.site.example/pay/notify");
                data.put("order_num", order(user, "hello", to));
                data.put("union_order_num", "union" + lastId);
                data.put("type", "hello");
                data.put("chat_url", "magappx://letterChat?uid=" + to);
                return BackendServer.ok("data", data);
            }
            case "/api/column/v1/getColumnInfo": {
                JSONObject column = columns.get(params.get("id"));
                if (column == null) {
                    return BackendServer.fail("1", "专栏不存在");
                }
                JSONObject data = (JSONObject) column.clone();
                data.put("has_buy", paid(user, "column", column.getString("id")));
                return BackendServer.ok("data", data);
            }
            case "/api/content/v1/pageContent":
            case "/api/content/v1/pageBuyContent": {
                JSONArray list = new JSONArray();
                for (JSONObject content : contents.values()) {
                    boolean bought = content.getBooleanValue("need_buy") && canView(content, user);
                    if (path.endsWith("pageBuyContent") ? bought : content.getString("column_id").equals(params.get("column_id"))) {
                        JSONObject item = (JSONObject) content.clone();
                        item.put("can_view", canView(content, user));
                        item.put("user_name", "讲师");
                        list.add(item);
                    }
                }
                return BackendServer.ok("list", BackendServer.page(list, params));
            }
            case "/api/column/v1/pageBuyColumn": {
                JSONArray list = new JSONArray();
                for (JSONObject column : columns.values()) {
                    if (paid(user, "column", column.getString("id"))) {
                        JSONObject item = (JSONObject) column.clone();
                        item.put("btn_str", "进入专栏");
                        list.add(item);
                    }
                }
                return BackendServer.ok("list", BackendServer.page(list, params));
            }
            case "/api/column/v1/buyColumn":
            case "/api/content/v1/buyContent": {
                if (user == null) {
                    return BackendServer.fail("1002", "未登录");
                }
                String kind = path.endsWith("buyColumn") ? "column" : "content";
                String id = params.get("id");
                if (paid(user, kind, id)) {
                    return BackendServer.ok("data", new JSONObject());
                }
                // nothing is paid here: an unpaid order waits, and the balance is too low for it
                JSONObject refused = BackendServer.fail("200001", "余额不足");
                refused.put("order_num", order(user, kind, id));
                return refused;
            }
            case "/api/content/v2/contentView": {
                JSONObject content = contents.get(params.get("id"));
                if (content == null) {
                    return BackendServer.fail("1", "内容不存在");
                }
                JSONObject data = (JSONObject) content.clone();
                boolean view = canView(content, user);
                data.put("has_buy", view ? 1 : -1);
                data.put("buy_type", "content");
                data.put("column_link", columns.get(content.getString("column_id")).getString("link"));
                JSONObject author = new JSONObject();
                author.put("user_id", "1");
                author.put("name", "讲师");
                data.put("user", author);
                JSONArray others = new JSONArray();
                JSONObject around = new JSONObject();
                String previous = "";
                for (JSONObject other : contents.values()) {
                    if (other.getString("column_id").equals(content.getString("column_id"))) {
                        if (!other.getString("id").equals(content.getString("id"))) {
                            others.add(other);
                        }
                        // the audio around is the column's audio before and after it
                        if (other.getIntValue("type") != content.getIntValue("type")) {
                            continue;
                        }
                        if (other.getString("id").equals(content.getString("id"))) {
                            around.put("pre_id", previous);
                        }
                        if (around.containsKey("pre_id") && !around.containsKey("suf_id") && !other.getString("id").equals(content.getString("id"))) {
                            around.put("suf_id", other.getString("id"));
                        }
                        previous = other.getString("id");
                    }
                }
                data.put("column_contents", others);
                data.put("audio_around", around);
                if (view) {
                    data.put("richtext_url", "http://mobile.paycolumn.example/text/" + content.getString("id"));
                    data.put("audio_url", "http://mobile.paycolumn.example/audio/" + content.getString("id") + ".mp3");
                    data.put("video_url", "http://mobile.paycolumn.example/video/" + content.getString("id") + ".mp4");
                }
                return BackendServer.ok("data", data);
            }
            case "/api/v1/comment/commentList": {
                JSONArray list = new JSONArray();
                for (int i = 0; i < comments.size(); i++) {
                    JSONObject comment = comments.getJSONObject(i);
                    if (comment.getString("content_id").equals(params.get("content_id"))) {
                        JSONObject item = (JSONObject) comment.clone();
                        item.put("applaud_count", comment.getJSONArray("applauds").size());
                        item.put("is_applaud", user != null && comment.getJSONArray("applauds").contains(user.id));
                        item.put("is_self", user != null && comment.getIntValue("user_id") == user.id);
                        list.add(item);
                    }
                }
                return BackendServer.ok("list", BackendServer.page(list, params));
            }
            case "/api/v1/applaud/applaud":
            case "/api/v1/applaud/cancelApplaud":
            case "/api/v1/comment/commentReply":
            case "/api/v1/comment/commentDelete": {
                if (user == null) {
                    return BackendServer.fail("1002", "未登录");
                }
                JSONObject comment = null;
                for (int i = 0; i < comments.size(); i++) {
                    if (comments.getJSONObject(i).getString("id").equals(params.get("comment_id"))) {
                        comment = comments.getJSONObject(i);
                    }
                }
                if (comment == null) {
                    return BackendServer.fail("1", "评论不存在");
                }
                JSONArray applauds = comment.getJSONArray("applauds");
                if (path.endsWith("/applaud") && !applauds.contains(user.id)) {
                    applauds.add(user.id);
                } else if (path.endsWith("cancelApplaud")) {
                    applauds.remove((Object) user.id);
                } else if (path.endsWith("commentReply")) {
                    JSONObject reply = new JSONObject();
                    reply.put("name", user.name);
                    reply.put("content", params.get("content"));
                    comment.getJSONArray("replies").add(reply);
                    return BackendServer.ok("data", reply);
                } else if (path.endsWith("commentDelete")) {
                    if (comment.getIntValue("user_id") != user.id) {
                        return BackendServer.fail("1", "只能删除自己的评论");
                    }
                    comments.remove(comment);
                }
                return BackendServer.ok("data", new JSONObject());
            }
            case "/mag/livevideo/v1/Video/videoDetail":
            case "/mag/livevideo/v2/Video/videoDetail":
            case "/mag/livevideo/v1/Video/columnVideoList":
            case "/mag/livevideo/v1/Video/videoHome": {
                JSONArray list = new JSONArray();
                for (JSONObject video : videos.values()) {
                    JSONObject item = (JSONObject) video.clone();
                    item.remove("praises");
                    item.remove("comments");
                    item.put("praise_num", video.getJSONArray("praises").size());
                    item.put("is_praise", user != null && video.getJSONArray("praises").contains(user.id) ? "1" : "-1");
                    item.put("comment_num", String.valueOf(video.getJSONArray("comments").size()));
                    boolean bought = !video.getBooleanValue("need_buy") || paid(user, "video", video.getString("video_content_id"));
                    item.put("has_buy", bought);
                    if (!bought) {
                        // what is paid for stays on the server: the trial only
                        item.remove("video_url");
                        item.put("try_video_url", video.getString("video_url").replace(".mp4", "_try.mp4"));
                        item.put("price_str", "¥2.00");
                        item.put("buy_link", "http://api.site.example/video/buy?id=" + video.getString("video_content_id"));
                        item.put("vip_link", "http://api.site.example/vip");
                    }
                    if (video.getString("video_content_id").equals(params.get("content_id"))) {
                        return BackendServer.ok("data", item);
                    }
                    list.add(item);
                }
                return path.endsWith("videoDetail") ? BackendServer.fail("1", "视频不存在") : BackendServer.ok("list", BackendServer.page(list, params));
            }
            case "/mag/livevideo/v1/Video/showCommentv2": {
                JSONObject video = videos.get(params.get("content_id"));
                return video == null ? BackendServer.fail("1", "视频不存在") : BackendServer.ok("list", BackendServer.page(video.getJSONArray("comments"), params));
            }
            case "/mag/livevideo/v1/Video/contentAddComment":
            case "/mag/livevideo/v1/Video/contentAddApplaud":
            case "/mag/livevideo/v1/Video/contentCancelApplaud": {
                if (user == null) {
                    return BackendServer.fail("1002", "未登录");
                }
                JSONObject video = videos.get(params.get("content_id"));
                if (video == null) {
                    return BackendServer.fail("1", "视频不存在");
                }
                if (path.endsWith("contentAddComment")) {
                    JSONObject comment = new JSONObject();
                    comment.put("id", String.valueOf(++lastId));
                    comment.put("user", new JSONObject().fluentPut("id", user.id).fluentPut("name", user.name).fluentPut("head", user.head));
                    comment.put("content", params.get("content"));
                    comment.put("create_time_str", "刚刚");
                    video.getJSONArray("comments").add(0, comment);
                } else if (path.endsWith("contentAddApplaud")) {
                    if (!video.getJSONArray("praises").contains(user.id)) {
                        video.getJSONArray("praises").add(user.id);
                    }
                } else {
                    video.getJSONArray("praises").remove((Object) user.id);
                }
                return BackendServer.ok("data", new JSONObject());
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
            case "/mag/find/v1/find/cityLifeList":
                return BackendServer.ok("list", BackendServer.page(findEntries, params));
            case "/mag/activity/v1/activity/activityList":
            case "/mag/activity/v1/activity/activityListAll": {
                JSONArray list = new JSONArray();
                for (Object activity : activities) {
                    if (path.endsWith("All") || ((JSONObject) activity).getString("cat_id").equals(params.get("cat_id"))) {
                        list.add(activity);
                    }
                }
                return BackendServer.ok("list", BackendServer.page(list, params));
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

    /**
     * The app's link to the screen of key, with the given names and values as its query.
     */
    private static String link(String key, String... query) {
        StringBuilder link = new StringBuilder("magappx://" + key);
        for (int i = 0; i < query.length; i += 2) {
            try {
                link.append(i == 0 ? '?' : '&').append(query[i]).append('=').append(URLEncoder.encode(query[i + 1], "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return link.toString();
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
