/*
 * Copies the topicId extra from the launching intent into the activity's field. The camel-case key
 * is used when present; otherwise the key that StrUtil.camel2Underline makes from it is read,
 * which gives null if that key is absent too.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class AnimateListActivity$$Proxy implements IProxy<AnimateListActivity> {
    @Override
    public void inject(Context context, AnimateListActivity proxy) {
        if (proxy.getIntent().hasExtra("topicId")) {
            proxy.topicId = proxy.getIntent().getStringExtra("topicId");
        } else {
            proxy.topicId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("topicId"));
        }
    }

    @Override
    public void injectEvent(AnimateListActivity proxy) {
    }

    @Override
    public void unInjectEvent(AnimateListActivity proxy) {
    }
}
