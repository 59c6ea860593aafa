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

    public AppPreference(Context context) {
        store = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        isProtectEye = store.getBoolean("isProtectEye", false);
        weatherPush = store.getBoolean("weatherPush", true);
    }

    public void commit() {
        store.edit().putBoolean("isProtectEye", isProtectEye).putBoolean("weatherPush", weatherPush).apply();
    }
}
