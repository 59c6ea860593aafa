/*
 * Fills ThreadSortActivity's four string fields from the Intent that launched it. Each is read by
 * its own name when present, else by the key StrUtil.camel2Underline gives for it, and is null if
 * neither is there. ForumStyleListActivity sends only fid and circleId. On that path jumpTo and
 * predata are null and are passed on to ThreadPostActivity as null.
 */
package net.duohuo.magappx.circle.forum;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ThreadSortActivity$$Proxy implements IProxy<ThreadSortActivity> {
    @Override
    public void inject(Context context, ThreadSortActivity proxy) {
        if (proxy.getIntent().hasExtra("fid")) {
            proxy.fid = proxy.getIntent().getStringExtra("fid");
        } else {
            proxy.fid = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("fid"));
        }
        if (proxy.getIntent().hasExtra("circleId")) {
            proxy.circleId = proxy.getIntent().getStringExtra("circleId");
        } else {
            proxy.circleId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
        if (proxy.getIntent().hasExtra("jumpTo")) {
            proxy.jumpTo = proxy.getIntent().getStringExtra("jumpTo");
        } else {
            proxy.jumpTo = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("jumpTo"));
        }
        if (proxy.getIntent().hasExtra("predata")) {
            proxy.predata = proxy.getIntent().getStringExtra("predata");
        } else {
            proxy.predata = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("predata"));
        }
    }

    @Override
    public void injectEvent(ThreadSortActivity proxy) {
    }

    @Override
    public void unInjectEvent(ThreadSortActivity proxy) {
    }
}
