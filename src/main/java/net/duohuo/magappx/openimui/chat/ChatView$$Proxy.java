/*
 * Fills ChatView's type and chatterid from the launching Intent, trying each camel-case key first
 * and then its camel2Underline form.
 */
package net.duohuo.magappx.openimui.chat;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ChatView$$Proxy implements IProxy<ChatView> {
    @Override
    public void inject(Context context, ChatView activity) {
        if (activity.getIntent().hasExtra("type")) {
            activity.type = activity.getIntent().getStringExtra("type");
        } else {
            activity.type = activity.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        // A missing or empty type becomes "1", the one-to-one chat; chatterid gets no default and
        // stays null when neither key is present.
        if (activity.type == null || activity.type.length() == 0) {
            activity.type = "1";
        }
        if (activity.getIntent().hasExtra("chatterid")) {
            activity.chatterid = activity.getIntent().getStringExtra("chatterid");
        } else {
            activity.chatterid = activity.getIntent().getStringExtra(StrUtil.camel2Underline("chatterid"));
        }
    }

    @Override
    public void injectEvent(ChatView activity) {
    }

    @Override
    public void unInjectEvent(ChatView activity) {
    }
}
