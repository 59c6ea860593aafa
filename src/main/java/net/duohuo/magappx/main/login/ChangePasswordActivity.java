/*
 * onCreate picks the mode once from fromWhere and shows either the phone and code fields or the
 * old-password field. getCode passes the typed phone to PhoneBindActivity.sendCode. confirm checks
 * the two fields the mode needs and posts the mode's parameters with the new password. On success
 * it fires the event, then finishes the screen.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Changes the password: with the old one, or (fromWhere "forget") with a code sent to the
 * account's phone. A change fires "change_pwd", which closes the screens of the old login.
 */
@SchemeName("change_pwd")
public class ChangePasswordActivity extends MagBaseActivity {
    @BindView(R.id.phone_layout)
    View phoneLayoutV;
    @BindView(R.id.phone)
    EditText phoneV;
    @BindView(R.id.code)
    EditText codeV;
    @BindView(R.id.old_layout)
    View oldLayoutV;
    @BindView(R.id.old_password)
    EditText oldPasswordV;
    @BindView(R.id.password)
    EditText passwordV;

    @Extra(def = "")
    String fromWhere;

    @Inject
    EventBus bus;

    /**
     * Fixed in onCreate; getCode and confirm read it but never change it.
     */
    boolean forget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Any value other than "forget", including the default "", gives the old-password mode.
        forget = "forget".equals(fromWhere);
        setTitle(forget ? "找回密码" : "修改密码");
        phoneLayoutV.setVisibility(forget ? View.VISIBLE : View.GONE);
        oldLayoutV.setVisibility(forget ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.get_code)
    public void getCode() {
        // The phone is sent exactly as typed; it is not checked here.
        PhoneBindActivity.sendCode(this, API.User.changePasswordPhoneCode, phoneV.getText().toString(), null);
    }

    @OnClick(R.id.confirm)
    public void confirm() {
        EditText first = forget ? codeV : oldPasswordV;
        // In forget mode only the code and the new password are required; an empty phone is still
        // posted.
        if (TextUtils.isEmpty(first.getText()) || TextUtils.isEmpty(passwordV.getText())) {
            showToast(forget ? "请输入验证码和新密码" : "请输入原密码和新密码");
            return;
        }
        Net net = Net.url(API.User.changePassword);
        if (forget) {
            net.param("phone", phoneV.getText().toString());
            net.param("code", codeV.getText().toString());
        } else {
            net.param("old_password", oldPasswordV.getText().toString());
        }
        // The new password is sent in both modes.
        net.param("password", passwordV.getText().toString());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the screen stays open and the typed input is kept.
                if (result.success()) {
                    showToast("密码已修改");
                    // The event fires before finish, so its listeners run while this screen is
                    // still open.
                    bus.fireEvent("change_pwd");
                    finish();
                }
            }
        });
    }
}
