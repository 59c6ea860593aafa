/*
 * Sets ChangePasswordActivity.fromWhere from the "fromWhere" extra, or from the underscore form of
 * that name when the camelCase one is absent. A missing or empty value becomes "", so the screen
 * never compares against null.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ChangePasswordActivity$$Proxy implements IProxy<ChangePasswordActivity> {
    @Override
    public void inject(Context context, ChangePasswordActivity activity) {
        if (activity.getIntent().hasExtra("fromWhere")) {
            activity.fromWhere = activity.getIntent().getStringExtra("fromWhere");
        } else {
            activity.fromWhere = activity.getIntent().getStringExtra(StrUtil.camel2Underline("fromWhere"));
        }
        if (activity.fromWhere == null || activity.fromWhere.length() == 0) {
            activity.fromWhere = "";
        }
    }

    @Override
    public void injectEvent(ChangePasswordActivity activity) {
    }

    @Override
    public void unInjectEvent(ChangePasswordActivity activity) {
    }
}
