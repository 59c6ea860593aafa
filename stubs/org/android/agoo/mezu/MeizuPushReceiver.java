// Stand-in for the Meizu channel of the Umeng/agoo push SDK (not served by any registry). There is
// no push service, so a received broadcast is ignored.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
