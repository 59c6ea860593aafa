/*
 * Fills PraiseMemberActivity's circle_id, url and des fields from its launch Intent. For each
 * field it reads the extra named like the field, or, when that key is absent, the key produced by
 * StrUtil.camel2Underline. A field found under neither name is null, since getStringExtra returns
 * null for an absent key.
 */
package net.duohuo.magappx.circle.circle;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class PraiseMemberActivity$$Proxy implements IProxy<PraiseMemberActivity> {
    @Override
    public void inject(Context context, PraiseMemberActivity proxy) {
        if (proxy.getIntent().hasExtra("circle_id")) {
            proxy.circle_id = proxy.getIntent().getStringExtra("circle_id");
        } else {
            proxy.circle_id = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circle_id"));
        }
        if (proxy.getIntent().hasExtra("url")) {
            proxy.url = proxy.getIntent().getStringExtra("url");
        } else {
            proxy.url = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("url"));
        }
        if (proxy.getIntent().hasExtra("des")) {
            proxy.des = proxy.getIntent().getStringExtra("des");
        } else {
            proxy.des = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("des"));
        }
    }

    /**
     * Does nothing; no event bindings are made here.
     */
    @Override
    public void injectEvent(PraiseMemberActivity proxy) {
    }

    @Override
    public void unInjectEvent(PraiseMemberActivity proxy) {
    }
}
