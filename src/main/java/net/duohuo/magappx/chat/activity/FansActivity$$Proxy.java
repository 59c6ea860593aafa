/*
 * Reads three string extras of the launching Intent into FansActivity's user_id, fansCount and
 * action_name. Each is looked up under its exact key first and, failing that, under the key
 * StrUtil.camel2Underline derives from it. The event hooks are empty.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FansActivity$$Proxy implements IProxy<FansActivity> {
    @Override
    public void inject(Context context, FansActivity activity) {
        if (activity.getIntent().hasExtra("user_id")) {
            activity.user_id = activity.getIntent().getStringExtra("user_id");
        } else {
            activity.user_id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("user_id"));
        }
        if (activity.getIntent().hasExtra("fans_count")) {
            // The field is fansCount but the key read is fans_count, so a caller's extra must use
            // that key or its camel2Underline form.
            activity.fansCount = activity.getIntent().getStringExtra("fans_count");
        } else {
            activity.fansCount = activity.getIntent().getStringExtra(StrUtil.camel2Underline("fans_count"));
        }
        if (activity.getIntent().hasExtra("action_name")) {
            activity.action_name = activity.getIntent().getStringExtra("action_name");
        } else {
            activity.action_name = activity.getIntent().getStringExtra(StrUtil.camel2Underline("action_name"));
        }
    }

    @Override
    public void injectEvent(FansActivity activity) {
    }

    @Override
    public void unInjectEvent(FansActivity activity) {
    }
}
