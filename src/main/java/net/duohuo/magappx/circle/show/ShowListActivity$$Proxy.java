/*
 * Fills ShowListActivity's circleId from the "circleId" extra or, when that key is absent, from
 * the key StrUtil.camel2Underline returns for it; absent under both, circleId stays null.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShowListActivity$$Proxy implements IProxy<ShowListActivity> {
    @Override
    public void inject(Context context, ShowListActivity proxy) {
        if (proxy.getIntent().hasExtra("circleId")) {
            proxy.circleId = proxy.getIntent().getStringExtra("circleId");
        } else {
            proxy.circleId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
    }

    @Override
    public void injectEvent(ShowListActivity proxy) {
    }

    @Override
    public void unInjectEvent(ShowListActivity proxy) {
    }
}
