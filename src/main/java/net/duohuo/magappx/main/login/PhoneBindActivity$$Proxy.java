/*
 * Fills PhoneBindActivity's type, key and value from its launching intent; confirm later posts
 * them with the bind request as they are. Each is read under its own name if the intent has it,
 * else under the key StrUtil.camel2Underline makes from that name. When neither key is present,
 * the field stays null.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class PhoneBindActivity$$Proxy implements IProxy<PhoneBindActivity> {
    @Override
    public void inject(Context context, PhoneBindActivity activity) {
        if (activity.getIntent().hasExtra("type")) {
            activity.type = activity.getIntent().getStringExtra("type");
        } else {
            activity.type = activity.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        if (activity.getIntent().hasExtra("key")) {
            activity.key = activity.getIntent().getStringExtra("key");
        } else {
            activity.key = activity.getIntent().getStringExtra(StrUtil.camel2Underline("key"));
        }
        if (activity.getIntent().hasExtra("value")) {
            activity.value = activity.getIntent().getStringExtra("value");
        } else {
            activity.value = activity.getIntent().getStringExtra(StrUtil.camel2Underline("value"));
        }
    }

    @Override
    public void injectEvent(PhoneBindActivity activity) {
    }

    @Override
    public void unInjectEvent(PhoneBindActivity activity) {
    }
}
