/*
 * Sets BusinessInfoActivity.typeShare from the intent, trying the typeShare extra first and then
 * its camel2Underline key. BusinessListActivity sends it under the camelCase name with the value
 * "0".
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class BusinessInfoActivity$$Proxy implements IProxy<BusinessInfoActivity> {
    @Override
    public void inject(Context context, BusinessInfoActivity proxy) {
        if (proxy.getIntent().hasExtra("typeShare")) {
            proxy.typeShare = proxy.getIntent().getStringExtra("typeShare");
        } else {
            proxy.typeShare = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("typeShare"));
        }
    }

    @Override
    public void injectEvent(BusinessInfoActivity proxy) {
    }

    @Override
    public void unInjectEvent(BusinessInfoActivity proxy) {
    }
}
