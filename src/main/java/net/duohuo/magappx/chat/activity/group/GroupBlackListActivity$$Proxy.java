/*
 * Sets the blacklist screen's groupId from the intent extra groupId, or failing that from the key
 * StrUtil.camel2Underline derives from it. If both are missing, groupId is null. The event hooks
 * are empty.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class GroupBlackListActivity$$Proxy implements IProxy<GroupBlackListActivity> {
    @Override
    public void inject(Context context, GroupBlackListActivity activity) {
        if (activity.getIntent().hasExtra("groupId")) {
            activity.groupId = activity.getIntent().getStringExtra("groupId");
        } else {
            activity.groupId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("groupId"));
        }
    }

    @Override
    public void injectEvent(GroupBlackListActivity activity) {
    }

    @Override
    public void unInjectEvent(GroupBlackListActivity activity) {
    }
}
