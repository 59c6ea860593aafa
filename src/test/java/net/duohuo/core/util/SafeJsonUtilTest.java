/*
 * Checks SafeJsonUtil's dotted-path getters on one fixed object. A path such as data.red.has walks
 * nested objects, and string values convert: "3" gives 3, while "true" and 1 both give true. A
 * missing key, or a step into a value that is not an object, gives an empty value instead of an
 * exception.
 */
package net.duohuo.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

public class SafeJsonUtilTest {
    private final JSONObject jo = JSON.parseObject(
            "{\"data\":{\"status\":\"3\",\"red\":{\"has\":1},\"list\":[{\"a\":1}],\"flag\":\"true\"},\"text\":\"x\"}");

    @Test
    public void followsDottedPaths() {
        assertEquals(3, SafeJsonUtil.getInteger(jo, "data.status"));
        assertEquals("x", SafeJsonUtil.getString(jo, "text"));
        assertTrue(SafeJsonUtil.getBoolean(jo, "data.red.has"));
        assertTrue(SafeJsonUtil.getBoolean(jo, "data.flag"));
        assertEquals(1, SafeJsonUtil.getJSONArray(jo, "data.list").size());
        assertEquals(1, SafeJsonUtil.getJSONObject(jo, "data.red").getIntValue("has"));
        assertEquals(1, SafeJsonUtil.getJSONObjectFromArray(SafeJsonUtil.getJSONArray(jo, "data.list"), 0).getIntValue("a"));
    }

    @Test
    public void missingOrWrongShapeGivesEmptyValues() {
        // "data.none.deeper" misses at none and "text.deeper" tries to step into a string; both
        // give an empty string.
        assertEquals("", SafeJsonUtil.getString(jo, "data.none.deeper"));
        assertEquals("", SafeJsonUtil.getString(jo, "text.deeper"));
        assertEquals(0, SafeJsonUtil.getInteger(jo, "text"));
        assertFalse(SafeJsonUtil.getBoolean(jo, "data.none"));
        // Asking for an array where the value is a string gives an empty array, so size() can be
        // called without a null check.
        assertEquals(0, SafeJsonUtil.getJSONArray(jo, "data.status").size());
        assertTrue(SafeJsonUtil.getJSONObject(null, "data").isEmpty());
        // Index 5 in a one-element array gives an empty object rather than an exception.
        assertTrue(SafeJsonUtil.getJSONObjectFromArray(SafeJsonUtil.getJSONArray(jo, "data.list"), 5).isEmpty());
        assertTrue(SafeJsonUtil.parseJSONObject("not json").isEmpty());
    }
}
