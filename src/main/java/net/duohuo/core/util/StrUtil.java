/*
 * Small string helpers: camel-case names to underscore form, lower-case hex MD5 digests, joining
 * with a separator, and HTML to Spanned with null read as empty text.
 */
package net.duohuo.core.util;

import android.text.Html;
import android.text.Spanned;

import java.security.MessageDigest;

public class StrUtil {

    /**
     * "userId" -> "user_id": the form of an extra's name that the proxies try second.
     */
    public static String camel2Underline(String name) {
        if (name == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray()) {
            // Each upper-case letter becomes an underscore plus its lower-case form, so "URL"
            // gives "_u_r_l" and a leading capital gives a leading underscore.
            if (Character.isUpperCase(c)) {
                sb.append('_').append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from sign-extending, so each byte gives
                // exactly two hex digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Checked digest and charset exceptions are rethrown unchecked. A null text also ends
            // here, wrapped as a NullPointerException.
            throw new RuntimeException(e);
        }
    }

    public static String join(String[] parts, String separator) {
        StringBuilder sb = new StringBuilder();
        // A null part is appended as "null", and an empty array gives "".
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(parts[i]);
        }
        return sb.toString();
    }

    public static Spanned htmlToSpan(String html, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return Html.fromHtml(html == null ? "" : html, imageGetter, tagHandler);
    }
}
