package net.duohuo.magappx.video.videorecord.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in preferences: whether chat messages notify, and which red packets were received
 * (by message id).
 */
public class SharedPreferencesUtil {
    private final SharedPreferences store;

    public SharedPreferencesUtil(Context context) {
        store = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public boolean getChatNotify() {
        return store.getBoolean("chat_notify", true);
    }

    public void setChatNotify(boolean notify) {
        store.edit().putBoolean("chat_notify", notify).apply();
    }

    public void setReceiveState(String msgId, boolean received) {
        store.edit().putBoolean("receive_" + msgId, received).apply();
    }
}
