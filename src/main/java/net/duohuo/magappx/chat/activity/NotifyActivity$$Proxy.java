/*
 * Sets NotifyActivity's title and code straight from the launching Intent's string extras, with no
 * fallback key; a missing extra leaves its field null.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;

public class NotifyActivity$$Proxy implements IProxy<NotifyActivity> {
    @Override
    public void inject(Context context, NotifyActivity activity) {
        activity.title = activity.getIntent().getStringExtra("title");
        activity.code = activity.getIntent().getStringExtra("code");
    }

    @Override
    public void injectEvent(NotifyActivity activity) {
    }

    @Override
    public void unInjectEvent(NotifyActivity activity) {
    }
}
