/*
 * Sets a FinishListActivity's circleId from the intent extra of that name, or else from its
 * StrUtil.camel2Underline key. It is null when both are absent.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FinishListActivity$$Proxy implements IProxy<FinishListActivity> {
    @Override
    public void inject(Context context, FinishListActivity proxy) {
        if (proxy.getIntent().hasExtra("circleId")) {
            proxy.circleId = proxy.getIntent().getStringExtra("circleId");
        } else {
            proxy.circleId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
    }

    @Override
    public void injectEvent(FinishListActivity proxy) {
    }

    @Override
    public void unInjectEvent(FinishListActivity proxy) {
    }
}
