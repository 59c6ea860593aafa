/*
 * Fills LoginActivity's accountType and fromPage from its launching intent. Each extra is read
 * under its own name when the intent has that key. Otherwise the key StrUtil.camel2Underline
 * builds from the name is read, and a value absent under both leaves the field null.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class LoginActivity$$Proxy implements IProxy<LoginActivity> {
    @Override
    public void inject(Context context, LoginActivity activity) {
        if (activity.getIntent().hasExtra("accountType")) {
            activity.accountType = activity.getIntent().getStringExtra("accountType");
        } else {
            activity.accountType = activity.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
        }
        if (activity.getIntent().hasExtra("fromPage")) {
            activity.fromPage = activity.getIntent().getStringExtra("fromPage");
        } else {
            activity.fromPage = activity.getIntent().getStringExtra(StrUtil.camel2Underline("fromPage"));
        }
    }

    @Override
    public void injectEvent(LoginActivity activity) {
    }

    @Override
    public void unInjectEvent(LoginActivity activity) {
    }
}
