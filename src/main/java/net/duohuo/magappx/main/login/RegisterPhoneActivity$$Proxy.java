/*
 * Fills the nine extras RegisterPhoneActivity reads from its launching intent: type, the
 * third-party qqWx, openid and accessToken, the account and password to bind, accountType, and the
 * name and heardUrl posted at registration. For each, the value under the field's own name wins
 * when the intent has that key. Otherwise the key StrUtil.camel2Underline derives from the name is
 * read, and a field found under neither stays null.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class RegisterPhoneActivity$$Proxy implements IProxy<RegisterPhoneActivity> {
    @Override
    public void inject(Context context, RegisterPhoneActivity activity) {
        // hasExtra tests the key, not the value: an intent carrying "type" with a null value sets
        // type to null and never tries the fallback key.
        if (activity.getIntent().hasExtra("type")) {
            activity.type = activity.getIntent().getStringExtra("type");
        } else {
            activity.type = activity.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        if (activity.getIntent().hasExtra("qqWx")) {
            activity.qqWx = activity.getIntent().getStringExtra("qqWx");
        } else {
            activity.qqWx = activity.getIntent().getStringExtra(StrUtil.camel2Underline("qqWx"));
        }
        if (activity.getIntent().hasExtra("openid")) {
            activity.openid = activity.getIntent().getStringExtra("openid");
        } else {
            activity.openid = activity.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
        }
        if (activity.getIntent().hasExtra("accessToken")) {
            activity.accessToken = activity.getIntent().getStringExtra("accessToken");
        } else {
            activity.accessToken = activity.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
        }
        if (activity.getIntent().hasExtra("account")) {
            activity.account = activity.getIntent().getStringExtra("account");
        } else {
            activity.account = activity.getIntent().getStringExtra(StrUtil.camel2Underline("account"));
        }
        if (activity.getIntent().hasExtra("password")) {
            activity.password = activity.getIntent().getStringExtra("password");
        } else {
            activity.password = activity.getIntent().getStringExtra(StrUtil.camel2Underline("password"));
        }
        if (activity.getIntent().hasExtra("accountType")) {
            activity.accountType = activity.getIntent().getStringExtra("accountType");
        } else {
            activity.accountType = activity.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
        }
        if (activity.getIntent().hasExtra("name")) {
            activity.name = activity.getIntent().getStringExtra("name");
        } else {
            activity.name = activity.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
        }
        // The field and its key are both spelled heardUrl, so callers must pass that exact key or
        // its camel2Underline form.
        if (activity.getIntent().hasExtra("heardUrl")) {
            activity.heardUrl = activity.getIntent().getStringExtra("heardUrl");
        } else {
            activity.heardUrl = activity.getIntent().getStringExtra(StrUtil.camel2Underline("heardUrl"));
        }
    }

    @Override
    public void injectEvent(RegisterPhoneActivity activity) {
    }

    @Override
    public void unInjectEvent(RegisterPhoneActivity activity) {
    }
}
