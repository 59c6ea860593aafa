// Part of the backend stand-in (see BackendServer): the endpoints of the common parts (net.duohuo.magappx.common): share, report, collect, upload, comments, pay,
// doing the real work on in-memory state.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.HashMap;
import java.util.Map;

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

    CommonEndpoints(BackendServer server) {
        this.server = server;
        gifts.add(gift(1, "鲜花", 0));
        gifts.add(gift(2, "跑车", 100));
        RedPacket packet = new RedPacket();
        packet.from = "demo";
        packet.shares = 2;
        packet.cents = 1000;
        redPackets.put("show:1", packet);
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
        switch (path) {
            case "/mag/operative/v1/CodeWord/getCodeWord": {
                String word = "￥" + Integer.toString(codeWords.size() + 1000, 36).toUpperCase() + "￥";
                JSONObject shared = new JSONObject();
                shared.put("link", params.get("link"));
                shared.put("pic", params.get("pic"));
                shared.put("title", params.get("title"));
                codeWords.put(word, shared);
                JSONObject data = new JSONObject();
                data.put("code_word", word);
                return BackendServer.ok("data", data);
            }
            case "/mag/operative/v1/CodeWord/discernCodeWord": {
                JSONObject shared = codeWords.get(params.get("code_word"));
                return shared == null ? BackendServer.fail("0", "不是口令") : BackendServer.ok("data", shared);
            }
            case "/mag/operative/v1/Gift/giftAllAvailableList":
                return BackendServer.ok("list", gifts);
            case "/mag/operative/v1/Gift/userGivingGift":
                return giveGift(params, user);
            case "/mag/circle/v1/redPacketShare/grabRedPacket":
                return grabRedPacket(params, user);
            default:
                return null;
        }
    }

    private JSONObject giveGift(Map<String, String> params, BackendServer.User user) {
        if (user == null) {
            return BackendServer.fail("1002", "未登录");
        }
        JSONObject gift = null;
        for (int i = 0; i < gifts.size(); i++) {
            if (gifts.getJSONObject(i).getString("id").equals(params.get("gift_id"))) {
                gift = gifts.getJSONObject(i);
            }
        }
        if (gift == null) {
            return BackendServer.fail("0", "礼物不存在");
        }
        int balance = coins.containsKey(user.id) ? coins.get(user.id) : 0;
        if (gift.getIntValue("price") > balance) {
            return BackendServer.fail("200001", "余额不足");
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
        return BackendServer.ok("data", data);
    }

    private JSONObject grabRedPacket(Map<String, String> params, BackendServer.User user) {
        if (user == null) {
            return BackendServer.fail("1002", "未登录");
        }
        RedPacket packet = redPackets.get(params.get("type") + ":" + params.get("type_value"));
        if (packet == null) {
            return BackendServer.fail("0", "红包不存在");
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
        return BackendServer.ok("data", data);
    }
}
