/*
 * Reads CreateGroupActivity's groupsCount and createMax from the launching Intent as strings,
 * using each exact key and falling back to the StrUtil.camel2Underline form; the event hooks are
 * empty.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class CreateGroupActivity$$Proxy implements IProxy<CreateGroupActivity> {
    @Override
    public void inject(Context context, CreateGroupActivity activity) {
        if (activity.getIntent().hasExtra("groupsCount")) {
            activity.groupsCount = activity.getIntent().getStringExtra("groupsCount");
        } else {
            activity.groupsCount = activity.getIntent().getStringExtra(StrUtil.camel2Underline("groupsCount"));
        }
        // No number parsing happens here; a value missing under both keys is null.
        if (activity.getIntent().hasExtra("createMax")) {
            activity.createMax = activity.getIntent().getStringExtra("createMax");
        } else {
            activity.createMax = activity.getIntent().getStringExtra(StrUtil.camel2Underline("createMax"));
        }
    }

    @Override
    public void injectEvent(CreateGroupActivity activity) {
    }

    @Override
    public void unInjectEvent(CreateGroupActivity activity) {
    }
}
