/*
 * Copies the four extras of ShowAllTopicActivity: circleId, userId, isAllTopic and isMyTopic. Each
 * is read under its own name or, when that key is missing, under the name passed through
 * StrUtil.camel2Underline. Missing ones become null.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShowAllTopicActivity$$Proxy implements IProxy<ShowAllTopicActivity> {
    @Override
    public void inject(Context context, ShowAllTopicActivity proxy) {
        if (proxy.getIntent().hasExtra("circleId")) {
            proxy.circleId = proxy.getIntent().getStringExtra("circleId");
        } else {
            proxy.circleId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
        if (proxy.getIntent().hasExtra("userId")) {
            proxy.userId = proxy.getIntent().getStringExtra("userId");
        } else {
            proxy.userId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
        }
        // The two flags arrive as strings, not booleans; the activity turns them into booleans
        // with SafeJsonUtil.getBoolean.
        if (proxy.getIntent().hasExtra("isAllTopic")) {
            proxy.isAllTopic = proxy.getIntent().getStringExtra("isAllTopic");
        } else {
            proxy.isAllTopic = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("isAllTopic"));
        }
        if (proxy.getIntent().hasExtra("isMyTopic")) {
            proxy.isMyTopic = proxy.getIntent().getStringExtra("isMyTopic");
        } else {
            proxy.isMyTopic = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("isMyTopic"));
        }
    }

    @Override
    public void injectEvent(ShowAllTopicActivity proxy) {
    }

    @Override
    public void unInjectEvent(ShowAllTopicActivity proxy) {
    }
}
