/*
 * Fills ShowHotListActivity's circleId and title from the intent that opened it. Each extra is
 * read under its own key or, when that key is absent, under the key StrUtil.camel2Underline
 * returns for it. An extra found under neither key leaves its field null.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShowHotListActivity$$Proxy implements IProxy<ShowHotListActivity> {
    @Override
    public void inject(Context context, ShowHotListActivity proxy) {
        // Only presence is tested here: a present extra that is not a String reads as null, and
        // the fallback key is then not tried.
        if (proxy.getIntent().hasExtra("circleId")) {
            proxy.circleId = proxy.getIntent().getStringExtra("circleId");
        } else {
            proxy.circleId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
        if (proxy.getIntent().hasExtra("title")) {
            proxy.title = proxy.getIntent().getStringExtra("title");
        } else {
            proxy.title = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
        }
    }

    @Override
    public void injectEvent(ShowHotListActivity proxy) {
    }

    @Override
    public void unInjectEvent(ShowHotListActivity proxy) {
    }
}
