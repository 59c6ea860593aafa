// Part of the backend stand-in (see BackendServer): the endpoints of login and the user's screens (net.duohuo.magappx.main),
// doing the real work on in-memory state.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

/**
 * Answers login, account, profile, settings, card, block-list, user-list, applaud and red-packet
 * requests from maps kept in memory, which the constructor fills with sample users, cards,
 * coupons, posts, tags and me-page entries; it registers itself as server.main and expects users
 * demo, tom and lily to be in server.users already. answer handles the paths that need no session
 * or check the session themselves, and passes every other path to answerUser when a user is logged
 * in; null comes back for a path that neither method handles. Both methods read and change state
 * shared with the server: users, sessions, phone codes, pay orders, and the chat's follows and
 * places. Calls depend on order: register, bindPhone and changePassword by code succeed only after
 * sendCode has stored a code for that phone, and a red packet can be checked or received only
 * after its order in server.orders has been set to paid.
 */
class MainEndpoints implements BackendServer.Endpoints {
    private final BackendServer server;
    /**
     * Seeded: a start run again with the same taps gets the codes that the last one printed.
     */
    private final Random random = new Random(1);
    /**
     * By user id: the accounts linked to the user's, the users it blocks, its cards and coupons, its
     * posts, its replies, its profile fields, its notice settings (the chat no-disturb among them)
     * and privacy settings.
     */
    private final Map<Integer, List<BackendServer.User>> children = new HashMap<>();
    private final Map<Integer, List<BackendServer.User>> blacks = new HashMap<>();
    private final Map<Integer, JSONArray> cards = new HashMap<>();
    private final Map<Integer, JSONArray> tickets = new HashMap<>();
    private final Map<Integer, JSONArray> posts = new HashMap<>();
    private final Map<Integer, JSONArray> replies = new HashMap<>();
    private final Map<Integer, JSONArray> profiles = new HashMap<>();
    private final Map<Integer, JSONObject> notices = new HashMap<>();
    private final Map<Integer, JSONObject> privacy = new HashMap<>();
    /**
     * The merchant card of each user that is a merchant, by user id.
     */
    private final Map<Integer, JSONObject> merchants = new HashMap<>();
    /**
     * Each user's photo album, by user id: its pictures (and videos) by day.
     */
    private final Map<Integer, JSONArray> albums = new HashMap<>();
    private final JSONArray tagGroups = new JSONArray();
    /**
     * The tags and classes each user has, by user id.
     */
    private final Map<Integer, List<String>> tags = new HashMap<>();
    private final JSONArray cardRecords = new JSONArray();
    /**
     * Red packets by id; each is the pay order of its msgId, paid only when a test says so.
     */
    private final Map<String, JSONObject> redPackets = new HashMap<>();
    /**
     * The me page's entries: rows of the type icon_name_line, each opening one of the user's screens.
     */
    private final JSONArray center = new JSONArray();

