/*
 * Reads typeV and circleId from the intent into a ClockInTaskActivity. Each uses its own name as
 * the key when present, otherwise the StrUtil.camel2Underline form, and is null when neither is
 * set.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ClockInTaskActivity$$Proxy implements IProxy<ClockInTaskActivity> {
    @Override
    public void inject(Context context, ClockInTaskActivity proxy) {
        if (proxy.getIntent().hasExtra("typeV")) {
            proxy.typeV = proxy.getIntent().getStringExtra("typeV");
        } else {
            proxy.typeV = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("typeV"));
        }
        if (proxy.getIntent().hasExtra("circleId")) {
            proxy.circleId = proxy.getIntent().getStringExtra("circleId");
        } else {
            proxy.circleId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
    }

    @Override
    public void injectEvent(ClockInTaskActivity proxy) {
    }

    @Override
    public void unInjectEvent(ClockInTaskActivity proxy) {
    }
}
