/*
 * Sets the activity's user_id field from the launch intent. It reads the user_id key first and,
 * only if that key is absent, the key StrUtil.camel2Underline makes from it. The event hooks are
 * empty.
 */
package net.duohuo.magappx.common.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class AtFansActivity$$Proxy implements IProxy<AtFansActivity> {
    @Override
    public void inject(Context context, AtFansActivity target) {
        if (target.getIntent().hasExtra("user_id")) {
            target.user_id = target.getIntent().getStringExtra("user_id");
        } else {
            target.user_id = target.getIntent().getStringExtra(StrUtil.camel2Underline("user_id"));
        }
    }

    @Override
    public void injectEvent(AtFansActivity target) {
    }

    @Override
    public void unInjectEvent(AtFansActivity target) {
    }
}
