package net.duohuo.core.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The server's answer: a JSON object {"success":true|false, "code":"...", "msg":"...",
 * "data":{...}, "list":[...], ...}. An answer that is not a JSON object is a failure with a
 * message saying so; its text stays readable through plain().
 */
public class Result {
    public JSONObject jo;
    private final String plain;

    public Result(String text) {
        plain = text;
        JSONObject object = null;
        try {
            Object parsed = JSON.parse(text);
            if (parsed instanceof JSONObject) {
                object = (JSONObject) parsed;
            }
        } catch (Exception e) {
            object = null;
        }
        if (object == null) {
            object = new JSONObject();
            object.put("success", false);
            object.put("msg", "数据格式错误");
        }
        jo = object;
    }

    public boolean success() {
        return jo.getBooleanValue("success");
    }

    public String code() {
        return jo.getString("code");
    }

    public String msg() {
        return jo.getString("msg");
    }

    public JSONObject json() {
        return jo;
    }

    /**
     * "data" when it is an object, else null.
     */
    public JSONObject getData() {
        Object data = jo.get("data");
        return data instanceof JSONObject ? (JSONObject) data : null;
    }

    /**
     * "list" when it is an array, else null.
     */
    public JSONArray getList() {
        Object list = jo.get("list");
        return list instanceof JSONArray ? (JSONArray) list : null;
    }

    public Object get(String key) {
        return jo.get(key);
    }

    public String plain() {
        return plain;
    }
}
