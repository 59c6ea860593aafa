/*
 * Fills ThreadMemberActivity's circle_id and fid from the Intent that launched it. Each is read
 * under its own name when present, and otherwise under the key StrUtil.camel2Underline returns for
 * it. With neither key the field is null. The event hooks are empty.
 */
package net.duohuo.magappx.circle.forum;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ThreadMemberActivity$$Proxy implements IProxy<ThreadMemberActivity> {
    @Override
    public void inject(Context context, ThreadMemberActivity proxy) {
        if (proxy.getIntent().hasExtra("circle_id")) {
            proxy.circle_id = proxy.getIntent().getStringExtra("circle_id");
        } else {
            proxy.circle_id = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circle_id"));
        }
        if (proxy.getIntent().hasExtra("fid")) {
            proxy.fid = proxy.getIntent().getStringExtra("fid");
        } else {
            proxy.fid = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("fid"));
        }
    }

    @Override
    public void injectEvent(ThreadMemberActivity proxy) {
    }

    @Override
    public void unInjectEvent(ThreadMemberActivity proxy) {
    }
}
