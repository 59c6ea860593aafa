/*
 * Fills CommunityHistoryActivity.assistantId from the intent extra "assistantId", or, when that
 * extra is absent, from the key camel2Underline makes of it; the event hooks do nothing.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class CommunityHistoryActivity$$Proxy implements IProxy<CommunityHistoryActivity> {
    @Override
    public void inject(Context context, CommunityHistoryActivity activity) {
        if (activity.getIntent().hasExtra("assistantId")) {
            activity.assistantId = activity.getIntent().getStringExtra("assistantId");
        } else {
            activity.assistantId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("assistantId"));
        }
    }

    @Override
    public void injectEvent(CommunityHistoryActivity activity) {
    }

    @Override
    public void unInjectEvent(CommunityHistoryActivity activity) {
    }
}
