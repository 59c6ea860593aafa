/*
 * Sets AllFindActivity's catId and title from the intent that opened it. For each field it tries
 * the camelCase extra name first, then falls back to the underscore form of that name, as in a
 * scheme link's query. If neither name is present the field stays null. The event hooks do
 * nothing.
 */
package net.duohuo.magappx.find;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class AllFindActivity$$Proxy implements IProxy<AllFindActivity> {
    @Override
    public void inject(Context context, AllFindActivity proxy) {
        if (proxy.getIntent().hasExtra("catId")) {
            proxy.catId = proxy.getIntent().getStringExtra("catId");
        } else {
            proxy.catId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("catId"));
        }
        if (proxy.getIntent().hasExtra("title")) {
            proxy.title = proxy.getIntent().getStringExtra("title");
        } else {
            proxy.title = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
        }
    }

    @Override
    public void injectEvent(AllFindActivity proxy) {
    }

    @Override
    public void unInjectEvent(AllFindActivity proxy) {
    }
}
