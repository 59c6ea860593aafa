/*
 * Reads UserHomeActivity's userId, username and openBusinessHome from the launching Intent. Each
 * is read under its own key first, and otherwise under the key camel2Underline makes of it. No
 * defaults are set, so a missing extra leaves null. The activity takes its title from the server
 * when username is missing, and compares openBusinessHome with "1", so null means no merchant
 * card.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class UserHomeActivity$$Proxy implements IProxy<UserHomeActivity> {
    @Override
    public void inject(Context context, UserHomeActivity activity) {
        if (activity.getIntent().hasExtra("userId")) {
            activity.userId = activity.getIntent().getStringExtra("userId");
        } else {
            activity.userId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
        }
        if (activity.getIntent().hasExtra("username")) {
            activity.username = activity.getIntent().getStringExtra("username");
        } else {
            activity.username = activity.getIntent().getStringExtra(StrUtil.camel2Underline("username"));
        }
        // Only the exact value "1" later adds the business card.
        if (activity.getIntent().hasExtra("openBusinessHome")) {
            activity.openBusinessHome = activity.getIntent().getStringExtra("openBusinessHome");
        } else {
            activity.openBusinessHome = activity.getIntent().getStringExtra(StrUtil.camel2Underline("openBusinessHome"));
        }
    }

    @Override
    public void injectEvent(UserHomeActivity activity) {
    }

    @Override
    public void unInjectEvent(UserHomeActivity activity) {
    }
}
