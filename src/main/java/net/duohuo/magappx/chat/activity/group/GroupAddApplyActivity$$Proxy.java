/*
 * Fills seven string fields of GroupAddApplyActivity from the launching Intent. Each is read under
 * its exact key and, only when that key is absent, under the key StrUtil.camel2Underline derives
 * from it. The event hooks do nothing.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class GroupAddApplyActivity$$Proxy implements IProxy<GroupAddApplyActivity> {
    @Override
    public void inject(Context context, GroupAddApplyActivity activity) {
        // Like every field here, id gets no default, so it is null when both keys are missing.
        if (activity.getIntent().hasExtra("id")) {
            activity.id = activity.getIntent().getStringExtra("id");
        } else {
            activity.id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("id"));
        }
        // userCanJoinMax and joinGroupCount are read as strings, not ints; an extra put as an int
        // is not a String, so getStringExtra yields null for it.
        if (activity.getIntent().hasExtra("userCanJoinMax")) {
            activity.userCanJoinMax = activity.getIntent().getStringExtra("userCanJoinMax");
        } else {
            activity.userCanJoinMax = activity.getIntent().getStringExtra(StrUtil.camel2Underline("userCanJoinMax"));
        }
        if (activity.getIntent().hasExtra("joinGroupCount")) {
            activity.joinGroupCount = activity.getIntent().getStringExtra("joinGroupCount");
        } else {
            activity.joinGroupCount = activity.getIntent().getStringExtra(StrUtil.camel2Underline("joinGroupCount"));
        }
        // isPoster, needAudit and posterIsDefault are strings too, and none gets a default when
        // both keys are missing.
        if (activity.getIntent().hasExtra("isPoster")) {
            activity.isPoster = activity.getIntent().getStringExtra("isPoster");
        } else {
            activity.isPoster = activity.getIntent().getStringExtra(StrUtil.camel2Underline("isPoster"));
        }
        if (activity.getIntent().hasExtra("needAudit")) {
            activity.needAudit = activity.getIntent().getStringExtra("needAudit");
        } else {
            activity.needAudit = activity.getIntent().getStringExtra(StrUtil.camel2Underline("needAudit"));
        }
        if (activity.getIntent().hasExtra("posterIsDefault")) {
            activity.posterIsDefault = activity.getIntent().getStringExtra("posterIsDefault");
        } else {
            activity.posterIsDefault = activity.getIntent().getStringExtra(StrUtil.camel2Underline("posterIsDefault"));
        }
        // posterPicUrl follows the same rule: exact key, then the camel2Underline key, else null.
        if (activity.getIntent().hasExtra("posterPicUrl")) {
            activity.posterPicUrl = activity.getIntent().getStringExtra("posterPicUrl");
        } else {
            activity.posterPicUrl = activity.getIntent().getStringExtra(StrUtil.camel2Underline("posterPicUrl"));
        }
    }

    @Override
    public void injectEvent(GroupAddApplyActivity activity) {
    }

    @Override
    public void unInjectEvent(GroupAddApplyActivity activity) {
    }
}
