package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept between runs (drafts, recent picks, the chosen font size), in preferences.
 */
public class CacheUtils {
    /**
     * The last users picked in the @-mention list, a JSON array, newest first.
     */
    public static final String addAtUsers = "add_at_users";
    /**
     * The comment draft's text, and the users it @-mentions (a JSON array).
     */
    public static final String commentKey = "comment_key";
    public static final String commentAtUsers = "comment_at_users";
    /**
     * The index of the font size chosen in the settings.
     */
    public static final String fontCurrentIndex = "font_current_index";

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        store(context).edit().putString(key, value).apply();
    }

    /**
     * The kept text, or null when there is none.
     */
    public static String getString(Context context, String key) {
        return store(context).getString(key, null);
    }

    public static void putInt(Context context, String key, int value) {
        store(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int def) {
        return store(context).getInt(key, def);
    }
}
