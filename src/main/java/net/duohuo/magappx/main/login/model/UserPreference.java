package net.duohuo.magappx.main.login.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Who is logged in, kept in preferences; commit saves the fields. userId 0 means nobody.
 */
public class UserPreference {
    private final SharedPreferences store;
    public int userId;
    public String name;
    public String head;
    /**
     * Whether the user manages the site's content.
     */
    public boolean isManage;
    /**
     * Whether the user page on screen is the logged-in user's own.
     */
    public boolean isSelf;

    public UserPreference(Context context) {
        store = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        userId = store.getInt("userId", 0);
        name = store.getString("name", null);
        head = store.getString("head", null);
        isManage = store.getBoolean("isManage", false);
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void commit() {
        store.edit().putInt("userId", userId).putString("name", name).putString("head", head)
                .putBoolean("isManage", isManage).apply();
    }
}
