/*
 * Sets BusinessListActivity's circleId and fid from the intent. Each field checks its camelCase
 * extra first and then the key StrUtil.camel2Underline derives from that name. A field with
 * neither key present is set to null.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class BusinessListActivity$$Proxy implements IProxy<BusinessListActivity> {
    @Override
    public void inject(Context context, BusinessListActivity proxy) {
        if (proxy.getIntent().hasExtra("circleId")) {
            proxy.circleId = proxy.getIntent().getStringExtra("circleId");
        } else {
            proxy.circleId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
        if (proxy.getIntent().hasExtra("fid")) {
            proxy.fid = proxy.getIntent().getStringExtra("fid");
        } else {
            proxy.fid = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("fid"));
        }
    }

    @Override
    public void injectEvent(BusinessListActivity proxy) {
    }

    @Override
    public void unInjectEvent(BusinessListActivity proxy) {
    }
}
