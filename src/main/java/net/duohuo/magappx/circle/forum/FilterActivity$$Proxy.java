/*
 * Fills FilterActivity's four string fields from the Intent that launched it. Each field is read
 * under its own name when the Intent has that extra, and otherwise under the key
 * StrUtil.camel2Underline makes of the name. The activity reads these fields in onCreate, so
 * inject has to have run before then. The two event hooks do nothing.
 */
package net.duohuo.magappx.circle.forum;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FilterActivity$$Proxy implements IProxy<FilterActivity> {
    @Override
    public void inject(Context context, FilterActivity proxy) {
        // When the Intent has neither key, getStringExtra returns null and the field stays null.
        if (proxy.getIntent().hasExtra("fid")) {
            proxy.fid = proxy.getIntent().getStringExtra("fid");
        } else {
            proxy.fid = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("fid"));
        }
        if (proxy.getIntent().hasExtra("sortid")) {
            proxy.sortid = proxy.getIntent().getStringExtra("sortid");
        } else {
            proxy.sortid = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("sortid"));
        }
        if (proxy.getIntent().hasExtra("firstJsonStr")) {
            proxy.firstJsonStr = proxy.getIntent().getStringExtra("firstJsonStr");
        } else {
            proxy.firstJsonStr = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("firstJsonStr"));
        }
        if (proxy.getIntent().hasExtra("secondJsonStr")) {
            proxy.secondJsonStr = proxy.getIntent().getStringExtra("secondJsonStr");
        } else {
            proxy.secondJsonStr = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("secondJsonStr"));
        }
    }

    @Override
    public void injectEvent(FilterActivity proxy) {
    }

    @Override
    public void unInjectEvent(FilterActivity proxy) {
    }
}
