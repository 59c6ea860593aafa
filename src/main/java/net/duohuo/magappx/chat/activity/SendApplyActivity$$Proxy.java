/*
 * Reads SendApplyActivity's title, content and des from the launching Intent's string extras, each
 * under its exact key or, when that is absent, under the key StrUtil.camel2Underline gives; both
 * event hooks are empty.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class SendApplyActivity$$Proxy implements IProxy<SendApplyActivity> {
    @Override
    public void inject(Context context, SendApplyActivity activity) {
        if (activity.getIntent().hasExtra("title")) {
            activity.title = activity.getIntent().getStringExtra("title");
        } else {
            activity.title = activity.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
        }
        if (activity.getIntent().hasExtra("content")) {
            activity.content = activity.getIntent().getStringExtra("content");
        } else {
            activity.content = activity.getIntent().getStringExtra(StrUtil.camel2Underline("content"));
        }
        // Any extra absent under both keys leaves its field null, and the activity then passes
        // that null on to setTitle or setText.
        if (activity.getIntent().hasExtra("des")) {
            activity.des = activity.getIntent().getStringExtra("des");
        } else {
            activity.des = activity.getIntent().getStringExtra(StrUtil.camel2Underline("des"));
        }
    }

    @Override
    public void injectEvent(SendApplyActivity activity) {
    }

    @Override
    public void unInjectEvent(SendApplyActivity activity) {
    }
}
