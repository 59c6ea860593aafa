/*
 * Sets a RecordActivity's circleId from the intent extra of that name, or else from its
 * StrUtil.camel2Underline key. It is null when both are absent.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class RecordActivity$$Proxy implements IProxy<RecordActivity> {
    @Override
    public void inject(Context context, RecordActivity proxy) {
        if (proxy.getIntent().hasExtra("circleId")) {
            proxy.circleId = proxy.getIntent().getStringExtra("circleId");
        } else {
            proxy.circleId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
    }

    @Override
    public void injectEvent(RecordActivity proxy) {
    }

    @Override
    public void unInjectEvent(RecordActivity proxy) {
    }
}
