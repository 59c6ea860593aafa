// Part of the backend stand-in (see BackendServer): the endpoints of the common parts (net.duohuo.magappx.common): share, report, collect, upload and
// download (and the bytes of the picture addresses given out), picture captcha, comments, pay, the infos of a category (its rolling
// notices and lists),
// doing the real work on in-memory state.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class CommonEndpoints implements BackendServer.Endpoints {
    private final BackendServer server;
    /**
     * Shared things by their code word.
     */
    final Map<String, JSONObject> codeWords = new HashMap<>();
    final JSONArray gifts = new JSONArray();
    /**
     * Each user's coins, by user id: none until paid for, so only free gifts can be given.
     */
    final Map<Integer, Integer> coins = new HashMap<>();
    /**
     * The gifts given for each piece of content, by "type:type_value".
     */
    final Map<String, JSONArray> givenGifts = new HashMap<>();
    /**
     * Share red packets by "type:type_value": what is left of them and who grabbed how much.
     */
    final Map<String, RedPacket> redPackets = new HashMap<>();

    static class RedPacket {
        String from;
        int shares;
        int cents;
        final Map<Integer, Integer> grabbed = new HashMap<>();
    }

    /**
     * Each user's collects by key.
     */
    private final Map<Integer, Map<String, JSONObject>> collects = new HashMap<>();
    private final List<JSONObject> reports = new ArrayList<>();
    /**
     * Attached files by id, served at /attachment/{id}: those uploaded, and a seeded one.
     */
    private final Map<String, byte[]> attachments = new HashMap<>();
    /**
     * A picture of one pixel (PNG), served for each picture address the stand-in gives out.
     */
    private final byte[] picture = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    private int lastAid;
    /**
     * The code that the picture captcha shows.
     */
    private final String captcha = "7364";
    /**
     * Info categories by cat_id: their name, picture and link, and their infos ({name, link}),
     * the latest first.
     */
    private final Map<String, JSONObject> infoCats = new HashMap<>();

    CommonEndpoints(BackendServer server) {
        this.server = server;
        server.common = this;
        gifts.add(gift(1, "鲜花", 0));
        gifts.add(gift(2, "跑车", 100));
        RedPacket packet = new RedPacket();
        packet.from = "demo";
        packet.shares = 2;
        packet.cents = 1000;
        redPackets.put("show:1", packet);
        Map<String, JSONObject> demo = new LinkedHashMap<>();
        // the first two posts of the post endpoints
        for (String title : new String[]{"周末去爬山，风景很好", "新开的面馆味道不错"}) {
            JSONObject collect = new JSONObject();
            collect.put("key", "show_" + (demo.size() + 1));
            collect.put("title", title);
            collect.put("cat_name", "摄影");
            collect.put("link", "magappx://showView?id=" + (demo.size() + 1));
            demo.put(collect.getString("key"), collect);
        }
        collects.put(1, demo);
        attachments.put(String.valueOf(++lastAid), "活动报名表".getBytes(StandardCharsets.UTF_8));
        JSONObject cat = new JSONObject();
        cat.put("catName", "社区公告");
        cat.put("picUrl", "http://mobile.app.example/info/notice.png");
        cat.put("link", "http://mobile.app.example/info/1");
        JSONArray infos = new JSONArray();
        for (String title : new String[]{"周六停水通知", "端午活动报名"}) {
            JSONObject info = new JSONObject();
            info.put("id", infos.size() + 1);
            info.put("name", title);
            info.put("link", "http://mobile.app.example/info/1/" + (infos.size() + 1));
            // the type of its row where a list holds rows of several types
            info.put("_type", "info_item");
            infos.add(info);
        }
        cat.put("infos", infos);
        infoCats.put("1", cat);
    }

    private static JSONObject gift(int id, String name, int price) {
        JSONObject gift = new JSONObject();
        gift.put("id", id);
        gift.put("name", name);
        gift.put("price", price);
        gift.put("price_str", price == 0 ? "免费" : price + "金币");
        gift.put("pic_url", "http://mobile.app.example/gift/" + id + ".png");
        return gift;
    }

    @Override
    public JSONObject answer(HttpExchange ex, String path, Map<String, String> params, BackendServer.User user) {
        if (path.startsWith("/attachment/")) {
            return serve(ex, attachments.get(path.substring(12)));
        }
        if (path.matches(".*\\.(png|jpg|jpeg|gif)")) {
            return serve(ex, picture);
        }
        switch (path) {
            case "/mag/user/v1/User/verifyPicSecurityCode":
                return captcha.equalsIgnoreCase(params.get("security_code")) ? ok("data", new JSONObject()) : fail("1601", "验证码错误");
            case "/mag/circle/v1/forum/delAttachment":
                return attachments.remove(params.get("encryptAid")) == null ? fail("1503", "附件不存在") : ok("data", new JSONObject());
            case "/mag/user/v1/User/isCollect": {
                JSONObject data = new JSONObject();
                data.put("is_collect", user != null && collectsOf(user).containsKey(params.get("key")));
                return ok("data", data);
            }
            case "/mag/user/v1/User/userCollectAdd":
                if (user == null) {
                    return fail("1002", "未登录");
                }
                if (collectsOf(user).containsKey(params.get("key"))) {
                    return fail("1201", "已经收藏过了");
                }
                collectsOf(user).put(params.get("key"), new JSONObject(new HashMap<String, Object>(params)));
                return ok("data", new JSONObject());
            case "/mag/user/v1/User/userCollectList": {
                // a user's collects, the latest first, as rows of the icon-name list
                Integer id = params.containsKey("user_id") && !params.get("user_id").isEmpty() ? Integer.valueOf(params.get("user_id")) : user == null ? null : user.id;
                if (id == null) {
                    return fail("1002", "未登录");
                }
                JSONArray list = new JSONArray();
                for (JSONObject collect : collects.containsKey(id) ? collects.get(id).values() : new ArrayList<JSONObject>()) {
                    list.add(0, new JSONObject().fluentPut("name", collect.get("title")).fluentPut("iconPath", collect.get("pic"))
                            .fluentPut("info", collect.get("cat_name")).fluentPut("link", collect.get("link")));
                }
                return ok("list", BackendServer.page(list, params));
            }
            case "/mag/user/v1/User/cancelCollect":
                if (user == null) {
                    return fail("1002", "未登录");
                }
                return collectsOf(user).remove(params.get("key")) == null ? fail("1202", "没有收藏") : ok("data", new JSONObject());
            case "/mag/user/v1/User/userReport": {
                if (user == null) {
                    return fail("1002", "未登录");
                }
                if (isEmpty(params.get("des")) && isEmpty(params.get("pics"))) {
                    return fail("1301", "请填写举报内容");
                }
                JSONObject report = new JSONObject(new HashMap<String, Object>(params));
                report.put("user_id", user.id);
                reports.add(report);
                return ok("data", new JSONObject());
            }
            case "/core/attachment/attachment/uploadPicNew":
            case "/core/attachment/attachment/uploadVoice":
                return upload(ex, user);
            case "/core/pay/pay/payOrder": {
                if (user == null) {
                    return fail("1002", "未登录");
                }
                String order = params.get("order_num");
                if (isEmpty(order)) {
                    return fail("1401", "订单不存在");
                }
                if (!server.orders.containsKey(order)) {
                    server.orders.put(order, false);
                }
                JSONObject data = new JSONObject();
                data.put("order_num", order);
                data.put("pay_way", params.get("pay_way"));
                data.put("prepayid", UUID.randomUUID().toString());
                data.put("noncestr", UUID.randomUUID().toString());
                data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                return ok("data", data);
            }
            case "/core/pay/pay/walletPay": {
                Boolean paid = server.orders.get(params.get("order_num"));
                if (user == null) {
                    return fail("1002", "未登录");
                }
                if (paid == null) {
                    return fail("1401", "订单不存在");
                }
                return paid ? ok("data", new JSONObject()) : fail("1402", "余额不足，支付未完成");
            }
            case "/core/pay/pay/checkOrderPaySuccess": {
                Boolean paid = server.orders.get(params.get("order_num"));
                if (paid == null) {
                    return fail("1401", "订单不存在");
                }
                JSONObject data = new JSONObject();
                data.put("paid", paid);
                return ok("data", data);
            }
            case "/mag/operative/v1/CodeWord/getCodeWord": {
                String word = "￥" + Integer.toString(codeWords.size() + 1000, 36).toUpperCase() + "￥";
                JSONObject shared = new JSONObject();
                shared.put("link", params.get("link"));
                shared.put("pic", params.get("pic"));
                shared.put("title", params.get("title"));
                codeWords.put(word, shared);
                JSONObject data = new JSONObject();
                data.put("code_word", word);
                return ok("data", data);
            }
            case "/mag/operative/v1/CodeWord/discernCodeWord": {
                JSONObject shared = codeWords.get(params.get("code_word"));
                return shared == null ? fail("0", "不是口令") : ok("data", shared);
            }
            case "/mag/info/v1/info/infoListByCatId":
            case "/mag/info/v3/info/infoListByCatId":
            case "/mag/info/v1/channel/infoListByCatId":
            case "/mag/info/v1/Info/infoSubject":
                return infoList(params);
            case "/mag/operative/v1/Gift/giftAllAvailableList":
                return ok("list", gifts);
            case "/mag/operative/v1/Gift/userGivingGift":
                return giveGift(params, user);
            case "/mag/circle/v1/redPacketShare/grabRedPacket":
                return grabRedPacket(params, user);
            default:
                return null;
        }
    }

    /**
     * A page of a category's infos, with its name, and its top item whose notices are the titles of
     * its three latest infos.
     */
    private JSONObject infoList(Map<String, String> params) {
        JSONObject cat = infoCats.get(params.get("cat_id"));
        if (cat == null) {
            return fail("1701", "分类不存在");
        }
        JSONArray infos = cat.getJSONArray("infos");
        JSONArray notices = new JSONArray();
        for (int i = 0; i < infos.size() && i < 3; i++) {
            notices.add(infos.getJSONObject(i).getString("name"));
        }
        JSONObject top = new JSONObject();
        top.put("picUrl", cat.get("picUrl"));
        top.put("link", cat.get("link"));
        top.put("notices", notices);
        JSONObject answer = ok("list", BackendServer.page(infos, params));
        answer.put("catName", cat.get("catName"));
        answer.put("toppics", new JSONArray(java.util.Collections.singletonList(top)));
        return answer;
    }

    private Map<String, JSONObject> collectsOf(BackendServer.User user) {
        Map<String, JSONObject> mine = collects.get(user.id);
        if (mine == null) {
            mine = new LinkedHashMap<>();
            collects.put(user.id, mine);
        }
        return mine;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Sends the file itself, or answers 404 for none.
     */
    private static JSONObject serve(HttpExchange ex, byte[] file) {
        try {
            ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            if (file != null) {
                ex.getResponseBody().write(file);
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        ex.close();
        return new JSONObject();
    }

    /**
     * Keeps the picture, video or voice of a multipart upload and answers its id and address; a
     * file that is none of them (JPEG, PNG, GIF, MP4 or AMR) is refused.
     */
    private JSONObject upload(HttpExchange ex, BackendServer.User user) {
        if (user == null) {
            return fail("1002", "未登录");
        }
        byte[] file = filePart(ex);
        if (file == null || file.length == 0) {
            return fail("1501", "没有上传文件");
        }
        String head = new String(file, 0, Math.min(file.length, 4), StandardCharsets.ISO_8859_1);
        boolean video = file.length > 8 && new String(file, 4, 4, StandardCharsets.ISO_8859_1).equals("ftyp");
        if (!video && !head.startsWith("\u00ff\u00d8") && !head.equals("\u0089PNG") && !head.equals("GIF8") && !head.equals("#!AM")) {
            return fail("1502", "只能上传图片或视频");
        }
        String aid = String.valueOf(++lastAid);
        attachments.put(aid, file);
        JSONObject data = new JSONObject();
        data.put("aid", aid);
        data.put("url", server.address() + "/attachment/" + aid);
        return ok("data", data);
    }

    /**
     * The content of the first part of a multipart body that carries a file name.
     */
    private static byte[] filePart(HttpExchange ex) {
        byte[] body = (byte[]) ex.getAttribute("body");
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body == null || type == null || !type.contains("boundary=")) {
            return null;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + type.substring(type.indexOf("boundary=") + 9))) {
            int start = part.indexOf("\r\n\r\n");
            if (start > 0 && part.substring(0, start).contains("filename=")) {
                return part.substring(start + 4, part.lastIndexOf("\r\n")).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private JSONObject giveGift(Map<String, String> params, BackendServer.User user) {
        if (user == null) {
            return fail("1002", "未登录");
        }
        JSONObject gift = null;
        for (int i = 0; i < gifts.size(); i++) {
            if (gifts.getJSONObject(i).getString("id").equals(params.get("gift_id"))) {
                gift = gifts.getJSONObject(i);
            }
        }
        if (gift == null) {
            return fail("0", "礼物不存在");
        }
        int balance = coins.containsKey(user.id) ? coins.get(user.id) : 0;
        if (gift.getIntValue("price") > balance) {
            return fail("200001", "余额不足");
        }
        coins.put(user.id, balance - gift.getIntValue("price"));
        JSONArray given = givenGifts.computeIfAbsent(params.get("type") + ":" + params.get("type_value"), k -> new JSONArray());
        JSONObject info = new JSONObject();
        info.put("from_user_name", user.name);
        info.put("from_user_head", user.head);
        info.put("name", gift.getString("name"));
        info.put("sum_num", 1);
        given.add(info);
        JSONObject data = new JSONObject();
        data.put("gift_giving_num", given.size());
        return ok("data", data);
    }

    private JSONObject grabRedPacket(Map<String, String> params, BackendServer.User user) {
        if (user == null) {
            return fail("1002", "未登录");
        }
        RedPacket packet = redPackets.get(params.get("type") + ":" + params.get("type_value"));
        if (packet == null) {
            return fail("0", "红包不存在");
        }
        JSONObject data = new JSONObject();
        if (packet.grabbed.containsKey(user.id)) {
            data.put("status", -1);
        } else if (packet.shares == 0) {
            data.put("status", 0);
        } else {
            int cents = packet.shares == 1 ? packet.cents : packet.cents / packet.shares;
            packet.shares--;
            packet.cents -= cents;
            packet.grabbed.put(user.id, cents);
            data.put("status", 1);
        }
        if (packet.grabbed.containsKey(user.id)) {
            data.put("money", String.format("%.2f", packet.grabbed.get(user.id) / 100f));
        }
        data.put("explain", data.getIntValue("status") == 0 ? "手慢了，红包派完了" : "分享即可领取红包");
        data.put("button_str", "查看我发出的红包");
        JSONObject from = new JSONObject();
        from.put("user_name", packet.from);
        from.put("user_head", "");
        from.put("red_type", 1);
        data.put("red_packet", from);
        String link = "http://api.site.example/mag/operative/v1/redPacket/redpacket?type=" + params.get("type") + "&type_value=" + params.get("type_value");
        data.put("receive_detail_link", link);
        data.put("share_record_link", link);
        return ok("data", data);
    }
}
