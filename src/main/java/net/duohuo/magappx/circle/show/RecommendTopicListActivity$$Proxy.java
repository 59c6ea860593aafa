/*
 * Copies the circleId extra into RecommendTopicListActivity, first under its own key and otherwise
 * under the key passed through StrUtil.camel2Underline. It stays null when neither key is present.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class RecommendTopicListActivity$$Proxy implements IProxy<RecommendTopicListActivity> {
    @Override
    public void inject(Context context, RecommendTopicListActivity proxy) {
        if (proxy.getIntent().hasExtra("circleId")) {
            proxy.circleId = proxy.getIntent().getStringExtra("circleId");
        } else {
            proxy.circleId = proxy.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
    }

    @Override
    public void injectEvent(RecommendTopicListActivity proxy) {
    }

    @Override
    public void unInjectEvent(RecommendTopicListActivity proxy) {
    }
}