    MainEndpoints(BackendServer server) {
        this.server = server;
        server.main = this;
        BackendServer.User demo = server.users.get("demo");
        demo.phone = "13800000001";
        demo.sign = "你好";
        server.users.get("tom").manager = true;
        BackendServer.User alice = user(4, "alice", "alice1");
        BackendServer.User bob = user(5, "bob", "bob123");
        user(6, "carol", "carol1").mustBindPhone = true;
        children.put(demo.id, new ArrayList<>(Arrays.asList(alice)));
        blacks.put(demo.id, new ArrayList<>(Arrays.asList(alice, bob)));
        JSONObject shop = item("merchantUserId", String.valueOf(bob.id), "merchantName", "鲍勃小店", "des", "本地好店", "phone", "0571-1234567");
        shop.put("shopAddress", "中山路1号");
        shop.put("openBusinessHomePage", 1);
        merchants.put(bob.id, shop);
        albums.put(demo.id, JSON.parseArray("[{\"time\":\"今天\",\"items\":[{\"pic\":\"http://mobile.app.example/p/1.png\",\"content\":\"第一张\"},"
                + "{\"pic\":\"http://mobile.app.example/p/2.png\",\"video\":\"http://mobile.app.example/p/2.mp4\",\"content\":\"第二张\"}]}]"));
        alice.sex = "2";
        bob.sex = "1";
        tags.put(alice.id, Arrays.asList("摄影", "旅行"));
        tags.put(bob.id, Arrays.asList("摄影", "设计师"));
        tags.put(server.users.get("lily").id, Arrays.asList("美食"));
        // alice and lily are logged in on devices of their own
        server.sessions.put(UUID.randomUUID().toString(), alice);
        server.sessions.put(UUID.randomUUID().toString(), server.users.get("lily"));
        for (int i = 1; i <= 3; i++) {
            JSONObject card = item("id", "c" + i, "name", "会员卡" + i, "des", "9折", "pic", "http://mobile.app.example/card" + i + ".png");
            card.put("link", "http://mobile.app.example/card?id=" + i);
            cards.computeIfAbsent(demo.id, k -> new JSONArray()).add(card);
            JSONObject ticket = item("id", "t" + i, "name", "优惠券" + i, "des", "满100减" + i * 10, "time", "2030-01-0" + i);
            ticket.put("link", "http://mobile.app.example/coupon?id=" + i);
            tickets.computeIfAbsent(demo.id, k -> new JSONArray()).add(ticket);
            JSONObject post = item("id", String.valueOf(9000 + i), "tid", String.valueOf(9100 + i), "type", i == 2 ? "show" : "forum", "title", "帖子" + i);
            post.put("forumName", "本地论坛");
            post.put("link", "http://mobile.app.example/thread?id=" + i);
            post.put("userId", String.valueOf(demo.id));
            post.put("userName", demo.name);
            post.put("typeInfor", "发表了帖子");
            post.put("createTimeStr", i + "小时前");
            post.put("applauders", new JSONArray());
            posts.computeIfAbsent(demo.id, k -> new JSONArray()).add(post);
            JSONObject reply = item("content", "回复" + i, "title", "帖子" + i, "time", i + "天前");
            reply.put("link", post.getString("link"));
            replies.computeIfAbsent(demo.id, k -> new JSONArray()).add(reply);
            JSONObject record = item("name", "卡券" + i, "businessName", "商家" + i, "type", i == 1 ? "2" : "1", "link", "/shop?id=" + i);
            cardRecords.add(record);
        }
        String[][] entries = {{"设置", "magappx://setting"}, {"个人资料", "magappx://useredit"}, {"我的收藏", "magappx://userCollection"},
                {"草稿箱", "magappx://draftlist"}, {"浏览记录", "magappx://history"}, {"我的卡包", "magappx://cardwallet"},
                {"我的工具", "magappx://user_tools"}, {"最近访客", "magappx://visitorlist"},
                {"我的红包", "http://api.site.example/mag/operative/v1/redPacket/redpacket"}, {"会员列表", "magappx://activeUserList"},
                {"互相关注", "magappx://mutualConcern"}};
        for (String[] entry : entries) {
            center.add(item("_type", "icon_name_line", "name", entry[0], "link", entry[1], "iconPath", "http://mobile.app.example/center/" + center.size() + ".png"));
        }
        JSONArray tags = new JSONArray();
        for (String name : new String[]{"摄影", "旅行", "美食", "跑步"}) {
            JSONObject tag = item("name", name, "color", "#FF5722", "is_highlight", name.equals("美食") ? "1" : "0");
            tag.put("link", "magappx://finduserlist?type=1&tag_id=" + name);
            tags.add(tag);
        }
        JSONObject group = item("group_name", "兴趣", "group_id", "1");
        group.put("tag", tags);
        tagGroups.add(group);
        JSONObject other = item("group_name", "职业", "group_id", "2");
        other.put("tag", JSON.parseArray("[{\"name\":\"设计师\",\"link\":\"magappx://finduserlist?type=2&tag_id=设计师\"},"
                + "{\"name\":\"教师\",\"link\":\"magappx://finduserlist?type=2&tag_id=教师\"}]"));
        tagGroups.add(other);
    }

    private BackendServer.User user(int id, String name, String password) {
        BackendServer.User user = new BackendServer.User(id, name, password);
        user.head = "http://mobile.app.example/head/" + id + ".png";
        server.users.put(name, user);
        return user;
    }

