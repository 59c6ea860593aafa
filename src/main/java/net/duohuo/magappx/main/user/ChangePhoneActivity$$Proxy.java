/*
 * Fills ChangePhoneActivity's code field, which its countryCode() returns, from the Intent. It
 * tries the extra "code" first, then that name through StrUtil.camel2Underline, and otherwise gets
 * null.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ChangePhoneActivity$$Proxy implements IProxy<ChangePhoneActivity> {
    @Override
    public void inject(Context context, ChangePhoneActivity activity) {
        if (activity.getIntent().hasExtra("code")) {
            activity.code = activity.getIntent().getStringExtra("code");
        } else {
            activity.code = activity.getIntent().getStringExtra(StrUtil.camel2Underline("code"));
        }
    }

    @Override
    public void injectEvent(ChangePhoneActivity activity) {
    }

    @Override
    public void unInjectEvent(ChangePhoneActivity activity) {
    }
}
