// Stand-in for the Tongdun device-fingerprint SDK (not served by any registry). No fingerprint is
// collected, so the blackbox is empty.
package cn.tongdun.android.shell;

import android.content.Context;

public final class FMAgent {
    private FMAgent() {
    }

    public static String onEvent(Context context) {
        return "";
    }
}
