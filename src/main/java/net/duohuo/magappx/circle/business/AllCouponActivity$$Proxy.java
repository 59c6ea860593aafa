/*
 * Sets AllCouponActivity's circleId and userId from the launching intent. Each field is filled the
 * same way: first its camelCase extra, then the key StrUtil.camel2Underline derives from it. A
 * field whose keys are both absent gets null.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class AllCouponActivity$$Proxy implements IProxy<AllCouponActivity> {
    @Override
    public void inject(Context context, AllCouponActivity proxy) {
        if (proxy.getIntent().hasExtra("circleId")) {
            proxy.circleId = proxy.getIntent().getStringExtra("circleId");
        } else {
            proxy.circleId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
        // userId is handled on its own, so an intent may carry both ids, only one of them, or
        // neither.
        if (proxy.getIntent().hasExtra("userId")) {
            proxy.userId = proxy.getIntent().getStringExtra("userId");
        } else {
            proxy.userId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
        }
    }

    @Override
    public void injectEvent(AllCouponActivity proxy) {
    }

    @Override
    public void unInjectEvent(AllCouponActivity proxy) {
    }
}
