/*
 * Sets TopicListNewActivity.type from the intent. It uses the "type" extra, or the key
 * StrUtil.camel2Underline derives from it when "type" is missing. injectEvent and unInjectEvent do
 * nothing.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class TopicListNewActivity$$Proxy implements IProxy<TopicListNewActivity> {
    @Override
    public void inject(Context context, TopicListNewActivity proxy) {
        if (proxy.getIntent().hasExtra("type")) {
            proxy.type = proxy.getIntent().getStringExtra("type");
        } else {
            // With neither key present, getStringExtra returns null and type becomes null.
            proxy.type = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
    }

    @Override
    public void injectEvent(TopicListNewActivity proxy) {
    }

    @Override
    public void unInjectEvent(TopicListNewActivity proxy) {
    }
}
