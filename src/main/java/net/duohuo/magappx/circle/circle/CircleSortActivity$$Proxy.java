/*
 * Fills CircleSortActivity's type, cateId and title fields from its launch Intent. For each field
 * it reads the extra named like the field, or, when that key is absent, the key produced by
 * StrUtil.camel2Underline. A field whose key is missing under both names gets null, which is what
 * getStringExtra returns for an absent key.
 */
package net.duohuo.magappx.circle.circle;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class CircleSortActivity$$Proxy implements IProxy<CircleSortActivity> {
    @Override
    public void inject(Context context, CircleSortActivity proxy) {
        if (proxy.getIntent().hasExtra("type")) {
            proxy.type = proxy.getIntent().getStringExtra("type");
        } else {
            proxy.type = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        if (proxy.getIntent().hasExtra("cateId")) {
            proxy.cateId = proxy.getIntent().getStringExtra("cateId");
        } else {
            proxy.cateId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("cateId"));
        }
        if (proxy.getIntent().hasExtra("title")) {
            proxy.title = proxy.getIntent().getStringExtra("title");
        } else {
            proxy.title = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
        }
    }

    /**
     * Does nothing; no event bindings are made here.
     */
    @Override
    public void injectEvent(CircleSortActivity proxy) {
    }

    @Override
    public void unInjectEvent(CircleSortActivity proxy) {
    }
}
