/*
 * Copies the id and comment_id intent extras into a ClockInContentDetailActivity. Each is taken
 * from the extra under its own name when present, else from the key StrUtil.camel2Underline gives
 * for that name. Absent under both keys, the field becomes null.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ClockInContentDetailActivity$$Proxy implements IProxy<ClockInContentDetailActivity> {
    @Override
    public void inject(Context context, ClockInContentDetailActivity proxy) {
        if (proxy.getIntent().hasExtra("id")) {
            proxy.id = proxy.getIntent().getStringExtra("id");
        } else {
            proxy.id = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("id"));
        }
        if (proxy.getIntent().hasExtra("comment_id")) {
            proxy.comment_id = proxy.getIntent().getStringExtra("comment_id");
        } else {
            proxy.comment_id = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("comment_id"));
        }
    }

    @Override
    public void injectEvent(ClockInContentDetailActivity proxy) {
    }

    @Override
    public void unInjectEvent(ClockInContentDetailActivity proxy) {
    }
}
