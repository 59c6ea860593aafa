package net.duohuo.magappx.common.util;

import net.duohuo.core.util.StrUtil;

/**
 * MD5 of a text, as lower-case hex (a name for a cached file).
 */
public class MD5Encoder {
    public static String encode(String text) throws Exception {
        return StrUtil.md5(text);
    }
}
