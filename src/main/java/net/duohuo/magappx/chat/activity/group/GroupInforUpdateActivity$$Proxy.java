/*
 * Fills the edit screen's id from the intent extra id, or from the camel2Underline form of that
 * key when id is absent. A missing id leaves null, which both the load and the save then pass to
 * param. Neither event hook does anything.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class GroupInforUpdateActivity$$Proxy implements IProxy<GroupInforUpdateActivity> {
    @Override
    public void inject(Context context, GroupInforUpdateActivity activity) {
        if (activity.getIntent().hasExtra("id")) {
            activity.id = activity.getIntent().getStringExtra("id");
        } else {
            activity.id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("id"));
        }
    }

    @Override
    public void injectEvent(GroupInforUpdateActivity activity) {
    }

    @Override
    public void unInjectEvent(GroupInforUpdateActivity activity) {
    }
}
