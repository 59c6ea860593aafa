/*
 * Fills ForumStyleListActivity's fid and circleId from the Intent that launched it. Each is tried
 * under its plain name first, then under the key StrUtil.camel2Underline makes of it. A field
 * found under neither key ends up null. The event hooks do nothing.
 */
package net.duohuo.magappx.circle.forum;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ForumStyleListActivity$$Proxy implements IProxy<ForumStyleListActivity> {
    @Override
    public void inject(Context context, ForumStyleListActivity proxy) {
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
    }

    @Override
    public void injectEvent(ForumStyleListActivity proxy) {
    }

    @Override
    public void unInjectEvent(ForumStyleListActivity proxy) {
    }
}
