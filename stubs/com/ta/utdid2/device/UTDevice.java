// Stand-in for the Alibaba UTDID SDK (not served by any registry): a stable device id, made once
// as a random UUID and kept in the app's SharedPreferences.
package com.ta.utdid2.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class UTDevice {
    private static final String PREFS = "utdid";
    private static final String KEY = "utdid";

    private UTDevice() {
    }

    public static synchronized String getUtdid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY, id).commit();
        }
        return id;
    }
}
