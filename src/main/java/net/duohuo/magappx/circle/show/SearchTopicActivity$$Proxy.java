/*
 * Fills SearchTopicActivity's four string extras from its launching intent. Each field is read
 * under its own name; when the intent has no extra by that name, the name passed through
 * StrUtil.camel2Underline is tried instead. isInput falls back to "no" and mark to "allTopic" when
 * the value is null or empty. circle_id and user_id stay null when absent, and the event hooks do
 * nothing.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class SearchTopicActivity$$Proxy implements IProxy<SearchTopicActivity> {
    @Override
    public void inject(Context context, SearchTopicActivity proxy) {
        // hasExtra decides the key, so an extra present with a null value is taken as is and the
        // converted name is not tried.
        if (proxy.getIntent().hasExtra("user_id")) {
            proxy.user_id = proxy.getIntent().getStringExtra("user_id");
        } else {
            proxy.user_id = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("user_id"));
        }
        if (proxy.getIntent().hasExtra("isInput")) {
            proxy.isInput = proxy.getIntent().getStringExtra("isInput");
        } else {
            proxy.isInput = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("isInput"));
        }
        // An empty string counts as missing here, just like null.
        if (proxy.isInput == null || proxy.isInput.length() == 0) { 
            proxy.isInput="no";
        }
        if (proxy.getIntent().hasExtra("circle_id")) {
            proxy.circle_id = proxy.getIntent().getStringExtra("circle_id");
        } else {
            proxy.circle_id = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circle_id"));
        }
        if (proxy.getIntent().hasExtra("mark")) {
            proxy.mark = proxy.getIntent().getStringExtra("mark");
        } else {
            proxy.mark = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("mark"));
        }
        if (proxy.mark == null || proxy.mark.length() == 0) { 
            proxy.mark="allTopic";
        }    }

    /**
     * No events are registered for this activity, so both hooks are empty.
     */
    @Override
    public void injectEvent(SearchTopicActivity proxy) {
    }

    @Override
    public void unInjectEvent(SearchTopicActivity proxy) {
    }
}
