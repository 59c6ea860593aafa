/*
 * Shows the account and security settings. Four rows each open a scheme URL built from
 * UrlScheme.appcode: one changes the password and the others bind a phone, WeChat or QQ. The
 * handlers are hooked up through @OnClick, so their ids must exist in activity_account_security.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.OnClick;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The account's password and the phone, WeChat and QQ bound to it, each on its own screen.
 */
@SchemeName("securitySetting")
public class AccountSecurityActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        setTitle("账号与安全");
    }

    @OnClick(R.id.change_password)
    public void changePasswordClick() {
        UrlScheme.toUrl(this, UrlScheme.appcode + "://change_pwd");
    }

    @OnClick(R.id.phone_bind)
    public void phoneBindClick() {
        // phoneToBind is the scheme ChangePhoneActivity answers to.
        UrlScheme.toUrl(this, UrlScheme.appcode + "://phoneToBind");
    }

    @OnClick(R.id.wx_bind)
    public void wxBindClick() {
        UrlScheme.toUrl(this, UrlScheme.appcode + "://wxBind");
    }

    @OnClick(R.id.qq_bind)
    public void qqBindClick() {
        UrlScheme.toUrl(this, UrlScheme.appcode + "://qqBind");
    }
}
