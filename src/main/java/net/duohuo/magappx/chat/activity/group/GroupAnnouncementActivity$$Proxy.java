/*
 * Fills the activity's group_id from its launching intent. It uses the extra named group_id if
 * present, else the extra under the key StrUtil.camel2Underline makes from that name; with
 * neither, the field gets null. The event hooks do nothing.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class GroupAnnouncementActivity$$Proxy implements IProxy<GroupAnnouncementActivity> {
    @Override
    public void inject(Context context, GroupAnnouncementActivity activity) {
        if (activity.getIntent().hasExtra("group_id")) {
            activity.group_id = activity.getIntent().getStringExtra("group_id");
        } else {
            activity.group_id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("group_id"));
        }
    }

    @Override
    public void injectEvent(GroupAnnouncementActivity activity) {
    }

    @Override
    public void unInjectEvent(GroupAnnouncementActivity activity) {
    }
}
