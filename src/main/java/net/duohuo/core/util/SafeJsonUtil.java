/*
 * Every typed getter resolves its value through one private path walk and then converts it,
 * returning a default instead of throwing. The object and array getters also accept a value that
 * is itself JSON text and hand it to the parse helpers. Those helpers turn null results and parse
 * exceptions into empty containers. parseBean is the one exception: it gives null on failure.
 */
package net.duohuo.core.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads JSON without throwing: a key may be a dotted path such as "data.status"; anything missing
 * or of the wrong shape gives "", 0, false or an empty object, array or list.
 */
public class SafeJsonUtil {

    /**
     * Splits the path on dots and descends one key per segment. As soon as an intermediate value
     * is not a JSONObject, the result is null: for example, "data.status" on {"data":"x"} stops at
     * the string. A path without a dot is a single get.
     */
    private static Object find(JSONObject object, String path) {
        if (object == null || path == null) {
            return null;
        }
        Object value = object;
        for (String key : path.split("\\.")) {
            if (!(value instanceof JSONObject)) {
                return null;
            }
            value = ((JSONObject) value).get(key);
        }
        return value;
    }

    public static String getString(JSONObject object, String path) {
        Object value = find(object, path);
        return value == null ? "" : value.toString();
    }

    public static int getInteger(JSONObject object, String path) {
        Object value = find(object, path);
        // Numbers are truncated by intValue, so 3.9 gives 3.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            // Any other value is parsed as text through a double, so "3.9" gives 3 and " 12 "
            // gives 12. Text that is not a number, such as "abc", gives 0.
            return value == null ? 0 : (int) Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean getBoolean(JSONObject object, String path) {
        return getBoolean(find(object, path));
    }

    /**
     * true, "true", and any number other than 0 are true.
     */
    public static boolean getBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value == null) {
            return false;
        }
        String s = value.toString().trim();
        // The match ignores case, so "TRUE" counts. Text such as "yes" falls through to the number
        // parse and ends as false.
        if ("true".equalsIgnoreCase(s)) {
            return true;
        }
        try {
            // Numeric text is compared with zero: "0" and "0.0" give false, "2" and "-1" give
            // true.
            return Double.parseDouble(s) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static JSONObject getJSONObject(JSONObject object, String path) {
        Object value = find(object, path);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        // A string value is parsed as JSON, so an object stored as text still reads. Any other
        // type gives an empty object.
        return value instanceof String ? parseJSONObject((String) value) : new JSONObject();
    }

    public static JSONArray getJSONArray(JSONObject object, String path) {
        Object value = find(object, path);
        if (value instanceof JSONArray) {
            return (JSONArray) value;
        }
        return value instanceof String ? parseJSONArray((String) value) : new JSONArray();
    }

    public static JSONObject getJSONObjectFromArray(JSONArray array, int index) {
        // The index range and the element type are both checked before the typed get, so a bad
        // index or a non-object element gives an empty object.
        if (array == null || index < 0 || index >= array.size() || !(array.get(index) instanceof JSONObject)) {
            return new JSONObject();
        }
        return array.getJSONObject(index);
    }

    public static JSONObject parseJSONObject(String text) {
        try {
            JSONObject object = JSON.parseObject(text);
            // A null parse result becomes an empty object, so callers never have to test for null.
            return object == null ? new JSONObject() : object;
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public static JSONArray parseJSONArray(String text) {
        try {
            JSONArray array = JSON.parseArray(text);
            // A null result becomes an empty array, just as parseJSONObject does for objects.
            return array == null ? new JSONArray() : array;
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    public static <T> List<T> parseList(String text, Class<T> clz) {
        try {
            List<T> list = JSON.parseArray(text, clz);
            return list == null ? new ArrayList<T>() : list;
        } catch (Exception e) {
            return new ArrayList<T>();
        }
    }

    public static <T> T parseBean(Object json, Class<T> clz) {
        try {
            // A non-string value is first serialized to JSON text, so a map or JSONObject can be
            // bound to the class. Any failure gives null, unlike the other helpers.
            return JSON.parseObject(json instanceof String ? (String) json : JSON.toJSONString(json), clz);
        } catch (Exception e) {
            return null;
        }
    }
}
