/*
 * Sets UserCollectActivity's userId from the Intent's userId extra, or from its camel2Underline
 * key when userId is absent. No default is given, so userId is null when neither key exists. The
 * event hooks are empty.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class UserCollectActivity$$Proxy implements IProxy<UserCollectActivity> {
    @Override
    public void inject(Context context, UserCollectActivity activity) {
        if (activity.getIntent().hasExtra("userId")) {
            activity.userId = activity.getIntent().getStringExtra("userId");
        } else {
            activity.userId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
        }
    }

    @Override
    public void injectEvent(UserCollectActivity activity) {
    }

    @Override
    public void unInjectEvent(UserCollectActivity activity) {
    }
}
