/*
 * Sets ServiceChatActivity's name from the launching Intent, trying the name key and then its
 * StrUtil.camel2Underline form; it is null if neither is present. The event hooks do nothing.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ServiceChatActivity$$Proxy implements IProxy<ServiceChatActivity> {
    @Override
    public void inject(Context context, ServiceChatActivity activity) {
        if (activity.getIntent().hasExtra("name")) {
            activity.name = activity.getIntent().getStringExtra("name");
        } else {
            activity.name = activity.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
        }
    }

    @Override
    public void injectEvent(ServiceChatActivity activity) {
    }

    @Override
    public void unInjectEvent(ServiceChatActivity activity) {
    }
}
