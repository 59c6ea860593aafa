/*
 * Fills BaseWebActivity.url from the launching intent when the activity is injected; the event
 * hooks do nothing.
 */
package net.duohuo.magappx.common.web;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class BaseWebActivity$$Proxy implements IProxy<BaseWebActivity> {
    @Override
    public void inject(Context context, BaseWebActivity activity) {
        // The plain "url" extra wins. Otherwise the key is taken from StrUtil.camel2Underline, and
        // getStringExtra gives null if that key is absent too.
        if (activity.getIntent().hasExtra("url")) {
            activity.url = activity.getIntent().getStringExtra("url");
        } else {
            activity.url = activity.getIntent().getStringExtra(StrUtil.camel2Underline("url"));
        }
    }

    @Override
    public void injectEvent(BaseWebActivity activity) {
    }

    @Override
    public void unInjectEvent(BaseWebActivity activity) {
    }
}
