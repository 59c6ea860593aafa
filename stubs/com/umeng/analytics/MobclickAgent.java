// Stand-in for Umeng analytics (not served by any registry): the app's use statistics service.
// Events are dropped; nothing is counted or sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId, String label) {
    }
}
