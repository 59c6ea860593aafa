// Part of the backend stand-in (see BackendServer): the endpoints of the common parts (net.duohuo.magappx.common): share, report, collect, upload, comments, pay,
// doing the real work on in-memory state.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class CommonEndpoints implements BackendServer.Endpoints {
    private final BackendServer server;
    /**
     * Each user's collects by key.
     */
    private final Map<Integer, Map<String, JSONObject>> collects = new HashMap<>();
    private final List<JSONObject> reports = new ArrayList<>();
    /**
     * Uploaded files by attachment id.
     */
    private final Map<String, byte[]> attachments = new HashMap<>();

    CommonEndpoints(BackendServer server) {
        this.server = server;
        Map<String, JSONObject> demo = new LinkedHashMap<>();
        for (String title : new String[]{"周末去哪儿", "新店开业"}) {
            JSONObject collect = new JSONObject();
            collect.put("key", "show_" + demo.size());
            collect.put("title", title);
            demo.put(collect.getString("key"), collect);
        }
        collects.put(1, demo);
    }

    @Override
    public JSONObject answer(HttpExchange ex, String path, Map<String, String> params, BackendServer.User user) {
        switch (path) {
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
            default:
                return null;
        }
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
     * Keeps the picture of a multipart upload and answers its id; a file that is no picture (JPEG,
     * PNG or GIF) is refused.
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
        if (!head.startsWith("\u00ff\u00d8") && !head.equals("\u0089PNG") && !head.equals("GIF8")) {
            return fail("1502", "只能上传图片");
        }
        String aid = String.valueOf(attachments.size() + 1);
        attachments.put(aid, file);
        JSONObject data = new JSONObject();
        data.put("aid", aid);
        data.put("url", "/attachment/" + aid);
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
}
