/*
 * Prepares LetterChatActivity: passes its chatBottomSend to IUtil.touchAlpha, then reads the uid
 * and name extras, each by its exact key or else by the StrUtil.camel2Underline form of it.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class LetterChatActivity$$Proxy implements IProxy<LetterChatActivity> {
    @Override
    public void inject(Context context, LetterChatActivity activity) {
        // This runs before any extra is read and uses chatBottomSend as it stands at the moment
        // inject is called.
        IUtil.touchAlpha(activity.chatBottomSend);
        if (activity.getIntent().hasExtra("uid")) {
            activity.uid = activity.getIntent().getStringExtra("uid");
        } else {
            activity.uid = activity.getIntent().getStringExtra(StrUtil.camel2Underline("uid"));
        }
        if (activity.getIntent().hasExtra("name")) {
            activity.name = activity.getIntent().getStringExtra("name");
        } else {
            activity.name = activity.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
        }
    }

    @Override
    public void injectEvent(LetterChatActivity activity) {
    }

    @Override
    public void unInjectEvent(LetterChatActivity activity) {
    }
}
