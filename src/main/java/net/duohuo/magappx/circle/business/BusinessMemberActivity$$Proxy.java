/*
 * Sets BusinessMemberActivity's circle_id and fid from the intent. The field circle_id is already
 * underscored, so its first key is circle_id itself; the camel2Underline key is only the fallback.
 * Absent keys give null.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class BusinessMemberActivity$$Proxy implements IProxy<BusinessMemberActivity> {
    @Override
    public void inject(Context context, BusinessMemberActivity proxy) {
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
    public void injectEvent(BusinessMemberActivity proxy) {
    }

    @Override
    public void unInjectEvent(BusinessMemberActivity proxy) {
    }
}
