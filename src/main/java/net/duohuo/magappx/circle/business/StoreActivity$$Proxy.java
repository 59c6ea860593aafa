/*
 * Sets StoreActivity.userId from the launching intent. It uses the userId extra if present,
 * otherwise the camel2Underline form of that key, and null when both are missing.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class StoreActivity$$Proxy implements IProxy<StoreActivity> {
    @Override
    public void inject(Context context, StoreActivity proxy) {
        if (proxy.getIntent().hasExtra("userId")) {
            proxy.userId = proxy.getIntent().getStringExtra("userId");
        } else {
            proxy.userId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
        }
    }

    @Override
    public void injectEvent(StoreActivity proxy) {
    }

    @Override
    public void unInjectEvent(StoreActivity proxy) {
    }
}
