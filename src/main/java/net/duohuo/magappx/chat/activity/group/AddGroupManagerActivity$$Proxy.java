/*
 * Reads AddGroupManagerActivity's groupId and longGroupId from the launching Intent's string
 * extras, each by its exact key first and then by the StrUtil.camel2Underline form of it; the
 * event hooks are empty.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class AddGroupManagerActivity$$Proxy implements IProxy<AddGroupManagerActivity> {
    @Override
    public void inject(Context context, AddGroupManagerActivity activity) {
        if (activity.getIntent().hasExtra("groupId")) {
            activity.groupId = activity.getIntent().getStringExtra("groupId");
        } else {
            activity.groupId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("groupId"));
        }
        // Both ids arrive as strings; if neither key is present for one of them, that field is
        // null.
        if (activity.getIntent().hasExtra("longGroupId")) {
            activity.longGroupId = activity.getIntent().getStringExtra("longGroupId");
        } else {
            activity.longGroupId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("longGroupId"));
        }
    }

    @Override
    public void injectEvent(AddGroupManagerActivity activity) {
    }

    @Override
    public void unInjectEvent(AddGroupManagerActivity activity) {
    }
}
