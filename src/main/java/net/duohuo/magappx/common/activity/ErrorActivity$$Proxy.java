/*
 * Fills ErrorActivity.errorTips from the opening intent. An extra named exactly "errorTips" is
 * taken first; otherwise the extra under the key that StrUtil.camel2Underline makes from that name
 * is used. Both event hooks do nothing.
 */
package net.duohuo.magappx.common.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ErrorActivity$$Proxy implements IProxy<ErrorActivity> {
    @Override
    public void inject(Context context, ErrorActivity target) {
        if (target.getIntent().hasExtra("errorTips")) {
            target.errorTips = target.getIntent().getStringExtra("errorTips");
        } else {
            // getStringExtra gives null when this key is absent too.
            target.errorTips = target.getIntent().getStringExtra(StrUtil.camel2Underline("errorTips"));
        }
    }

    @Override
    public void injectEvent(ErrorActivity target) {
    }

    @Override
    public void unInjectEvent(ErrorActivity target) {
    }
}
