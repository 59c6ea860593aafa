/*
 * Checks how Result reads the server's JSON envelope: success, code, msg, an object under data and
 * an array under list, and what it reports when the text is not a JSON object at all.
 */
package net.duohuo.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ResultTest {

    @Test
    public void readsTheEnvelope() {
        Result ok = new Result("{\"success\":true,\"code\":\"100\",\"data\":{\"name\":\"a\"},\"list\":[1,2]}");
        assertTrue(ok.success());
        assertEquals("100", ok.code());
        assertEquals("a", ok.getData().getString("name"));
        assertEquals(2, ok.getList().size());

        Result refused = new Result("{\"success\":false,\"code\":\"1006\",\"msg\":\"no such user\",\"data\":1}");
        assertFalse(refused.success());
        assertEquals("no such user", refused.msg());
        // A data value that is not an object reads as null through getData, while get("data")
        // still returns the raw 1.
        assertNull(refused.getData());
        assertNull(refused.getList());
        assertEquals(1, refused.get("data"));
    }

    @Test
    public void answerThatIsNoObjectFails() {
        // HTML, a top-level array, empty text and null each fail with the same fixed message, and
        // plain() returns the text exactly as given.
        for (String text : new String[]{"<html>oops</html>", "[1,2]", "", null}) {
            Result result = new Result(text);
            assertFalse(result.success());
            assertEquals("数据格式错误", result.msg());
            assertEquals(text, result.plain());
        }
    }
}
