/*
 * Copies the type and tag_group_id extras from InterestSearchUserActivity's Intent into its
 * fields. Each is tried under its exact key first, and under the camel2Underline form when that
 * key is missing. Each field then gets a default when the extra is absent or empty, so neither
 * field is null after inject.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class InterestSearchUserActivity$$Proxy implements IProxy<InterestSearchUserActivity> {
    @Override
    public void inject(Context context, InterestSearchUserActivity activity) {
        if (activity.getIntent().hasExtra("type")) {
            activity.type = activity.getIntent().getStringExtra("type");
        } else {
            activity.type = activity.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        // An absent or empty type becomes "0"; for example, an Intent carrying type="" yields "0".
        if (activity.type == null || activity.type.length() == 0) {
            activity.type = "0";
        }
        if (activity.getIntent().hasExtra("tag_group_id")) {
            activity.tagGroupId = activity.getIntent().getStringExtra("tag_group_id");
        } else {
            activity.tagGroupId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("tag_group_id"));
        }
        // tag_group_id falls back to the empty string rather than null.
        if (activity.tagGroupId == null || activity.tagGroupId.length() == 0) {
            activity.tagGroupId = "";
        }
    }

    @Override
    public void injectEvent(InterestSearchUserActivity activity) {
    }

    @Override
    public void unInjectEvent(InterestSearchUserActivity activity) {
    }
}
