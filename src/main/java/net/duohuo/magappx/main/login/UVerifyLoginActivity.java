package net.duohuo.magappx.main.login;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * One-tap login with the phone's own number. The one-tap sign-in service can't be had, so the
 * sign-in counts as cancelled and the account login opens instead.
 */
@SchemeName("verifyLogin")
public class UVerifyLoginActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToast("一键登录不可用，请使用账号登录");
        UrlScheme.toUrl(this, UrlScheme.appcode + "://login");
        finish();
    }
}
