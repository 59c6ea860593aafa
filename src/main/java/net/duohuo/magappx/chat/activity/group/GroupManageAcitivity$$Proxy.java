/*
 * Fills groupId, need_audit and longGroupId on the manage screen from the launching intent, each
 * by its own key or else by the key StrUtil.camel2Underline forms from it. A value under neither
 * key is null. need_audit arrives as a string, so null or any text other than 1 leaves the
 * approval toggle off. The event hooks do nothing.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class GroupManageAcitivity$$Proxy implements IProxy<GroupManageAcitivity> {
    @Override
    public void inject(Context context, GroupManageAcitivity activity) {
        if (activity.getIntent().hasExtra("groupId")) {
            activity.groupId = activity.getIntent().getStringExtra("groupId");
        } else {
            activity.groupId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("groupId"));
        }
        if (activity.getIntent().hasExtra("need_audit")) {
            activity.need_audit = activity.getIntent().getStringExtra("need_audit");
        } else {
            activity.need_audit = activity.getIntent().getStringExtra(StrUtil.camel2Underline("need_audit"));
        }
        if (activity.getIntent().hasExtra("longGroupId")) {
            activity.longGroupId = activity.getIntent().getStringExtra("longGroupId");
        } else {
            activity.longGroupId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("longGroupId"));
        }
    }

    @Override
    public void injectEvent(GroupManageAcitivity activity) {
    }

    @Override
    public void unInjectEvent(GroupManageAcitivity activity) {
    }
}
