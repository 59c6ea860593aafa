package net.duohuo.magappx.chat.util;

/**
 * Tells a second tap that comes too soon after the first, so that one tap does not do its work
 * twice.
 */
public class OnClickUtil {
    private static final long INTERVAL = 800;
    private static long lastClick;

    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClick < INTERVAL;
        lastClick = now;
        return fast;
    }
}
