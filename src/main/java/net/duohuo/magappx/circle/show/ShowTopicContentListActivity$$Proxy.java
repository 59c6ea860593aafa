/*
 * Fills ShowTopicContentListActivity.topicId from its launching intent. It reads the "topicId"
 * extra, or, when that key is absent, the key StrUtil.camel2Underline makes from it. The event
 * hooks do nothing.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShowTopicContentListActivity$$Proxy implements IProxy<ShowTopicContentListActivity> {
    @Override
    public void inject(Context context, ShowTopicContentListActivity proxy) {
        if (proxy.getIntent().hasExtra("topicId")) {
            proxy.topicId = proxy.getIntent().getStringExtra("topicId");
        } else {
            // If neither key is present, getStringExtra returns null, and topicId stays null.
            proxy.topicId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("topicId"));
        }
    }

    @Override
    public void injectEvent(ShowTopicContentListActivity proxy) {
    }

    @Override
    public void unInjectEvent(ShowTopicContentListActivity proxy) {
    }
}
