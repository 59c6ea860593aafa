/*
 * Gives the detail screen its group_id from the extra of that name, or from the key
 * StrUtil.camel2Underline derives from it when that extra is absent. With neither, group_id stays
 * null, and that null is what load receives. The event hooks are empty.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class GroupDetailActivity$$Proxy implements IProxy<GroupDetailActivity> {
    @Override
    public void inject(Context context, GroupDetailActivity activity) {
        if (activity.getIntent().hasExtra("group_id")) {
            activity.group_id = activity.getIntent().getStringExtra("group_id");
        } else {
            activity.group_id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("group_id"));
        }
    }

    @Override
    public void injectEvent(GroupDetailActivity activity) {
    }

    @Override
    public void unInjectEvent(GroupDetailActivity activity) {
    }
}
