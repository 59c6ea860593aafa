/*
 * Fills ValidatePhoneCodeActivity's phone, code and url fields from the Intent that started it.
 * Each field is looked up first under its own name. When that extra is absent, it is looked up
 * under the name passed through StrUtil.camel2Underline, and if neither is there getStringExtra
 * gives null. The event hooks do nothing.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ValidatePhoneCodeActivity$$Proxy implements IProxy<ValidatePhoneCodeActivity> {
    @Override
    public void inject(Context context, ValidatePhoneCodeActivity activity) {
        // hasExtra picks the key, so an extra that is present but holds null still wins over the
        // fallback key.
        if (activity.getIntent().hasExtra("phone")) {
            activity.phone = activity.getIntent().getStringExtra("phone");
        } else {
            activity.phone = activity.getIntent().getStringExtra(StrUtil.camel2Underline("phone"));
        }
        if (activity.getIntent().hasExtra("code")) {
            activity.code = activity.getIntent().getStringExtra("code");
        } else {
            activity.code = activity.getIntent().getStringExtra(StrUtil.camel2Underline("code"));
        }
        if (activity.getIntent().hasExtra("url")) {
            activity.url = activity.getIntent().getStringExtra("url");
        } else {
            activity.url = activity.getIntent().getStringExtra(StrUtil.camel2Underline("url"));
        }
    }

    @Override
    public void injectEvent(ValidatePhoneCodeActivity activity) {
    }

    @Override
    public void unInjectEvent(ValidatePhoneCodeActivity activity) {
    }
}
