/*
 * Copies the launch intent's openid, accessToken and qqWx extras into the activity's fields and
 * gives five of its views a touch-alpha effect. inject reads the view fields, so those views need
 * to be bound before it runs.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class LoginAndBindActivity$$Proxy implements IProxy<LoginAndBindActivity> {
    @Override
    public void inject(Context context, LoginAndBindActivity activity) {
        IUtil.touchAlpha(activity.loginV);
        IUtil.touchAlpha(activity.passwordShowOrHide);
        IUtil.touchAlpha(activity.loginBindV);
        IUtil.touchAlpha(activity.phoneClearV);
        IUtil.touchAlpha(activity.nameClearV);
        // Each extra is looked up under its exact key first, then under the key as converted by
        // StrUtil.camel2Underline.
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
        if (activity.getIntent().hasExtra("qqWx")) {
            activity.qqWx = activity.getIntent().getStringExtra("qqWx");
        } else {
            activity.qqWx = activity.getIntent().getStringExtra(StrUtil.camel2Underline("qqWx"));
        }
        // A missing or empty qqWx becomes "qqWx", matching the field's @Extra default, so later
        // string comparisons on it never see null.
        if (activity.qqWx == null || activity.qqWx.length() == 0) {
            activity.qqWx = "qqWx";
        }
    }

    /**
     * This type registers no events, so both event hooks do nothing.
     */
    @Override
    public void injectEvent(LoginAndBindActivity activity) {
    }

    @Override
    public void unInjectEvent(LoginAndBindActivity activity) {
    }
}
