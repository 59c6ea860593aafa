// Part of the backend stand-in (see BackendServer): the endpoints of posts, topics and comments (net.duohuo.magappx.circle.show),
// doing the real work on in-memory state; and the places text search that the place picker asks by its URL.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ShowEndpoints implements BackendServer.Endpoints {
    private final BackendServer server;
    /**
     * The posts, newest first; each keeps its applauders ("applauders", user ids) and comments.
     */
    final List<JSONObject> posts = new ArrayList<>();
    final Map<String, JSONObject> comments = new LinkedHashMap<>();
    /**
     * The circles, those of the circle area (which answers their view and joining).
     */
    private final Map<String, JSONObject> circles;
    private final JSONArray places = new JSONArray();
    private int nextId = 1;

    ShowEndpoints(BackendServer server) {
        this.server = server;
        server.show = this;
        // the main screen's post tab shows this circle
        circles = server.circle.circles;
        JSONArray topics = server.topics.get("1");
        for (int i = 0; i < topics.size(); i++) {
            JSONObject topic = topics.getJSONObject(i);
            topic.put("id", String.valueOf(i + 1));
            topic.put("link", "magappx://topicContentList?topicId=" + (i + 1));
            topic.put("cover_pic", "http://mobile.app.example/topic/" + (i + 1) + ".png");
        }
        JSONObject hiking = add(user("lily"), "1", "周末去爬山，风景很好", "日常", "friends", pics(3), null, null);
        JSONObject noodles = add(user("tom"), "1", "新开的面馆味道不错", "美食", "pintu", pics(4), null, null);
        add(user("tom"), "1", "周末骑车环湖", "日常", null, pics(1), "http://mobile.app.example/video/2.mp4", null);
        JSONObject sunset = add(user("lily"), "1", "海边的日落", "旅行", null, pics(1), "http://mobile.app.example/video/1.mp4", null);
        JSONObject hello = add(user("demo"), "1", "第一次来这个圈子，大家好", null, null, pics(0), null, null);
        JSONObject gift = new JSONObject();
        gift.put("name", "鲜花");
        gift.put("sum_num", 3);
        gift.put("from_user_name", "lily");
        gift.put("from_user_head", "");
        noodles.getJSONArray("gifts").add(gift);
        comment(hiking, user("tom"), "拍得真好", null);
        comment(hiking, user("demo"), "下次一起", null);
        // the post's top ("divine") comment, shown under it in the lists
        comment(sunset, user("tom"), "太美了", null).put("is_divinity", true);
        // what lily said to demo, which his comment notices list
        comment(hello, user("lily"), "欢迎新朋友", null);
        comment(hello, user("lily"), "有空一起拍照", null);
        for (String[] place : new String[][]{{"人民公园", "31.23", "121.47"}, {"人民广场", "31.23", "121.48"}, {"中山公园", "31.22", "121.42"}}) {
            // Each result here carries only a name and geometry.location, while a Google Places
            // text search result also carries fields such as place_id and formatted_address.
            JSONObject item = new JSONObject();
            item.put("name", place[0]);
            JSONObject location = new JSONObject();
            location.put("lat", Double.parseDouble(place[1]));
            location.put("lng", Double.parseDouble(place[2]));
            item.put("geometry", new JSONObject().fluentPut("location", location));
            places.add(item);
        }
        // places are picked on the Google map, whose places text search this stand-in answers
        server.config.put("mapMakers", 1);
        // the first tab shows circle 1's home with its components
        JSONObject home = server.config.getJSONArray("tabs").getJSONObject(0);
        try {
            home.put("link", home.getString("link") + "?circle_index_assembly=" + URLEncoder.encode(assembly(topics).toJSONString(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        server.circle.show = this;
    }

    /**
     * The circle home's components: the topics as a banner and a grid, the posts with pictures
     * (hottest first) as pictures, cards and a row, the circles, and the paid column it offers.
     */
    private JSONArray assembly(JSONArray topics) {
        JSONArray shown = new JSONArray();
        for (JSONObject post : hottest(posts)) {
            if (!post.getJSONArray("pics").isEmpty()) {
                shown.add(view(post, null).fluentPut("title", post.getString("content")).fluentPut("pic", post.getJSONArray("pics").getJSONObject(0).getString("url")));
            }
        }
        JSONArray topicItems = new JSONArray();
        for (Object topic : topics) {
            String cover = ((JSONObject) topic).getString("cover_pic");
            topicItems.add(new JSONObject(new LinkedHashMap<>((JSONObject) topic)).fluentPut("pic", cover).fluentPut("cover_pic_url", cover));
        }
        JSONArray circleItems = new JSONArray();
        for (JSONObject circle : circles.values()) {
            circleItems.add(new JSONObject().fluentPut("title", circle.getString("name")).fluentPut("from", circle.getString("des"))
                    .fluentPut("pic_url", circle.getString("icon")).fluentPut("link", "magappx://showList?circleId=" + circle.getString("id")));
        }
        JSONArray assembly = new JSONArray();
        assembly.add(component("banner", "", topicItems).fluentPut("style", "3"));
        assembly.add(component("comb_pic", "", shown).fluentPut("style", 3));
        assembly.add(component("four_palaces", "精选", shown));
        assembly.add(component("recommend_hot_bask", "热晒", shown));
        assembly.add(component("recommend_subject", "推荐圈子", circleItems).fluentPut("more_link", "magappx://showAllCircle"));
        assembly.add(component("recommend_topic", "话题", topicItems).fluentPut("circle_ids", "1").fluentPut("more_show", true));
        assembly.add(new JSONObject().fluentPut("_type", "purchase").fluentPut("price_str", "¥9.90").fluentPut("buy_link", "magappx://columnHome?columnId=1"));
        return assembly;
    }

    private static JSONObject component(String type, String title, JSONArray items) {
        return new JSONObject().fluentPut("_type", type).fluentPut("title", title).fluentPut("title_show", !title.isEmpty()).fluentPut("items", items);
    }

    private BackendServer.User user(String name) {
        return server.users.get(name);
    }

    private static JSONArray pics(int count) {
        JSONArray pics = new JSONArray();
        for (int i = 0; i < count; i++) {
            JSONObject pic = new JSONObject();
            pic.put("url", "http://mobile.app.example/pic/" + i + ".jpg");
            pic.put("tburl", "http://mobile.app.example/pic/" + i + "_s.jpg");
            pics.add(pic);
        }
        return pics;
    }

    private static JSONObject author(BackendServer.User user) {
        JSONObject author = new JSONObject();
        author.put("id", user.id);
        author.put("name", user.name);
        author.put("head", user.head);
        return author;
    }

    /**
     * A new post, listed first.
     */
    private JSONObject add(BackendServer.User user, String circleId, String content, String topic, String style, JSONArray pics, String video, String title) {
        JSONObject post = new JSONObject();
        String id = String.valueOf(nextId++);
        post.put("id", id);
        post.put("user", author(user));
        post.put("content", content);
        post.put("title", title);
        post.put("pics", pics);
        post.put("video_url", video);
        post.put("style_type", style);
        post.put("circle_id", circleId);
        JSONObject circle = circles.get(circleId);
        post.put("circle", circle == null ? null : new JSONObject().fluentPut("id", circleId).fluentPut("name", circle.getString("name")).fluentPut("link", "magappx://showList?circleId=" + circleId));
        post.put("topic", topicNamed(topic));
        post.put("create_time", "刚刚");
        post.put("applauders", new JSONArray());
        post.put("comment_list", new JSONArray());
        // the gifts given to the post (type 3) through the common gift endpoint
        post.put("gifts", server.common.givenGifts.computeIfAbsent("3:" + id, k -> new JSONArray()));
        post.put("link", "magappx://showView?id=" + id);
        JSONObject share = new JSONObject();
        share.put("title", title != null ? title : content);
        share.put("des", content);
        share.put("url", "http://mobile.app.example/show/" + id);
        share.put("linkurl", "http://mobile.app.example/show/" + id);
        // what a share into a chat shows (a link card) and opens
        share.put("shareChat", 1);
        share.put("description", content);
        share.put("pic", pics.isEmpty() ? null : pics.getJSONObject(0).getString("tburl"));
        share.put("toChatUrl", "magappx://showView?id=" + id);
        post.put("sharedata", share);
        posts.add(0, post);
        return post;
    }

    private JSONObject topicNamed(String name) {
        for (Object topic : server.topics.get("1")) {
            if (((JSONObject) topic).getString("name").equals(name)) {
                return (JSONObject) topic;
            }
        }
        return null;
    }

    private JSONObject comment(JSONObject post, BackendServer.User user, String content, JSONObject replyTo) {
        JSONObject comment = new JSONObject();
        String id = "c" + (comments.size() + 1);
        comment.put("id", id);
        comment.put("post_id", post.getString("id"));
        comment.put("user", author(user));
        comment.put("content", content);
        comment.put("create_time", "刚刚");
        comment.put("applauders", new JSONArray());
        comment.put("order", comments.size());
        if (replyTo != null) {
            comment.put("reply", new JSONObject().fluentPut("user_name", replyTo.getJSONObject("user").getString("name")).fluentPut("content", replyTo.getString("content")));
            comment.put("parent_id", replyTo.getString("id"));
        }
        comments.put(id, comment);
        post.getJSONArray("comment_list").add(id);
        return comment;
    }

    /**
     * A post as the lists and the detail show it to user: counts, the viewer's applaud, the
     * newest comments, the applauders' heads and the gifts.
     */
    private JSONObject view(JSONObject post, BackendServer.User user) {
        JSONObject view = new JSONObject(new LinkedHashMap<>(post));
        view.remove("applauders");
        view.remove("comment_list");
        view.remove("gifts");
        JSONArray applauders = post.getJSONArray("applauders");
        view.put("applaud_count", applauders.size());
        view.put("is_applaud", user != null && applauders.contains(user.id));
        JSONArray heads = new JSONArray();
        for (Object id : applauders) {
            heads.add(new JSONObject().fluentPut("head", userById((Integer) id).head));
        }
        view.put("applauds", heads);
        JSONArray ids = post.getJSONArray("comment_list");
        view.put("comment_count", ids.size());
        JSONArray newest = new JSONArray();
        for (int i = ids.size() - 1; i >= 0; i--) {
            JSONObject comment = comments.get(ids.getString(i));
            if (newest.size() < 5) {
                newest.add(new JSONObject().fluentPut("user_name", comment.getJSONObject("user").getString("name")).fluentPut("content", comment.getString("content")));
            }
            if (comment.getBooleanValue("is_divinity")) {
                view.put("divinity", commentView(comment, user));
            }
        }
        view.put("comments", newest);
        JSONArray gifts = post.getJSONArray("gifts");
        Set<String> givers = new HashSet<>();
        for (Object gift : gifts) {
            givers.add(((JSONObject) gift).getString("from_user_name"));
        }
        view.put("gift", new JSONObject().fluentPut("id", post.getString("id")).fluentPut("to_user_id", post.getJSONObject("user").getString("id"))
                .fluentPut("gift_giving_num", String.valueOf(givers.size())).fluentPut("gift_info", gifts).fluentPut("link", "magappx://showView?id=" + post.getString("id")));
        view.put("pics_arr", post.getJSONArray("pics"));
        view.put("pics_arrs", post.getJSONArray("pics"));
        view.put("pics_count", post.getJSONArray("pics").size());
        view.put("open_share", true);
        return view;
    }

    private BackendServer.User userById(int id) {
        for (BackendServer.User user : server.users.values()) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    /**
     * The users of the ids, as the member lists show them.
     */
    private JSONArray users(JSONArray ids) {
        JSONArray users = new JSONArray();
        for (Object id : ids == null ? new JSONArray() : ids) {
            BackendServer.User user = userById((Integer) id);
            users.add(author(user).fluentPut("user_id", user.id));
        }
        return users;
    }

    private JSONArray views(List<JSONObject> list, BackendServer.User user) {
        JSONArray views = new JSONArray();
        for (JSONObject post : list) {
            views.add(view(post, user));
        }
        return views;
    }

    private JSONObject post(String id) {
        for (JSONObject post : posts) {
            if (post.getString("id").equals(id)) {
                return post;
            }
        }
        return null;
    }

    List<JSONObject> where(String key, String value) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject post : posts) {
            if (value == null || value.equals(key.equals("topic_id") ? (post.getJSONObject("topic") == null ? null : post.getJSONObject("topic").getString("id")) : post.getString(key))) {
                found.add(post);
            }
        }
        return found;
    }

    private static List<JSONObject> hottest(List<JSONObject> list) {
        List<JSONObject> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparingInt((JSONObject post) -> -post.getJSONArray("applauders").size()));
        return sorted;
    }

    /**
     * Posts two a row ("flow_item"), as the waterfall rows take them.
     */
    private static JSONArray pairs(JSONArray views) {
        JSONArray rows = new JSONArray();
        for (int i = 0; i < views.size(); i += 2) {
            rows.add(new JSONObject().fluentPut("flow_item", new JSONArray(views.subList(i, Math.min(i + 2, views.size())))));
        }
        return rows;
    }

    private JSONArray topicsOf(String circleId) {
        JSONArray all = new JSONArray();
        for (Map.Entry<String, JSONArray> entry : server.topics.entrySet()) {
            if (circleId == null || circleId.equals(entry.getKey())) {
                for (Object topic : entry.getValue()) {
                    all.add(topicView((JSONObject) topic).fluentPut("circle_id", entry.getKey()));
                }
            }
        }
        return all;
    }

    private JSONObject topicView(JSONObject topic) {
        JSONObject view = new JSONObject(new LinkedHashMap<>(topic));
        List<JSONObject> in = topic.containsKey("id") ? where("topic_id", topic.getString("id")) : new ArrayList<JSONObject>();
        Set<Integer> users = new HashSet<>();
        JSONArray newest = new JSONArray();
        int picCount = 0;
        for (JSONObject post : in) {
            users.add(post.getJSONObject("user").getInteger("id"));
            JSONArray pics = post.getJSONArray("pics");
            picCount += pics.size();
            if (newest.size() < 3 && pics.size() > 0) {
                newest.add(new JSONObject().fluentPut("pic", pics.getJSONObject(0).getString("tburl")).fluentPut("video_url", post.getString("video_url")));
            }
        }
        view.put("participation_count", users.size());
        view.put("post_pic_count", picCount);
        view.put("new_content_pics", newest);
        view.put("icon_path", topic.getString("cover_pic"));
        return view;
    }

    @Override
    public JSONObject answer(HttpExchange ex, String path, Map<String, String> params, BackendServer.User user) {
        switch (path.toLowerCase()) {
            case "/mag/circle/v1/show/contentnewv3":
            case "/mag/circle/v1/show/contentnew":
                return BackendServer.ok("list", BackendServer.page(views(where("circle_id", params.get("circle_id")), user), params));
            case "/mag/circle/v1/show/contenthot":
            case "/mag/circle/v1/show/contenthotv2":
                return BackendServer.ok("list", BackendServer.page(views(hottest(where("circle_id", params.get("circle_id"))), user), params));
            case "/mag/circle/v2/show/contentvideo": {
                List<JSONObject> videos = new ArrayList<>();
                for (JSONObject post : where("circle_id", params.get("circle_id"))) {
                    if (post.getString("video_url") != null) {
                        videos.add(post);
                    }
                }
                JSONArray rows = pairs(views(videos, user));
                for (Object row : rows) {
                    // the circle's video list shows each row in the DataView of its type
                    ((JSONObject) row).put("_type", "show_circle_video");
                }
                return BackendServer.ok("list", BackendServer.page(rows, params));
            }
            case "/mag/circle/v1/show/contenttopicnew":
                return BackendServer.ok("list", BackendServer.page(views(where("topic_id", params.get("topic_id")), user), params));
            case "/mag/circle/v1/show/contenttopicapplaud":
                return BackendServer.ok("list", BackendServer.page(pairs(views(hottest(where("topic_id", params.get("topic_id"))), user)), params));
            case "/mag/circle/v1/show/showview": {
                JSONObject post = post(params.get("content_id"));
                if (post == null) {
                    return BackendServer.fail("404", "内容不存在");
                }
                JSONObject answer = BackendServer.ok("show", view(post, user));
                answer.put("circle", circles.get(post.getString("circle_id")));
                return answer;
            }
            case "/mag/circle/v2/show/showshared":
                return card(post(params.get("content_id")));
            case "/mag/user/v1/userrelation/fansadd": {
                if (user == null) {
                    return BackendServer.fail("1002", "请先登录");
                }
                int followed = Integer.parseInt(params.get("user_id"));
                if (!follows(user, followed)) {
                    server.chat.follows.add(new int[]{user.id, followed});
                }
                return BackendServer.ok("data", new JSONObject());
            }
            case "/mag/circle/v2/show/showcommentv2":
                return commentList(params, user);
            case "/mag/circle/v2/show/contentaddcomment": {
                JSONObject post = post(params.get("content_id"));
                if (user == null) {
                    return BackendServer.fail("1002", "请先登录");
                }
                if (post == null || params.get("content") == null || params.get("content").trim().isEmpty()) {
                    return BackendServer.fail("1003", "评论内容不能为空");
                }
                return BackendServer.ok("data", comment(post, user, params.get("content"), comments.get(params.get("comment_id"))));
            }
            case "/mag/circle/v1/show/commentdelete": {
                JSONObject comment = comments.get(params.get("comment_id"));
                if (user == null || comment == null || comment.getJSONObject("user").getIntValue("id") != user.id) {
                    return BackendServer.fail("1004", "不能删除这条评论");
                }
                comments.remove(comment.getString("id"));
                post(comment.getString("post_id")).getJSONArray("comment_list").remove(comment.getString("id"));
                return BackendServer.ok("data", new JSONObject());
            }
            case "/mag/circle/v1/show/contentaddapplaud":
            case "/mag/circle/v1/show/contentcancelapplaud":
                return applaud(post(params.get("content_id")), user, path.toLowerCase().endsWith("addapplaud"));
            case "/mag/circle/v1/show/applaudcomment":
            case "/mag/circle/v1/show/cancelapplaudcomment":
                return applaud(comments.get(params.get("comment_id")), user, path.toLowerCase().endsWith("/applaudcomment"));
            case "/mag/circle/v1/show/contentadd":
            case "/mag/circle/v1/show/contenttextadd": {
                boolean text = path.toLowerCase().endsWith("textadd");
                String content = params.get("content") == null ? "" : params.get("content").trim();
                if (user == null) {
                    return BackendServer.fail("1002", "请先登录");
                }
                if (text && (params.get("title") == null || params.get("title").trim().isEmpty())) {
                    return BackendServer.fail("1003", "请填写标题");
                }
                JSONArray pics = new JSONArray();
                // the uploaded pictures and video, as the common upload serves them
                for (String aid : params.containsKey("pics") ? params.get("pics").split(",") : new String[0]) {
                    if (!aid.isEmpty()) {
                        pics.add(new JSONObject().fluentPut("url", server.address() + "/attachment/" + aid).fluentPut("tburl", server.address() + "/attachment/" + aid));
                    }
                }
                if (content.isEmpty() && pics.isEmpty()) {
                    return BackendServer.fail("1003", "请添加内容或图片");
                }
                String video = params.get("video") == null ? null : server.address() + "/attachment/" + params.get("video");
                JSONObject post = add(user, params.get("circle_id"), content, params.get("topic"), null, pics, video, text ? params.get("title") : null);
                post.put("location", params.get("location"));
                return BackendServer.ok("data", view(post, user));
            }
            case "/mag/circle/v1/show/showdel": {
                JSONObject post = post(params.get("id"));
                if (user == null || post == null || post.getJSONObject("user").getIntValue("id") != user.id) {
                    return BackendServer.fail("1004", "不能删除这条内容");
                }
                posts.remove(post);
                return BackendServer.ok("data", new JSONObject());
            }
            case "/mag/circle/v1/show/circleuser":
            case "/mag/circle/v1/show/getcircleclass": {
                // a circle's members (its fans) or its post types (its sorts)
                JSONObject circle = circles.get(params.get("circle_id"));
                JSONArray list = circle == null ? new JSONArray() : circle.getJSONArray(path.toLowerCase().endsWith("user") ? "fans" : "sorts");
                return BackendServer.ok("list", BackendServer.page(list, params));
            }
            case "/mag/circle/v1/show/topicrecommendpage":
                return BackendServer.ok("list", BackendServer.page(topicsOf(params.get("circle_id")), params));
            case "/mag/circle/v1/show/alltopic":
                return BackendServer.ok("list", BackendServer.page(topicsOf(null), params));
            case "/mag/circle/v1/show/alltopicsearch": {
                JSONArray found = new JSONArray();
                for (Object topic : topicsOf(null)) {
                    if (((JSONObject) topic).getString("name").contains(String.valueOf(params.get("keyword")))) {
                        found.add(topic);
                    }
                }
                return BackendServer.ok("list", BackendServer.page(found, params));
            }
            case "/mag/circle/v1/show/mytopic": {
                JSONArray mine = new JSONArray();
                for (Object topic : topicsOf(null)) {
                    for (JSONObject post : where("topic_id", ((JSONObject) topic).getString("id"))) {
                        if (post.getJSONObject("user").getString("id").equals(params.get("user_id")) && !mine.contains(topic)) {
                            mine.add(topic);
                        }
                    }
                }
                return BackendServer.ok("list", BackendServer.page(mine, params));
            }
            case "/mag/circle/v1/show/topicinfov2": {
                for (Object topic : topicsOf(null)) {
                    if (((JSONObject) topic).getString("id").equals(params.get("topic_id"))) {
                        return BackendServer.ok("data", topic);
                    }
                }
                return BackendServer.fail("404", "话题不存在");
            }
            case "/mag/circle/v1/show/pagetopicuserlist":
                return ranking(params, user);
            case "/mag/circle/v1/show/applaudpage": {
                JSONObject post = post(params.get("content_id"));
                return BackendServer.ok("list", BackendServer.page(users(post == null ? null : post.getJSONArray("applauders")), params));
            }
            case "/maps/api/place/textsearch/json": {
                // Any non-empty key passes this check in this stub, whereas the Google Places API
                // checks the key itself and answers REQUEST_DENIED for one it does not accept.
                if (params.get("key") == null || params.get("key").isEmpty()) {
                    return BackendServer.fail("REQUEST_DENIED", "The provided API key is invalid.");
                }
                JSONArray found = new JSONArray();
                // Only the three places built in the constructor are searched, and a place matches
                // only when its name contains the query as a plain substring; the Google Places
                // text search instead looks through its own place data and ranks results by
                // relevance.
                for (Object place : places) {
                    if (((JSONObject) place).getString("name").contains(String.valueOf(params.get("query")))) {
                        found.add(place);
                    }
                }
                return BackendServer.ok("results", found);
            }
            default:
                return null;
        }
    }

    /**
     * A post's comments: all (from the oldest, or from the newest with order=desc), the poster's
     * only, the most applauded first with is_hot, or with comment_id that comment and the answers
     * to it.
     */
    private JSONObject commentList(Map<String, String> params, BackendServer.User user) {
        JSONObject post = post(params.get("content_id"));
        if (post == null) {
            return BackendServer.fail("404", "内容不存在");
        }
        String only = params.get("comment_id");
        List<JSONObject> list = new ArrayList<>();
        for (Object id : post.getJSONArray("comment_list")) {
            JSONObject comment = comments.get(id);
            boolean poster = comment.getJSONObject("user").getIntValue("id") == post.getJSONObject("user").getIntValue("id");
            if ((only == null || only.equals(comment.getString("id")) || only.equals(comment.getString("parent_id")))
                    && (params.get("poster_only") == null || poster)) {
                list.add(comment);
            }
        }
        if ("desc".equals(params.get("order"))) {
            list.sort(Comparator.comparingInt((JSONObject comment) -> -comment.getIntValue("order")));
        }
        if (params.get("is_hot") != null) {
            list.sort(Comparator.comparingInt((JSONObject comment) -> -comment.getJSONArray("applauders").size()));
        }
        JSONArray views = new JSONArray();
        for (JSONObject comment : list) {
            views.add(commentView(comment, user));
        }
        return BackendServer.ok("list", BackendServer.page(views, params));
    }

    /**
     * A comment as user sees it: its applaud count and whether user applauded it.
     */
    private static JSONObject commentView(JSONObject comment, BackendServer.User user) {
        JSONObject view = new JSONObject(new LinkedHashMap<>(comment));
        JSONArray applauders = (JSONArray) view.remove("applauders");
        view.put("applaud_count", applauders.size());
        view.put("is_applaud", user != null && applauders.contains(user.id));
        return view;
    }

    private boolean follows(BackendServer.User user, int followed) {
        for (int[] follow : server.chat.follows) {
            if (user != null && follow[0] == user.id && follow[1] == followed) {
                return true;
            }
        }
        return false;
    }

    /**
     * A post's share card: the post as text and picture blocks, its circle, and the app's links.
     */
    private JSONObject card(JSONObject post) {
        if (post == null) {
            return BackendServer.fail("404", "内容不存在");
        }
        JSONArray content = new JSONArray();
        content.add(new JSONObject().fluentPut("type", "text").fluentPut("content", post.getString("content")));
        JSONArray pics = new JSONArray();
        for (Object pic : post.getJSONArray("pics")) {
            pics.add(new JSONObject().fluentPut("pic_url", ((JSONObject) pic).getString("url")));
        }
        content.add(new JSONObject().fluentPut("type", "img").fluentPut("list", pics));
        JSONObject data = new JSONObject().fluentPut("title", post.getString("title")).fluentPut("user", post.getJSONObject("user"))
                .fluentPut("create_time_str", post.getString("create_time")).fluentPut("content", content)
                .fluentPut("from", post.getJSONObject("circle") == null ? null : post.getJSONObject("circle").getString("name"));
        JSONObject answer = BackendServer.ok("data", data);
        answer.put("circle", circles.get(post.getString("circle_id")));
        answer.put("appInfo", new JSONObject().fluentPut("linkurl", post.getJSONObject("sharedata").getString("url"))
                .fluentPut("download_url", "http://mobile.app.example/download"));
        return answer;
    }

    private static JSONObject applaud(JSONObject item, BackendServer.User user, boolean add) {
        if (user == null) {
            return BackendServer.fail("1002", "请先登录");
        }
        if (item == null) {
            return BackendServer.fail("404", "内容不存在");
        }
        JSONArray applauders = item.getJSONArray("applauders");
        if (add && !applauders.contains(user.id)) {
            applauders.add(user.id);
        } else if (!add) {
            applauders.remove((Integer) user.id);
        }
        return BackendServer.ok("data", new JSONObject().fluentPut("applaud_count", applauders.size()));
    }

    /**
     * A topic's users by the applauds and replies their posts in it received, with its first
     * poster as the initiator.
     */
    private JSONObject ranking(Map<String, String> params, BackendServer.User user) {
        List<JSONObject> in = where("topic_id", params.get("topic_id"));
        Map<Integer, JSONObject> rows = new LinkedHashMap<>();
        for (JSONObject post : in) {
            int id = post.getJSONObject("user").getIntValue("id");
            JSONObject row = rows.get(id);
            if (row == null) {
                row = author(userById(id)).fluentPut("user_id", id).fluentPut("applaud_count", 0).fluentPut("reply_count", 0).fluentPut("is_fans", follows(user, id));
                rows.put(id, row);
            }
            row.put("applaud_count", row.getIntValue("applaud_count") + post.getJSONArray("applauders").size());
            row.put("reply_count", row.getIntValue("reply_count") + post.getJSONArray("comment_list").size());
        }
        List<JSONObject> ranked = new ArrayList<>(rows.values());
        ranked.sort(Comparator.comparingInt((JSONObject row) -> -(row.getIntValue("applaud_count") + row.getIntValue("reply_count"))));
        JSONObject answer = BackendServer.ok("list", BackendServer.page(new JSONArray(new ArrayList<Object>(ranked)), params));
        if (!in.isEmpty()) {
            JSONObject first = in.get(in.size() - 1).getJSONObject("user");
            answer.put("initiator", rows.get(first.getIntValue("id")));
        }
        return answer;
    }
}