    private static JSONObject item(String... keyValues) {
        JSONObject item = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            item.put(keyValues[i], keyValues[i + 1]);
        }
        return item;
    }

    private BackendServer.User byId(String id) {
        for (BackendServer.User user : server.users.values()) {
            if (String.valueOf(user.id).equals(id)) {
                return user;
            }
        }
        return null;
    }

    private BackendServer.User byPhone(String phone) {
        for (BackendServer.User user : server.users.values()) {
            if (phone != null && phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    private static JSONObject brief(BackendServer.User user) {
        JSONObject brief = item("user_id", String.valueOf(user.id), "name", user.name, "head", user.head, "sign", user.sign);
        brief.put("iconPath", user.head);
        brief.put("id", user.id);
        return brief;
    }

    /**
     * Keeps a new code for the phone, which a test reads from server.codes; the text message is
     * stood in for too: the number and its code are printed on the output.
     */
    JSONObject sendCode(String phone) {
        if (phone == null || phone.isEmpty()) {
            return fail("1002", "请输入手机号");
        }
        server.codes.put(phone, String.valueOf(1000 + random.nextInt(9000)));
        System.out.println("(text message to " + phone + ": code " + server.codes.get(phone) + ")");
        return ok("data", new JSONObject());
    }

    private boolean codeRight(Map<String, String> params) {
        String code = server.codes.get(params.get("phone"));
        return code != null && code.equals(params.get("code"));
    }

    private JSONObject userInfo(BackendServer.User user) {
        JSONObject info = item("name", user.name, "head", user.head, "sign", user.sign, "sex", user.sex, "birth", user.birth);
        info.put("coinName", "金币");
        info.put("score", "100");
        info.put("groupName", "Lv1");
        info.put("isVip", "0");
        info.put("fansCount", server.chat.follows.stream().filter(follow -> follow[1] == user.id).count());
        info.put("followCount", server.chat.follows.stream().filter(follow -> follow[0] == user.id).count());
        return info;
    }

    private JSONArray profile(BackendServer.User user) {
        return profiles.computeIfAbsent(user.id, k -> JSON.parseArray("[{\"title\":\"基本资料\",\"items\":["
                + "{\"title\":\"职业\",\"value\":\"\",\"fieldid\":\"job\",\"formtype\":\"text\",\"required\":1},"
                + "{\"title\":\"学历\",\"value\":\"本科\",\"fieldid\":\"edu\",\"formtype\":\"select\",\"choices\":\"本科\\n硕士\\n博士\"}]}]"));
    }

    @Override
    public JSONObject answer(HttpExchange ex, String path, Map<String, String> params, BackendServer.User user) {
        switch (path) {
            case "/mag/user/v1/user/registerPhoneCode":
            case "/mag/user/v1/User/bindPhoneCode":
            case "/mag/user/v1/User/changePswdPhoneCode":
                return sendCode(params.get("phone"));
            case "/mag/user/v1/user/registerPhoneCodeValidate":
                return codeRight(params) ? ok("data", new JSONObject()) : fail("1003", "验证码错误");
            case "/mag/user/v1/user/register": {
                if (!codeRight(params)) {
                    return fail("1003", "验证码错误");
                }
                server.codes.remove(params.get("phone"));
                BackendServer.User found = byPhone(params.get("phone"));
                if (found == null) {
                    String name = params.get("name") == null ? "用户" + params.get("phone") : params.get("name");
                    found = user(server.users.size() + 1, name, Long.toHexString(random.nextLong()));
                    found.phone = params.get("phone");
                    found.head = params.getOrDefault("head", "");
                }
                return ok("data", server.login(ex, found));
            }
            case "/mag/user/v1/User/bindPhone": {
                if (user == null) {
                    return fail("1002", "未登录");
                }
                if (!codeRight(params)) {
                    return fail("1003", "验证码错误");
                }
                server.codes.remove(params.get("phone"));
                user.phone = params.get("phone");
                return ok("data", new JSONObject());
            }
            case "/mag/user/v1/user/changePassword": {
                BackendServer.User target = user;
                if (params.containsKey("code")) {
                    if (!codeRight(params)) {
                        return fail("1003", "验证码错误");
                    }
                    target = byPhone(params.get("phone"));
                } else if (user == null || !user.password.equals(params.get("old_password"))) {
                    return fail("1001", user == null ? "未登录" : "原密码错误");
                }
                if (target == null) {
                    return fail("1006", "用户不存在");
                }
                target.password = params.get("password");
                return ok("data", new JSONObject());
            }
            case "/mag/user/v1/user/bindWx":
            case "/mag/user/v1/user/bindQQ":
                if (user == null) {
                    return fail("1002", "未登录");
                }
                user.openids.add(params.get("openid"));
                return ok("data", new JSONObject());
            case "/mag/user/v1/user/wxLogin":
            case "/mag/user/v1/user/qqLogin":
                for (BackendServer.User each : server.users.values()) {
                    if (each.openids.contains(params.get("openid"))) {
                        return ok("data", server.login(ex, each));
                    }
                }
                return fail("1006", "该账号未绑定用户");
            case "/mag/user/v1/User/addChildAccount": {
                BackendServer.User child = server.users.get(params.get("account"));
                if (user == null || child == null || !child.password.equals(params.get("password"))) {
                    return fail("1001", user == null ? "未登录" : "账号或密码错误");
                }
                children.computeIfAbsent(user.id, k -> new ArrayList<>()).add(child);
                return ok("data", new JSONObject());
            }
            case "/mag/user/v1/User/listAccount": {
                JSONArray list = new JSONArray();
                for (BackendServer.User child : user == null ? new ArrayList<BackendServer.User>() : children.getOrDefault(user.id, new ArrayList<>())) {
                    list.add(brief(child));
                }
                return ok("list", list);
            }
            case "/mag/user/v1/User/childAccountLogin": {
                BackendServer.User child = byId(params.get("user_id"));
                if (user == null || !children.getOrDefault(user.id, new ArrayList<>()).contains(child)) {
                    return fail("1001", "不能切换到该账号");
                }
                children.computeIfAbsent(child.id, k -> new ArrayList<>()).add(user);
                return ok("data", server.login(ex, child));
            }
            case "/mag/user/v1/usernameChange/usernameChange": {
                String name = params.get("user_name");
                if (user == null || name == null || server.users.containsKey(name)) {
                    return fail("1007", user == null ? "未登录" : "该用户名已被使用");
                }
                server.users.remove(user.name);
                user.name = name;
                server.users.put(name, user);
                return ok("data", new JSONObject());
            }
            case "/mag/user/v1/User/userActivityPage":
            case "/mag/user/v1/user/userContentList": {
                BackendServer.User owner = params.containsKey("user_id") ? byId(params.get("user_id")) : user;
                JSONArray list = new JSONArray();
                for (Object post : owner == null ? new JSONArray() : posts.getOrDefault(owner.id, new JSONArray())) {
                    String type = ((JSONObject) post).getString("type");
                    if (!path.endsWith("userContentList") || "1".equals(params.get("type")) == "forum".equals(type)) {
                        JSONObject shown = (JSONObject) ((JSONObject) post).clone();
                        JSONArray applauders = shown.getJSONArray("applauders");
                        shown.put("is_applaud", user != null && applauders.contains(user.id));
                        shown.put("applaudCount", applauders.size());
                        list.add(shown);
                    }
                }
                return ok("list", page(list, params));
            }
            case "/mag/user/v2/user/userHomev2": {
                BackendServer.User owner = byId(params.get("user_id"));
                if (owner == null) {
                    return fail("1006", "用户不存在");
                }
                JSONObject home = brief(owner);
                JSONObject gift = item("rank_link", "http://mobile.app.example/gift/rank?user_id=" + owner.id, "gift_link", "http://mobile.app.example/gift?user_id=" + owner.id);
                gift.put("giftList", JSON.parseArray("[{\"pic_url\":\"http://mobile.app.example/gift/1.png\",\"count_gift_user\":3}]"));
                gift.put("rankList", new JSONArray());
                home.put("gift", gift);
                home.put("business", merchants.containsKey(owner.id) ? merchants.get(owner.id) : server.circle.card(owner.id));
                return ok("data", home);
            }
            case "/mag/user/v2/User/userPhotoAlbumPage": {
                BackendServer.User owner = byId(params.get("user_id"));
                return ok("list", owner == null ? new JSONArray() : albums.getOrDefault(owner.id, new JSONArray()));
            }
            case "/mag/user/v1/user/myCenter":
                return ok("data", user == null ? new JSONObject() : userInfo(user)).fluentPut("list", center);
            case "/mag/user/v1/user/getUsernamePaySetting":
                return ok("data", item("des", "用户名每年可修改一次，修改后原用户名将不可用"));
            case "/mag/user/v1/User/newRegisterAndLastActive":
                // the member list needs no session
                return answerUser(path, params, user);
            default:
                return user == null ? null : answerUser(path, params, user);
        }
    }

    /**
     * The red packet of the request's id and key, if its order is paid.
     */
    private JSONObject paidPacket(Map<String, String> params) {
        JSONObject packet = redPackets.get(params.get("id"));
        boolean paid = packet != null && packet.getString("key").equals(params.get("key")) && server.orders.get(packet.getString("msgId"));
        return paid ? packet : null;
    }

    /**
     * The endpoints of a logged-in user; null for a path that is not one.
     */
    private JSONObject answerUser(String path, Map<String, String> params, BackendServer.User user) {
        switch (path) {
            case "/mag/user/v1/User/getUserInfo":
                return ok("data", userInfo(user));
            case "/mag/user/v1/user/updateUser":
                user.sign = params.getOrDefault("sign", user.sign);
                user.sex = params.getOrDefault("sex", user.sex);
                user.birth = params.getOrDefault("birth", user.birth);
                return ok("data", userInfo(user));
            case "/mag/user/v1/User/userProfileList":
                return ok("list", profile(user));
            case "/mag/user/v1/User/userProfileUpdate":
                for (Object group : profile(user)) {
                    for (Object field : ((JSONObject) group).getJSONArray("items")) {
                        if (((JSONObject) field).getString("fieldid").equals(params.get("fieldid"))) {
                            ((JSONObject) field).put("value", params.get("value"));
                            return ok("data", new JSONObject());
                        }
                    }
                }
                return fail("1008", "没有该资料项");
            case "/mag/user/v1/user/myInfo":
                return ok("data", privacy.computeIfAbsent(user.id, k -> JSON.parseObject("{\"privacy_chat\":1,\"home_visible\":1,\"activity_role\":0}")));
            case "/mag/user/v1/user/privacyChatSetting":
            case "/mag/user/v1/user/homePageSetting":
            case "/mag/user/v1/User/activityRoleSetting": {
                JSONObject settings = answerUser("/mag/user/v1/user/myInfo", params, user).getJSONObject("data");
                String key = path.endsWith("privacyChatSetting") ? "privacy_chat" : path.endsWith("homePageSetting") ? "home_visible" : "activity_role";
                settings.put(key, Integer.parseInt(params.get(path.endsWith("privacyChatSetting") ? "status" : "type")));
                return ok("data", settings);
            }
            case "/mag/user/v2/userNotify/notifySettingGet":
                return ok("data", notices.computeIfAbsent(user.id, k -> JSON.parseObject(
                        "{\"comment\":1,\"focus\":1,\"at\":1,\"applaud\":0,\"friend\":1,\"chat\":1,\"chat_group\":0,\"money\":1,\"no_disturb\":1}")));
            case "/mag/user/v2/userNotify/notifySettingUpdate":
                answerUser("/mag/user/v2/userNotify/notifySettingGet", params, user).getJSONObject("data").put(params.get("code"), Integer.parseInt(params.get("status")));
                return ok("data", new JSONObject());
            case "/mag/user/v1/user/userCardInfo": {
                BackendServer.User shown = params.containsKey("user_id") ? byId(params.get("user_id")) : user;
                JSONObject card = brief(shown);
                card.put("level_pic", "http://mobile.app.example/level/1.png");
                return ok("data", card);
            }
            case "/mag/user/v1/User/blacks": {
                JSONArray list = new JSONArray();
                for (BackendServer.User black : blacks.getOrDefault(user.id, new ArrayList<>())) {
                    list.add(brief(black));
                }
                return ok("list", list);
            }
            case "/mag/user/v1/User/blackAdd": {
                List<BackendServer.User> list = blacks.computeIfAbsent(user.id, k -> new ArrayList<>());
                BackendServer.User black = byId(params.get("black_id"));
                return black == null || list.contains(black) ? fail("1009", "不能加入黑名单") : ok("data", list.add(black));
            }
            case "/mag/user/v1/User/blackDelete":
                return blacks.getOrDefault(user.id, new ArrayList<>()).remove(byId(params.get("black_id")))
                        ? ok("data", new JSONObject()) : fail("1009", "该用户不在黑名单中");
            case "/mag/user/v1/Card/vipCardPage":
                return ok("data", new JSONObject().fluentPut("list", page(cards.getOrDefault(user.id, new JSONArray()), params)));
            case "/mag/user/v1/Card/getUserCardList":
                return ok("list", page(cards.getOrDefault(user.id, new JSONArray()), params));
            case "/mag/user/v1/card/vipUsedCardPage":
                return ok("data", page(tickets.getOrDefault(user.id, new JSONArray()), params));
            case "/mag/user/v1/Card/couponPage":
                return ok("list", page(tickets.getOrDefault(user.id, new JSONArray()), params));
            case "/mag/user/v1/Card/merchantCardList":
                return ok("list", page(cardRecords, params));
            case "/mag/user/v1/Card/cardGiveSend": {
                for (JSONArray list : new JSONArray[]{cards.get(user.id), tickets.get(user.id)}) {
                    for (int i = 0; list != null && i < list.size(); i++) {
                        if (list.getJSONObject(i).getString("id").equals(params.get("id"))) {
                            JSONObject given = list.getJSONObject(i);
                            list.remove(i);
                            given.put("to", params.get("from"));
                            return ok("data", given);
                        }
                    }
                }
                return fail("1010", "没有该卡券");
            }
            case "/mag/user/v1/user/interestInPeopleList":
            case "/mag/user/v1/User/getAllCertAndClass": {
                String id = params.get(path.endsWith("interestInPeopleList") ? "tag_group_id" : "cert_id");
                JSONArray list = new JSONArray();
                for (Object group : tagGroups) {
                    if (id == null || id.isEmpty() || id.equals(((JSONObject) group).getString("group_id"))) {
                        list.add(group);
                    }
                }
                return ok("list", list);
            }
            case "/mag/user/v1/user/userTagDetailsPage":
            case "/mag/user/v1/User/getUserListByClass":
            case "/mag/user/v1/User/newRegisterAndLastActive":
            case "/mag/user/v1/UserNotify/searchIndex":
            case "/mag/user/v1/UserRelation/listMyFriend": {
                String sex = params.getOrDefault("sex", "0");
                List<BackendServer.User> found = new ArrayList<>();
                for (BackendServer.User each : server.users.values()) {
                    boolean shown;
                    if (path.endsWith("newRegisterAndLastActive")) {
                        // 2: the users online now (with a session); 1: the newest first
                        shown = !"2".equals(params.get("type")) || server.sessions.containsValue(each);
                    } else if (path.endsWith("searchIndex") || path.endsWith("listMyFriend")) {
                        shown = server.chat.follows(user.id, each.id) && server.chat.follows(each.id, user.id);
                    } else {
                        shown = tags.getOrDefault(each.id, new ArrayList<>()).contains(params.get("tag_id")) && ("0".equals(sex) || sex.equals(each.sex));
                    }
                    if (shown && each != user) {
                        found.add(each);
                    }
                }
                found.sort((a, b) -> b.id - a.id);
                JSONArray list = new JSONArray();
                for (BackendServer.User each : found) {
                    list.add(brief(each));
                }
                JSONObject answer = ok("list", page(list, params));
                answer.put("tag_name", params.get("tag_id"));
                return answer;
            }
            case "/mag/circle/v1/Forum/contentAddApplaud":
            case "/mag/circle/v1/Forum/contentCancelApplaud":
            case "/mag/circle/v1/show/contentAddApplaud":
            case "/mag/circle/v1/show/contentCancelApplaud":
                for (JSONArray list : posts.values()) {
                    for (Object post : list) {
                        JSONObject p = (JSONObject) post;
                        if (p.getString("forum".equals(p.getString("type")) ? "tid" : "id").equals(params.get("content_id"))) {
                            p.getJSONArray("applauders").remove((Object) user.id);
                            if (path.endsWith("AddApplaud")) {
                                p.getJSONArray("applauders").add(user.id);
                            }
                            return ok("data", new JSONObject());
                        }
                    }
                }
                return null; // a thread of a circle: the circle's endpoints take it
            case "/mag/user/v2/User/userTopRecord":
            case "/mag/user/v2/User/cancelUserTopRecord":
                for (Object post : posts.getOrDefault(user.id, new JSONArray())) {
                    JSONObject p = (JSONObject) post;
                    if (p.getString("forum".equals(p.getString("type")) ? "tid" : "id").equals(params.get("type_value"))) {
                        p.put("top", path.endsWith("userTopRecord"));
                        return ok("data", new JSONObject());
                    }
                }
                return fail("1011", "没有该内容");
            case "/mag/user/v1/User/userReplyList":
                return ok("list", page(replies.getOrDefault(user.id, new JSONArray()), params));
            case "/mag/user/v1/UserNotify/clearLocation":
                server.chat.places.remove(user.id);
                return ok("data", new JSONObject());
            case "/mag/easemob/chatGroups/noDisturb":
                answerUser("/mag/user/v2/userNotify/notifySettingGet", params, user).getJSONObject("data").put("no_disturb", Integer.parseInt(params.get("open")));
                return ok("data", new JSONObject());
            case "/mag/circle/v1/redPacketShare/listReadTaskRule":
                return ok("list", JSON.parseArray("[{\"text\":\"10人阅读\",\"click_number\":10,\"task_type\":\"1\"},{\"text\":\"50人阅读\",\"click_number\":50,\"task_type\":\"1\"}]"));
            case "/mag/operative/v2/redPacket/sendRedPacket":
            case "/mag/circle/v1/redPacketShare/sendRedPacket": {
                // a red packet is a pay order, unpaid until a test pays it
                String id = String.valueOf(redPackets.size() + 1);
                JSONObject packet = item("msgId", "rp" + id, "id", id, "key", Long.toHexString(random.nextLong()), "des", params.get("des"),
                        "to_user_id", params.get("to_user_id"), "group_id", params.get("to_group_id"), "user_id", String.valueOf(user.id));
                packet.put("user_name", user.name);
                packet.put("user_head", user.head);
                packet.put("num", Integer.parseInt(params.get("num")));
                packet.put("receivers", new JSONArray());
                redPackets.put(id, packet);
                server.orders.put("rp" + id, false);
                JSONObject data = item("order_num", "rp" + id, "money", params.get("money"), "title", "发红包", "des", params.get("des"));
                data.put("readPack", item("id", id, "key", packet.getString("key")));
                return ok("data", data);
            }
            case "/mag/operative/v2/RedPacket/checkPaySuccess": {
                JSONObject packet = paidPacket(params);
                if (packet == null) {
                    return fail("1020", "未支付");
                }
                JSONObject message = (JSONObject) packet.clone();
                message.remove("receivers");
                return ok("data", new JSONObject().fluentPut("im_data", message));
            }
            case "/mag/operative/v1/redPacket/receiveRedPacket": {
                JSONObject packet = paidPacket(params);
                if (packet == null) {
                    return fail("1021", "红包不存在");
                }
                // 1: one taken now; -1: the user had one already; 0: none left
                JSONArray receivers = packet.getJSONArray("receivers");
                if (receivers.contains(user.id)) {
                    return ok("data", -1);
                }
                if (receivers.size() >= packet.getIntValue("num")) {
                    return ok("data", 0);
                }
                receivers.add(user.id);
                return ok("data", 1);
            }
            default:
                return null;
        }
    }
}
