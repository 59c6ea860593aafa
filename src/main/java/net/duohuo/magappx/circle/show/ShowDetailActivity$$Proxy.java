/*
 * Copies the three extras of ShowDetailActivity (id, jumpToComment and comment_id) from the
 * launching intent. Each is read under its own name or, when that key is missing, under the name
 * passed through StrUtil.camel2Underline. Absent extras leave the field null.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShowDetailActivity$$Proxy implements IProxy<ShowDetailActivity> {
    @Override
    public void inject(Context context, ShowDetailActivity proxy) {
        if (proxy.getIntent().hasExtra("id")) {
            proxy.id = proxy.getIntent().getStringExtra("id");
        } else {
            proxy.id = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("id"));
        }
        if (proxy.getIntent().hasExtra("jumpToComment")) {
            proxy.jumpToComment = proxy.getIntent().getStringExtra("jumpToComment");
        } else {
            proxy.jumpToComment = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("jumpToComment"));
        }
        // This key is already underscored, unlike the camel-case names in the other lookups.
        if (proxy.getIntent().hasExtra("comment_id")) {
            proxy.comment_id = proxy.getIntent().getStringExtra("comment_id");
        } else {
            proxy.comment_id = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("comment_id"));
        }
    }

    @Override
    public void injectEvent(ShowDetailActivity proxy) {
    }

    @Override
    public void unInjectEvent(ShowDetailActivity proxy) {
    }
}
