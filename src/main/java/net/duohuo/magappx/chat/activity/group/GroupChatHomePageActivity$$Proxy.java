/*
 * Copies the extras id, name, des and picUrl into the group home page, each under its own key or
 * else under the key StrUtil.camel2Underline makes from it. Whatever is found under neither key is
 * left null. The event hooks do nothing.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class GroupChatHomePageActivity$$Proxy implements IProxy<GroupChatHomePageActivity> {
    @Override
    public void inject(Context context, GroupChatHomePageActivity activity) {
        // An intent that holds the key with a null value still counts as having it, so the
        // fallback key is then not tried.
        if (activity.getIntent().hasExtra("id")) {
            activity.id = activity.getIntent().getStringExtra("id");
        } else {
            activity.id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("id"));
        }
        if (activity.getIntent().hasExtra("name")) {
            activity.name = activity.getIntent().getStringExtra("name");
        } else {
            activity.name = activity.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
        }
        if (activity.getIntent().hasExtra("des")) {
            activity.des = activity.getIntent().getStringExtra("des");
        } else {
            activity.des = activity.getIntent().getStringExtra(StrUtil.camel2Underline("des"));
        }
        if (activity.getIntent().hasExtra("picUrl")) {
            activity.picUrl = activity.getIntent().getStringExtra("picUrl");
        } else {
            activity.picUrl = activity.getIntent().getStringExtra(StrUtil.camel2Underline("picUrl"));
        }
    }

    @Override
    public void injectEvent(GroupChatHomePageActivity activity) {
    }

    @Override
    public void unInjectEvent(GroupChatHomePageActivity activity) {
    }
}
