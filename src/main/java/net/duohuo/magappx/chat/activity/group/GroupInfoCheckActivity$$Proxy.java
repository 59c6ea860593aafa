/*
 * Sets the review screen's inherited id field from the id extra, falling back to the key
 * StrUtil.camel2Underline makes from id. That id is what the review request sends. The event hooks
 * do nothing.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class GroupInfoCheckActivity$$Proxy implements IProxy<GroupInfoCheckActivity> {
    @Override
    public void inject(Context context, GroupInfoCheckActivity activity) {
        if (activity.getIntent().hasExtra("id")) {
            activity.id = activity.getIntent().getStringExtra("id");
        } else {
            activity.id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("id"));
        }
    }

    @Override
    public void injectEvent(GroupInfoCheckActivity activity) {
    }

    @Override
    public void unInjectEvent(GroupInfoCheckActivity activity) {
    }
}
