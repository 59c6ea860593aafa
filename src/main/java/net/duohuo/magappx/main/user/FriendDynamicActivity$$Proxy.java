/*
 * Fills FriendDynamicActivity's title and userId fields from its launching Intent. For each field,
 * inject reads the extra under the field's own key, and only when that key is absent under the key
 * StrUtil.camel2Underline makes of it. No default is applied, so a field found under neither key
 * stays null. The two event hooks do nothing.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FriendDynamicActivity$$Proxy implements IProxy<FriendDynamicActivity> {
    @Override
    public void inject(Context context, FriendDynamicActivity activity) {
        if (activity.getIntent().hasExtra("title")) {
            activity.title = activity.getIntent().getStringExtra("title");
        } else {
            activity.title = activity.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
        }
        if (activity.getIntent().hasExtra("userId")) {
            activity.userId = activity.getIntent().getStringExtra("userId");
        } else {
            activity.userId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
        }
    }

    @Override
    public void injectEvent(FriendDynamicActivity activity) {
    }

    @Override
    public void unInjectEvent(FriendDynamicActivity activity) {
    }
}
