package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings, kept in preferences; commit saves the fields.
 */
public class AppPreference {
    private final SharedPreferences store;
    public boolean isProtectEye;
    public boolean weatherPush;
    /**
     * The map that places are picked on: 1 the Google map, else the Baidu map.
     */
    public int mapMakers;
    /**
     * The red packet last sent in a chat, until its payment is checked: its id, key and type.
     */
    public String id;
    public String key;
    public String type;

    public AppPreference(Context context) {
        store = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        isProtectEye = store.getBoolean("isProtectEye", false);
        weatherPush = store.getBoolean("weatherPush", true);
        mapMakers = store.getInt("mapMakers", 0);
        id = store.getString("id", null);
        key = store.getString("key", null);
        type = store.getString("type", null);
    }

    public void commit() {
        store.edit().putBoolean("isProtectEye", isProtectEye).putBoolean("weatherPush", weatherPush)
                .putInt("mapMakers", mapMakers).putString("id", id).putString("key", key).putString("type", type).apply();
    }
}
