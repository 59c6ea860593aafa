/*
 * Sets PhotoShopActivity's title and userId from the intent. Each field checks its camelCase extra
 * first and then the key that StrUtil.camel2Underline derives from the name. If neither key is
 * there, the field is null.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class PhotoShopActivity$$Proxy implements IProxy<PhotoShopActivity> {
    @Override
    public void inject(Context context, PhotoShopActivity proxy) {
        if (proxy.getIntent().hasExtra("title")) {
            proxy.title = proxy.getIntent().getStringExtra("title");
        } else {
            proxy.title = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
        }
        if (proxy.getIntent().hasExtra("userId")) {
            proxy.userId = proxy.getIntent().getStringExtra("userId");
        } else {
            proxy.userId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
        }
    }

    @Override
    public void injectEvent(PhotoShopActivity proxy) {
    }

    @Override
    public void unInjectEvent(PhotoShopActivity proxy) {
    }
}
