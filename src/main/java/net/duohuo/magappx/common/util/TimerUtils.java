package net.duohuo.magappx.common.util;

import java.util.Locale;

/**
 * A length of time as a video shows it.
 */
public class TimerUtils {
    /**
     * seconds as "mm:ss", or "h:mm:ss" from an hour on: 75 gives "01:15", 3725 gives "1:02:05".
     */
    public static String getTime(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
