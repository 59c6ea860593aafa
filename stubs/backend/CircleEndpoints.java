// Part of the backend stand-in (see BackendServer): the endpoints of circles, forum, clock-in, business and xinyuegou (net.duohuo.magappx.circle outside show),
// doing the real work on in-memory state.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CircleEndpoints implements BackendServer.Endpoints {
    private final BackendServer server;
    /**
     * Circles by id; each keeps its fans (members), moderators, sorts and the fid of its forum.
     */
    final Map<String, JSONObject> circles = new LinkedHashMap<>();
    /**
     * Threads of each forum, by fid, newest first.
     */
    final Map<String, JSONArray> threads = new LinkedHashMap<>();
    /**
     * Clock-ins of each circle, by circle id, newest first.
     */
    final Map<String, JSONArray> clockIns = new LinkedHashMap<>();
    /**
     * Merchants by user id, each in a business circle, with the users who like and follow it.
     */
    final Map<String, JSONObject> merchants = new LinkedHashMap<>();
    /**
     * The posts' endpoints, whose posts are the show circles' content.
     */
    ShowEndpoints show;
    private int nextId = 100;

    CircleEndpoints(BackendServer server) {
        this.server = server;
        server.circle = this;
        circle("1", "摄影", "1", "兴趣", "11", true);
        circle("2", "美食", "2", "生活", "12", true);
        circle("3", "旅行", "1", "兴趣", "13", false);
        circle("4", "商家圈", "2", "生活", "14", false).put("business", true);
        thread("11", 101, "lin", "清晨的湖面", 2).fluentPut("top", true).put("sortId", "110");
        thread("11", 102, "zhao", "夜景怎么拍", 3).put("sortId", "111");
        thread("11", 101, "lin", "新买的镜头", 0).put("sortId", "110");
        thread("12", 102, "zhao", "家常红烧肉", 1);
        clockIn("1", member(101, "lin"), "今天拍了日出", "2020-01-01 07:00");
        clockIn("1", member(102, "zhao"), "", "2020-01-01 08:00");
        clockIn("1", member(101, "lin"), "", "2020-01-02 07:00");
        merchant("201", "湖边咖啡", "#E91E63");
        merchant("202", "老街面馆", "").getJSONArray("likes").add(server.users.get("lily").id);
    }

    private JSONObject circle(String id, String name, String groupId, String group, String fid, boolean recommend) {
        JSONObject circle = new JSONObject();
        circle.put("id", id);
        circle.put("name", name);
        circle.put("icon", "http://mobile.app.example/circle/" + id + ".png");
        circle.put("des", name + "爱好者的圈子");
        circle.put("groupId", groupId);
        circle.put("group", group);
        circle.put("fid", fid);
        circle.put("recommend", recommend);
        JSONArray fans = new JSONArray();
        fans.add(member(101, "lin"));
        fans.add(member(102, "zhao"));
        circle.put("fans", fans);
        JSONArray moderators = new JSONArray();
        moderators.add(fans.get(0));
        circle.put("moderators", moderators);
        JSONArray sorts = new JSONArray();
        for (String sort : new String[]{"分享", "求助"}) {
            JSONObject item = new JSONObject();
            item.put("id", fid + sorts.size());
            item.put("name", sort);
            // a sub-forum of the forum's details opens the forum's threads of its sort
            item.put("link", "magappx://forumList?fid=" + fid + "&circle_id=" + id + "&sort_id=" + item.getString("id"));
            sorts.add(item);
        }
        circle.put("sorts", sorts);
        circles.put(id, circle);
        threads.put(fid, new JSONArray());
        clockIns.put(id, new JSONArray());
        return circle;
    }

    private static JSONObject member(int id, String name) {
        JSONObject member = new JSONObject();
        member.put("userId", String.valueOf(id));
        member.put("name", name);
        member.put("head", "http://mobile.app.example/head/" + id + ".png");
        member.put("sex", id % 2 + 1);
        return member;
    }

    private JSONObject thread(String fid, int userId, String userName, String title, int pics) {
        String id = String.valueOf(nextId++);
        JSONObject thread = new JSONObject();
        thread.put("id", id);
        thread.put("userId", String.valueOf(userId));
        thread.put("userName", userName);
        thread.put("userHead", "http://mobile.app.example/head/" + userId + ".png");
        thread.put("title", title);
        thread.put("content", title);
        thread.put("lastpost", "刚刚");
        thread.put("click", "0");
        JSONArray list = new JSONArray();
        for (int i = 0; i < pics; i++) {
            JSONObject pic = new JSONObject();
            pic.put("tburl", "http://mobile.forum.example/pic/" + id + "_" + i + ".jpg");
            list.add(pic);
        }
        thread.put("pics", list);
        thread.put("applauders", new JSONArray());
        thread.put("link", "http://mobile.forum.example/thread/" + id);
        threads.get(fid).add(0, thread);
        return thread;
    }

    private void clockIn(String circleId, JSONObject member, String content, String time) {
        JSONObject record = new JSONObject();
        record.put("id", String.valueOf(nextId++));
        record.put("user", member);
        record.put("content", content);
        record.put("time", time);
        record.put("circleId", circleId);
        record.put("applauders", new JSONArray());
        record.put("comments", new JSONArray());
        clockIns.get(circleId).add(0, record);
    }

    /**
     * A merchant, who is a user of the site (password 123456).
     */
    private JSONObject merchant(String userId, String name, String tagColor) {
        BackendServer.User owner = new BackendServer.User(Integer.parseInt(userId), name, "123456");
        owner.head = "http://mobile.app.example/head/" + userId + ".png";
        server.users.put(name, owner);
        JSONObject merchant = new JSONObject();
        merchant.put("userId", userId);
        merchant.put("name", name);
        merchant.put("head", "http://mobile.app.example/head/" + userId + ".png");
        merchant.put("des", name + "，欢迎光临");
        merchant.put("phone", "0571-8888" + userId);
        merchant.put("shopAddress", "湖滨路" + userId + "号");
        merchant.put("cardPic", "http://mobile.app.example/card/" + userId + ".jpg");
        merchant.put("circleId", "4");
        JSONObject tag = new JSONObject();
        tag.put("name", "优惠");
        tag.put("color", tagColor);
        JSONArray tags = new JSONArray();
        tags.add(tag);
        merchant.put("tags", tags);
        JSONObject coupon = new JSONObject();
        coupon.put("name", "满100减" + (userId.length() * 5));
        coupon.put("des", "全场可用");
        coupon.put("merchantName", name);
        coupon.put("link", "http://mobile.app.example/coupon/" + userId);
        JSONArray coupons = new JSONArray();
        coupons.add(coupon);
        merchant.put("coupons", coupons);
        JSONArray photos = new JSONArray();
        for (int i = 0; i < 3; i++) {
            JSONObject photo = new JSONObject();
            photo.put("url", "http://mobile.app.example/photo/" + userId + "_" + i + ".jpg");
            photos.add(photo);
        }
        merchant.put("photos", photos);
        merchant.put("likes", new JSONArray());
        merchant.put("followers", new JSONArray());
        merchants.put(userId, merchant);
        return merchant;
    }

    /**
     * The business card that a merchant's user page shows; null for a user who is no merchant.
     */
    JSONObject card(int userId) {
        JSONObject merchant = merchants.get(String.valueOf(userId));
        if (merchant == null) {
            return null;
        }
        JSONObject card = new JSONObject();
        card.put("merchantUserId", merchant.getString("userId"));
        card.put("merchantName", merchant.getString("name"));
        card.put("merchantHead", merchant.getString("head"));
        card.put("cardPic", merchant.getString("cardPic"));
        card.put("groupIcon", circles.get(merchant.getString("circleId")).getString("icon"));
        card.put("des", merchant.getString("des"));
        card.put("phone", merchant.getString("phone"));
        card.put("shopAddress", merchant.getString("shopAddress"));
        card.put("openBusinessHomePage", 1);
        return card;
    }

    @Override
    public JSONObject answer(HttpExchange ex, String path, Map<String, String> params, BackendServer.User user) {
        JSONObject circle = circles.get(params.get("circle_id"));
        if (circle == null) {
            circle = circleOfForum(params.get("fid"));
        }
        switch (path) {
            case "/mag/circle/v1/Circle/circleTree": {
                JSONArray groups = new JSONArray();
                Map<String, JSONArray> byGroup = new LinkedHashMap<>();
                for (JSONObject c : circles.values()) {
                    if (!byGroup.containsKey(c.getString("group"))) {
                        JSONObject group = new JSONObject();
                        group.put("name", c.getString("group"));
                        byGroup.put(c.getString("group"), new JSONArray());
                        group.put("list", byGroup.get(c.getString("group")));
                        groups.add(group);
                    }
                    byGroup.get(c.getString("group")).add(row(c));
                }
                return BackendServer.ok("list", groups);
            }
            case "/mag/circle/v1/circle/circleClassifyList": {
                JSONArray list = new JSONArray();
                List<String> seen = new ArrayList<>();
                for (JSONObject c : circles.values()) {
                    if (!seen.contains(c.getString("groupId"))) {
                        seen.add(c.getString("groupId"));
                        JSONObject cate = new JSONObject();
                        cate.put("name", c.getString("group"));
                        cate.put("link", "magappx://grouplist?cateId=" + c.getString("groupId") + "&title=" + c.getString("group"));
                        list.add(cate);
                    }
                }
                return BackendServer.ok("list", BackendServer.page(list, params));
            }
            case "/mag/circle/v1/circle/circleList":
                return circleRows(params, "groupId", params.get("cate_id"), user);
            case "/mag/circle/v1/circle/circleRecommend":
                return circleRows(params, "recommend", "true", user);
            case "/mag/circle/v1/circle/circleNewList":
                return circleRows(params, "name", params.get("keyword"), user);
            case "/mag/circle/v1/circle/allCircleList":
                return circleRows(params, "fan", params.get("user_id"), user);
            case "/mag/circle/v1/show/circleView": {
                if (circle == null) {
                    return BackendServer.fail("1004", "圈子不存在");
                }
                JSONObject data = new JSONObject();
                data.put("id", circle.getString("id"));
                data.put("name", circle.getString("name"));
                data.put("icon", circle.getString("icon"));
                data.put("des", circle.getString("des"));
                data.put("member_count", circle.getJSONArray("fans").size());
                data.put("content_count", show.where("circle_id", circle.getString("id")).size());
                data.put("isjoined", joined(circle, user));
                return BackendServer.ok("data", data);
            }
            case "/mag/circle/v1/show/circleAttention":
            case "/mag/circle/v1/show/circleCancleAttention": {
                if (user == null) {
                    return BackendServer.fail("1002", "请先登录");
                }
                if (circle == null) {
                    return BackendServer.fail("1004", "圈子不存在");
                }
                JSONArray fans = circle.getJSONArray("fans");
                fans.removeIf(fan -> fan(fan, user));
                if (path.endsWith("circleAttention")) {
                    fans.add(member(user.id, user.name));
                }
                return BackendServer.ok("data", new JSONObject());
            }
            case "/mag/circle/v1/circle/fansPage":
            case "/mag/circle/v1/forum/forumFansList":
                return circle == null ? BackendServer.fail("1004", "圈子不存在")
                        : BackendServer.ok("list", BackendServer.page(circle.getJSONArray("fans"), params));
            case "/mag/circle/v1/forum/forumDetail": {
                if (circle == null) {
                    return BackendServer.fail("1004", "版块不存在");
                }
                JSONObject data = new JSONObject();
                data.put("fid", circle.getString("fid"));
                data.put("name", circle.getString("name"));
                data.put("icon", circle.getString("icon"));
                data.put("des", circle.getString("des"));
                data.put("threadCount", threads.get(circle.getString("fid")).size());
                data.put("fansCount", circle.getJSONArray("fans").size());
                data.put("isjoined", joined(circle, user));
                data.put("children", circle.getJSONArray("sorts"));
                return BackendServer.ok("data", data);
            }
            case "/mag/circle/v1/Forum/listSortByFid":
                return circle == null ? BackendServer.fail("1004", "版块不存在") : BackendServer.ok("list", circle.getJSONArray("sorts"));
            case "/mag/circle/v1/forum/forumClassified": {
                JSONArray list = new JSONArray();
                for (JSONObject c : circles.values()) {
                    JSONObject row = row(c);
                    row.put("link", "magappx://forumThreadList?fid=" + c.getString("fid") + "&circleId=" + c.getString("id"));
                    list.add(row);
                }
                return BackendServer.ok("list", BackendServer.page(list, params));
            }
            case "/mag/circle/v2/forum/forumView":
            case "/mag/circle/v2/forum/forumViewV2":
            case "/mag/circle/v2/forum/forumViewTopList": {
                if (circle == null) {
                    return BackendServer.fail("1004", "版块不存在");
                }
                JSONArray list = new JSONArray();
                for (Object o : threads.get(circle.getString("fid"))) {
                    JSONObject thread = (JSONObject) o;
                    String sort = params.get("sort_id");
                    if ((sort == null || sort.equals(thread.getString("sortId"))) && (!path.endsWith("TopList") || thread.getBooleanValue("top"))) {
                        list.add(threadRow(thread, user));
                    }
                }
                JSONObject answer = BackendServer.ok("list", BackendServer.page(list, params));
                answer.put("circle", threadCircle(circle, user));
                return answer;
            }
            case "/mag/circle/v1/Forum/threadAdd": {
                if (user == null) {
                    return BackendServer.fail("1002", "请先登录");
                }
                if (circle == null) {
                    return BackendServer.fail("1004", "版块不存在");
                }
                if (isEmpty(params.get("title")) || isEmpty(params.get("content"))) {
                    return BackendServer.fail("1003", "请填写标题和内容");
                }
                JSONObject thread = thread(circle.getString("fid"), user.id, user.name, params.get("title"), 0);
                thread.put("content", params.get("content"));
                thread.put("sortId", params.get("sort_id"));
                JSONObject data = new JSONObject();
                data.put("tid", thread.getString("id"));
                data.put("link", thread.getString("link"));
                return BackendServer.ok("data", data);
            }
            case "/mag/circle/v1/Forum/contentAddApplaud":
            case "/mag/circle/v1/Forum/contentCancelApplaud": {
                if (user == null) {
                    return BackendServer.fail("1002", "请先登录");
                }
                for (JSONArray list : threads.values()) {
                    for (Object o : list) {
                        JSONObject thread = (JSONObject) o;
                        if (thread.getString("id").equals(params.get("content_id"))) {
                            JSONArray applauders = thread.getJSONArray("applauders");
                            applauders.remove((Object) user.id);
                            if (path.endsWith("AddApplaud")) {
                                applauders.add(user.id);
                            }
                            return BackendServer.ok("data", new JSONObject());
                        }
                    }
                }
                return BackendServer.fail("1004", "帖子不存在");
            }
            case "/mag/circle/v1/PunchCard/contentNew": {
                if (circle == null) {
                    return BackendServer.fail("1004", "圈子不存在");
                }
                JSONArray list = new JSONArray();
                for (Object o : clockIns.get(circle.getString("id"))) {
                    JSONObject record = (JSONObject) o;
                    JSONObject row = userRow(record.getJSONObject("user"), record.getString("time"));
                    row.put("des", isEmpty(record.getString("content")) ? "打卡" : record.getString("content"));
                    row.put("link", "magappx://punchCardContentView?id=" + record.getString("id"));
                    list.add(row);
                }
                return BackendServer.ok("list", BackendServer.page(list, params));
            }
            case "/mag/circle/v1/PunchCard/contentAdd":
            case "/mag/circle/v1/PunchCard/addPunchCardRecord": {
                if (user == null) {
                    return BackendServer.fail("1002", "请先登录");
                }
                if (circle == null) {
                    return BackendServer.fail("1004", "圈子不存在");
                }
                String content = params.get("content");
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
                if (path.endsWith("contentAdd") && isEmpty(content)) {
                    return BackendServer.fail("1003", "请填写内容");
                }
                if (path.endsWith("addPunchCardRecord") && rank(circle, now.substring(0, 10)).containsKey(String.valueOf(user.id))) {
                    return BackendServer.fail("1005", "今天已打卡");
                }
                clockIn(circle.getString("id"), member(user.id, user.name), content, now);
                JSONObject data = new JSONObject();
                data.put("count", rank(circle, "").get(String.valueOf(user.id)).getIntValue("count"));
                return BackendServer.ok("data", data);
            }
            case "/mag/circle/v1/PunchCard/contentView":
            case "/mag/circle/v1/PunchCard/showComment":
            case "/mag/circle/v1/PunchCard/contentAddComment":
            case "/mag/circle/v1/PunchCard/contentAddApplaud":
            case "/mag/circle/v1/PunchCard/contentCancelApplaud":
            case "/mag/circle/v1/PunchCard/applaudComment":
            case "/mag/circle/v1/PunchCard/cancelApplaudComment":
                return clockInContent(path.substring(path.lastIndexOf('/') + 1), params, user);
            case "/mag/circle/v1/PunchCard/habitAllRank":
            case "/mag/circle/v1/PunchCard/taskRank": {
                if (circle == null) {
                    return BackendServer.fail("1004", "圈子不存在");
                }
                boolean today = path.endsWith("taskRank");
                List<JSONObject> ranked = new ArrayList<>(rank(circle, today ? new SimpleDateFormat("yyyy-MM-dd").format(new Date()) : "").values());
                if (!today) {
                    ranked.sort((a, b) -> b.getIntValue("count") - a.getIntValue("count"));
                }
                JSONArray list = new JSONArray();
                for (JSONObject entry : ranked) {
                    JSONObject row = userRow(entry.getJSONObject("user"), today ? entry.getString("first") : "");
                    row.put("des", today ? entry.getString("first") + " 打卡" : "打卡" + entry.getIntValue("count") + "次");
                    list.add(row);
                }
                return BackendServer.ok("list", BackendServer.page(list, params));
            }
            case "/mag/user/v1/Merchant/businessCircleHome": {
                if (circle == null) {
                    return BackendServer.fail("1004", "圈子不存在");
                }
                JSONObject data = new JSONObject();
                data.put("circleId", circle.getString("id"));
                data.put("coverPic", "http://mobile.app.example/cover/" + circle.getString("id") + ".jpg");
                data.put("icon", circle.getString("icon"));
                data.put("name", circle.getString("name"));
                data.put("simpleDes", circle.getString("des"));
                data.put("isjoined", joined(circle, user));
                JSONArray business = new JSONArray();
                JSONArray coupons = new JSONArray();
                for (JSONObject merchant : merchantsOf(circle.getString("id"))) {
                    JSONObject card = new JSONObject();
                    card.put("userId", merchant.getString("userId"));
                    card.put("name", merchant.getString("name"));
                    card.put("head", merchant.getString("head"));
                    card.put("card_pic", merchant.getString("cardPic"));
                    card.put("des", merchant.getString("des"));
                    card.put("phone", merchant.getString("phone"));
                    card.put("shop_address", merchant.getString("shopAddress"));
                    business.add(card);
                    coupons.addAll(merchant.getJSONArray("coupons"));
                }
                JSONArray icons = new JSONArray();
                for (String[] icon : new String[][]{{"全部商家", "allBusiness"}, {"优惠券", "allCoupon"}}) {
                    icons.add(new JSONObject().fluentPut("name", icon[0]).fluentPut("iconPath", "http://mobile.app.example/icon/" + icon[1] + ".png")
                            .fluentPut("link", "magappx://" + icon[1] + "?circleId=" + circle.getString("id")));
                }
                data.put("naviicons", new JSONObject().fluentPut("display", 1).fluentPut("lineItemCount", 4).fluentPut("line", 1).fluentPut("items", icons));
                data.put("business", business);
                data.put("couponItems", coupons);
                data.put("sharedata", shareData(circle));
                return BackendServer.ok("data", data);
            }
            case "/mag/xyg/v1/xyg/xygCircleHome": {
                if (circle == null) {
                    return BackendServer.fail("1004", "圈子不存在");
                }
                JSONObject data = threadCircle(circle, user);
                data.put("des", circle.getString("des"));
                data.put("sharedata", shareData(circle));
                return BackendServer.ok("data", data);
            }
            case "/mag/user/v1/Merchant/businessHome":
            case "/mag/user/v1/Merchant/businessLike": {
                JSONObject merchant = merchants.get(params.get("user_id"));
                if (merchant == null) {
                    return BackendServer.fail("1004", "商家不存在");
                }
                JSONArray likes = merchant.getJSONArray("likes");
                if (path.endsWith("businessLike")) {
                    if (user == null) {
                        return BackendServer.fail("1002", "请先登录");
                    }
                    if (!likes.remove((Object) user.id)) {
                        likes.add(user.id);
                    }
                }
                JSONObject data = new JSONObject();
                data.put("userId", merchant.getString("userId"));
                data.put("name", merchant.getString("name"));
                data.put("pic", merchant.getString("cardPic"));
                data.put("phone", merchant.getString("phone"));
                data.put("content", merchant.getString("des"));
                data.put("shopCount", 1);
                data.put("coupons", merchant.getJSONArray("coupons"));
                data.put("pics", merchant.getJSONArray("photos"));
                data.put("tags", merchant.getJSONArray("tags"));
                data.put("likeCount", likes.size());
                data.put("isLike", user != null && likes.contains(user.id));
                data.put("isFollow", user != null && merchant.getJSONArray("followers").contains(user.id));
                return BackendServer.ok("data", data);
            }
            case "/mag/user/v1/UserRelation/fansAdd":
            case "/mag/user/v1/UserRelation/removeRelation": {
                JSONObject merchant = merchants.get(params.get("user_id"));
                if (merchant == null) {
                    return null;
                }
                if (user == null) {
                    return BackendServer.fail("1002", "请先登录");
                }
                JSONArray followers = merchant.getJSONArray("followers");
                followers.remove((Object) user.id);
                if (path.endsWith("fansAdd")) {
                    followers.add(user.id);
                }
                return BackendServer.ok("data", new JSONObject());
            }
            case "/mag/user/v1/Merchant/businessList": {
                JSONArray list = new JSONArray();
                for (JSONObject merchant : merchantsOf(params.get("circle_id"))) {
                    JSONObject row = (JSONObject) merchant.clone();
                    row.put("openBusinessHome", "1");
                    row.put("click", merchant.getJSONArray("likes").size());
                    list.add(row);
                }
                return BackendServer.ok("list", BackendServer.page(list, params));
            }
            case "/mag/user/v1/Merchant/couponList": {
                JSONArray list = new JSONArray();
                for (JSONObject merchant : merchantsOf(params.get("circle_id"))) {
                    if (params.get("user_id") == null || merchant.getString("userId").equals(params.get("user_id"))) {
                        list.addAll(merchant.getJSONArray("coupons"));
                    }
                }
                return BackendServer.ok("list", BackendServer.page(list, params));
            }
            case "/mag/user/v1/Merchant/businessCircleList": {
                JSONObject merchant = merchants.get(params.get("user_id"));
                JSONArray list = new JSONArray();
                if (merchant != null) {
                    list.add(row(circles.get(merchant.getString("circleId"))));
                }
                return BackendServer.ok("list", list);
            }
            case "/mag/user/v1/Merchant/businessPhotoAlbum":
            case "/mag/user/v1/Merchant/businessShopsAddress": {
                JSONObject merchant = merchants.get(params.get("user_id"));
                if (merchant == null) {
                    return BackendServer.fail("1004", "商家不存在");
                }
                if (path.endsWith("businessPhotoAlbum")) {
                    return BackendServer.ok("list", BackendServer.page(merchant.getJSONArray("photos"), params));
                }
                JSONObject shop = new JSONObject();
                shop.put("name", merchant.getString("name"));
                shop.put("des", merchant.getString("shopAddress"));
                shop.put("info", merchant.getString("phone"));
                JSONArray list = new JSONArray();
                list.add(shop);
                return BackendServer.ok("list", list);
            }
            default:
                return null;
        }
    }

    /**
     * A clock-in's page: its content (show) with its circle, its comments (or the one comment_id
     * names), a comment added (answering the named one), an applaud of it or of the named comment
     * added or taken back.
     */
    private JSONObject clockInContent(String action, Map<String, String> params, BackendServer.User user) {
        JSONObject record = null;
        JSONObject named = null;
        for (JSONArray records : clockIns.values()) {
            for (Object o : records) {
                for (Object c : ((JSONObject) o).getJSONArray("comments")) {
                    if (((JSONObject) c).getString("id").equals(params.get("comment_id"))) {
                        named = (JSONObject) c;
                        record = (JSONObject) o;
                    }
                }
                if (((JSONObject) o).getString("id").equals(params.get("content_id"))) {
                    record = (JSONObject) o;
                }
            }
        }
        if (record == null) {
            return BackendServer.fail("1004", "打卡不存在");
        }
        JSONArray comments = record.getJSONArray("comments");
        if (action.equals("contentView")) {
            JSONObject member = record.getJSONObject("user");
            JSONObject show = applauded(record, user);
            show.put("user", new JSONObject().fluentPut("id", member.getIntValue("userId")).fluentPut("name", member.getString("name")).fluentPut("head", member.getString("head")));
            show.put("create_time", record.getString("time"));
            show.put("comment_count", comments.size());
            show.put("sharedata", new JSONObject().fluentPut("title", member.getString("name") + "的打卡").fluentPut("des", record.getString("content"))
                    .fluentPut("url", "http://mobile.app.example/punchcard/" + record.getString("id"))
                    .fluentPut("shareChat", 1).fluentPut("description", record.getString("content")).fluentPut("toChatUrl", "magappx://punchCardContentView?id=" + record.getString("id")));
            JSONObject answer = BackendServer.ok("show", show);
            answer.put("circle", row(circles.get(record.getString("circleId"))).fluentPut("id", record.getString("circleId")));
            return answer;
        }
        if (action.equals("showComment")) {
            JSONArray list = new JSONArray();
            for (Object c : comments) {
                if (named == null || c == named) {
                    list.add(applauded((JSONObject) c, user));
                }
            }
            return BackendServer.ok("list", BackendServer.page(list, params));
        }
        if (user == null) {
            return BackendServer.fail("1002", "请先登录");
        }
        if (action.equals("contentAddComment")) {
            if (isEmpty(params.get("content"))) {
                return BackendServer.fail("1003", "请填写评论");
            }
            JSONObject comment = new JSONObject();
            comment.put("id", String.valueOf(nextId++));
            comment.put("user", new JSONObject().fluentPut("id", user.id).fluentPut("name", user.name).fluentPut("head", user.head));
            comment.put("content", params.get("content"));
            comment.put("create_time_str", "刚刚");
            comment.put("applauders", new JSONArray());
            if (named != null) {
                comment.put("reply", new JSONObject().fluentPut("user_name", named.getJSONObject("user").getString("name")).fluentPut("content", named.getString("content")));
            }
            comments.add(comment);
            return BackendServer.ok("data", applauded(comment, user));
        }
        JSONArray applauders = (named == null ? record : named).getJSONArray("applauders");
        applauders.remove((Object) user.id);
        if (action.equals("contentAddApplaud") || action.equals("applaudComment")) {
            applauders.add(user.id);
        }
        return BackendServer.ok("data", new JSONObject());
    }

    /**
     * A clock-in or a comment as user sees it: its applauders counted, and whether user is one.
     */
    private static JSONObject applauded(JSONObject item, BackendServer.User user) {
        JSONObject view = (JSONObject) item.clone();
        JSONArray applauders = (JSONArray) view.remove("applauders");
        view.remove("comments");
        view.put("applaud_count", applauders.size());
        view.put("is_applaud", user != null && applauders.contains(user.id));
        return view;
    }

    private JSONObject circleOfForum(String fid) {
        for (JSONObject c : circles.values()) {
            if (c.getString("fid").equals(fid)) {
                return c;
            }
        }
        return null;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean fan(Object fan, BackendServer.User user) {
        return user != null && String.valueOf(user.id).equals(((JSONObject) fan).getString("userId"));
    }

    private static boolean joined(JSONObject circle, BackendServer.User user) {
        return circle.getJSONArray("fans").stream().anyMatch(fan -> fan(fan, user));
    }

    /**
     * A circle as a list row (name, icon, description, the page it opens).
     */
    private static JSONObject row(JSONObject circle) {
        JSONObject row = new JSONObject();
        row.put("name", circle.getString("name"));
        row.put("iconPath", circle.getString("icon"));
        row.put("des", circle.getString("des"));
        row.put("info", circle.getJSONArray("fans").size() + "人加入");
        row.put("link", circle.getBooleanValue("business")
                ? "magappx://businessCircle?circleId=" + circle.getString("id") + "&fid=" + circle.getString("fid")
                : "magappx://forumThreadList?fid=" + circle.getString("fid") + "&circleId=" + circle.getString("id"));
        return row;
    }

    /**
     * The rows of the circles whose key matches value: "name" contains it, "fan" has that user
     * as a fan, other keys are equal to it; a null value takes all.
     */
    private JSONObject circleRows(Map<String, String> params, String key, String value, BackendServer.User user) {
        JSONArray list = new JSONArray();
        for (JSONObject c : circles.values()) {
            boolean match = value == null
                    || key.equals("name") && c.getString("name").contains(value)
                    || key.equals("fan") && c.getJSONArray("fans").stream().anyMatch(fan -> value.equals(((JSONObject) fan).getString("userId")))
                    || value.equals(c.getString(key));
            if (match) {
                list.add(row(c));
            }
        }
        return BackendServer.ok("list", BackendServer.page(list, params));
    }

    private static JSONObject userRow(JSONObject member, String info) {
        JSONObject row = new JSONObject();
        row.put("name", member.getString("name"));
        row.put("iconPath", member.getString("head"));
        row.put("info", info);
        row.put("link", "magappx://userHome?userId=" + member.getString("userId"));
        return row;
    }

    private static JSONObject threadRow(JSONObject thread, BackendServer.User user) {
        JSONObject row = (JSONObject) thread.clone();
        JSONArray applauders = row.getJSONArray("applauders");
        row.remove("applauders");
        row.put("applaudCount", applauders.size());
        row.put("isApplaud", user != null && applauders.contains(user.id));
        return row;
    }

    private JSONObject threadCircle(JSONObject circle, BackendServer.User user) {
        JSONObject head = new JSONObject();
        head.put("id", Integer.parseInt(circle.getString("id")));
        head.put("fid", circle.getString("fid"));
        head.put("icon", circle.getString("icon"));
        head.put("name", circle.getString("name"));
        head.put("info", threads.get(circle.getString("fid")).size() + "帖子 · " + circle.getJSONArray("fans").size() + "成员");
        head.put("simpleDes", circle.getString("des"));
        head.put("joined", joined(circle, user));
        JSONObject member = new JSONObject();
        member.put("moderators", circle.getJSONArray("moderators"));
        member.put("fansList", circle.getJSONArray("fans"));
        JSONArray members = new JSONArray();
        members.add(member);
        head.put("member", members);
        return head;
    }

    /**
     * Clock-ins of a circle by user, in the order of each user's first one on the day given
     * ("" for every day): user, count, first.
     */
    private Map<String, JSONObject> rank(JSONObject circle, String day) {
        Map<String, JSONObject> byUser = new LinkedHashMap<>();
        JSONArray records = clockIns.get(circle.getString("id"));
        for (int i = records.size() - 1; i >= 0; i--) {
            JSONObject record = records.getJSONObject(i);
            if (!record.getString("time").startsWith(day)) {
                continue;
            }
            JSONObject entry = byUser.computeIfAbsent(record.getJSONObject("user").getString("userId"), k -> {
                JSONObject e = new JSONObject();
                e.put("user", record.getJSONObject("user"));
                e.put("first", record.getString("time").substring(11));
                return e;
            });
            entry.put("count", entry.getIntValue("count") + 1);
        }
        return byUser;
    }

    private static JSONObject shareData(JSONObject circle) {
        JSONObject share = new JSONObject();
        share.put("title", circle.getString("name"));
        share.put("des", circle.getString("des"));
        share.put("pic", circle.getString("icon"));
        share.put("url", "http://mobile.app.example/circle/" + circle.getString("id"));
        return share;
    }

    private List<JSONObject> merchantsOf(String circleId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject merchant : merchants.values()) {
            if (circleId == null || merchant.getString("circleId").equals(circleId)) {
                list.add(merchant);
            }
        }
        return list;
    }
}
