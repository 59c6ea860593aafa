/*
 * Sets BusinessCircleActivity.userId from the intent, trying the userId extra first and then its
 * camel2Underline key. BusinessHomeDataView launches this screen with the camelCase key.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class BusinessCircleActivity$$Proxy implements IProxy<BusinessCircleActivity> {
    @Override
    public void inject(Context context, BusinessCircleActivity proxy) {
        if (proxy.getIntent().hasExtra("userId")) {
            proxy.userId = proxy.getIntent().getStringExtra("userId");
        } else {
            proxy.userId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
        }
    }

    @Override
    public void injectEvent(BusinessCircleActivity proxy) {
    }

    @Override
    public void unInjectEvent(BusinessCircleActivity proxy) {
    }
}
