/*
 * Fills a ClockInRemindActivity's circleId and remindtime from intent extras. Each tries the
 * field's own name first and then the StrUtil.camel2Underline form of it.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ClockInRemindActivity$$Proxy implements IProxy<ClockInRemindActivity> {
    @Override
    public void inject(Context context, ClockInRemindActivity proxy) {
        if (proxy.getIntent().hasExtra("circleId")) {
            proxy.circleId = proxy.getIntent().getStringExtra("circleId");
        } else {
            proxy.circleId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
        if (proxy.getIntent().hasExtra("remindtime")) {
            proxy.remindtime = proxy.getIntent().getStringExtra("remindtime");
        } else {
            proxy.remindtime = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("remindtime"));
        }
        // A missing or empty remindtime becomes "0", so the activity never sees null or "" there.
        // circleId gets no such default.
        if (proxy.remindtime == null || proxy.remindtime.length() == 0) {
            proxy.remindtime = "0";
        }
    }

    @Override
    public void injectEvent(ClockInRemindActivity proxy) {
    }

    @Override
    public void unInjectEvent(ClockInRemindActivity proxy) {
    }
}
