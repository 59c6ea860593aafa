/*
 * Fills PicSpecialDetailActivity.albumId from the launching intent. It uses the "albumId" extra if
 * present, and otherwise the extra under the key StrUtil.camel2Underline makes from that name. If
 * neither key exists, the field is null. The event hooks are empty.
 */
package net.duohuo.magappx.picspecial;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class PicSpecialDetailActivity$$Proxy implements IProxy<PicSpecialDetailActivity> {
    @Override
    public void inject(Context context, PicSpecialDetailActivity proxy) {
        if (proxy.getIntent().hasExtra("albumId")) {
            proxy.albumId = proxy.getIntent().getStringExtra("albumId");
        } else {
            proxy.albumId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("albumId"));
        }
    }

    @Override
    public void injectEvent(PicSpecialDetailActivity proxy) {
    }

    @Override
    public void unInjectEvent(PicSpecialDetailActivity proxy) {
    }
}
