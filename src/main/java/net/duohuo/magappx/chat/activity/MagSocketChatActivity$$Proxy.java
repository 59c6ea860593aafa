/*
 * Fills MagSocketChatActivity's conversationId and conversationType from the launching Intent's
 * string extras, exact key first and then the StrUtil.camel2Underline form, and gives the type a
 * default.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class MagSocketChatActivity$$Proxy implements IProxy<MagSocketChatActivity> {
    @Override
    public void inject(Context context, MagSocketChatActivity activity) {
        if (activity.getIntent().hasExtra("conversationId")) {
            activity.conversationId = activity.getIntent().getStringExtra("conversationId");
        } else {
            activity.conversationId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("conversationId"));
        }
        if (activity.getIntent().hasExtra("conversationType")) {
            activity.conversationType = activity.getIntent().getStringExtra("conversationType");
        } else {
            activity.conversationType = activity.getIntent().getStringExtra(StrUtil.camel2Underline("conversationType"));
        }
        // A null or empty type becomes "1", the same default its @Extra declares, so the
        // activity's Integer.parseInt gets "1" instead of an empty value.
        if (activity.conversationType == null || activity.conversationType.length() == 0) {
            activity.conversationType = "1";
        }
    }

    @Override
    public void injectEvent(MagSocketChatActivity activity) {
    }

    @Override
    public void unInjectEvent(MagSocketChatActivity activity) {
    }
}
