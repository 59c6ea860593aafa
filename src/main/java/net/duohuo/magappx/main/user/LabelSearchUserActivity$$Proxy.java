/*
 * Sets LabelSearchUserActivity's tagId and type from its Intent. Each is read under its literal
 * key, or under the StrUtil.camel2Underline form of that key when the literal key is missing. Both
 * fields end up non-null, because an absent or empty extra is replaced by the empty string.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class LabelSearchUserActivity$$Proxy implements IProxy<LabelSearchUserActivity> {
    @Override
    public void inject(Context context, LabelSearchUserActivity activity) {
        if (activity.getIntent().hasExtra("tag_id")) {
            activity.tagId = activity.getIntent().getStringExtra("tag_id");
        } else {
            activity.tagId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("tag_id"));
        }
        // Null and "" both collapse to "", so later code can compare tagId without a null check.
        if (activity.tagId == null || activity.tagId.length() == 0) {
            activity.tagId = "";
        }
        if (activity.getIntent().hasExtra("type")) {
            activity.type = activity.getIntent().getStringExtra("type");
        } else {
            activity.type = activity.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        if (activity.type == null || activity.type.length() == 0) {
            activity.type = "";
        }
    }

    @Override
    public void injectEvent(LabelSearchUserActivity activity) {
    }

    @Override
    public void unInjectEvent(LabelSearchUserActivity activity) {
    }
}
