/*
 * Fills ShowInfoActivity's typeShare, circle_id and shareCardData from its intent. Each is read
 * under its own key or, when that key is absent, under the key StrUtil.camel2Underline returns for
 * it. An extra under neither key leaves its field null, which onCreate turns into share type 0 for
 * typeShare.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShowInfoActivity$$Proxy implements IProxy<ShowInfoActivity> {
    @Override
    public void inject(Context context, ShowInfoActivity proxy) {
        // Only presence is tested: a non-String extra under the exact key reads as null without
        // trying the fallback.
        if (proxy.getIntent().hasExtra("typeShare")) {
            proxy.typeShare = proxy.getIntent().getStringExtra("typeShare");
        } else {
            proxy.typeShare = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("typeShare"));
        }
        if (proxy.getIntent().hasExtra("circle_id")) {
            proxy.circle_id = proxy.getIntent().getStringExtra("circle_id");
        } else {
            proxy.circle_id = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circle_id"));
        }
        if (proxy.getIntent().hasExtra("shareCardData")) {
            proxy.shareCardData = proxy.getIntent().getStringExtra("shareCardData");
        } else {
            proxy.shareCardData = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("shareCardData"));
        }
    }

    @Override
    public void injectEvent(ShowInfoActivity proxy) {
    }

    @Override
    public void unInjectEvent(ShowInfoActivity proxy) {
    }
}
