/*
 * Sets AllBusinessActivity.circleId from the launching intent. It reads the extra named circleId
 * if present, otherwise the key that StrUtil.camel2Underline makes from that name. When neither
 * key exists, getStringExtra yields null.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class AllBusinessActivity$$Proxy implements IProxy<AllBusinessActivity> {
    @Override
    public void inject(Context context, AllBusinessActivity proxy) {
        if (proxy.getIntent().hasExtra("circleId")) {
            proxy.circleId = proxy.getIntent().getStringExtra("circleId");
        } else {
            proxy.circleId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
    }

    /**
     * This activity has no event subscriptions, so both event hooks are empty.
     */
    @Override
    public void injectEvent(AllBusinessActivity proxy) {
    }

    @Override
    public void unInjectEvent(AllBusinessActivity proxy) {
    }
}
