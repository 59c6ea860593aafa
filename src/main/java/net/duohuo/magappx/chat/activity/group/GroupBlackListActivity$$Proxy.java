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
        if (activity.getIntent().hasExtra("id")) {
            activity.id = activity.getIntent().getStringExtra("id");
        } else {
            activity.id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("id"));
        }
    }

    @Override
    public void injectEvent(GroupBlackListActivity activity) {
    }

    @Override
    public void unInjectEvent(GroupBlackListActivity activity) {
    }
}
