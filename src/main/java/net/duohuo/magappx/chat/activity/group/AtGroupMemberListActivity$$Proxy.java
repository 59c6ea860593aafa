/*
 * Fills AtGroupMemberListActivity's group_id and isManager from the launching Intent, each by its
 * exact key and then by its StrUtil.camel2Underline form, and afterwards gives isManager a
 * default.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class AtGroupMemberListActivity$$Proxy implements IProxy<AtGroupMemberListActivity> {
    @Override
    public void inject(Context context, AtGroupMemberListActivity activity) {
        // group_id is the key MagSocketChatActivity puts the conversation id under.
        if (activity.getIntent().hasExtra("group_id")) {
            activity.group_id = activity.getIntent().getStringExtra("group_id");
        } else {
            activity.group_id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("group_id"));
        }
        if (activity.getIntent().hasExtra("isManager")) {
            activity.isManager = activity.getIntent().getStringExtra("isManager");
        } else {
            activity.isManager = activity.getIntent().getStringExtra(StrUtil.camel2Underline("isManager"));
        }
        // isManager is read as a string, not a boolean extra; null or empty becomes the literal
        // set here.
        if (activity.isManager == null || activity.isManager.length() == 0) {
            activity.isManager = "flase";
        }
    }

    @Override
    public void injectEvent(AtGroupMemberListActivity activity) {
    }

    @Override
    public void unInjectEvent(AtGroupMemberListActivity activity) {
    }
}
