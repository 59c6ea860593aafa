/*
 * The screen has two panels, accoutLayout and weixinlayout, and only one is visible at a time;
 * onCreate picks one from accountType, and otherLogin switches to the account panel. Account
 * logins and third-party logins both end in loggedIn, which hands the server result to UserApi and
 * fires "loginSuccess" on the injected bus. The listener registered in onCreate answers that event
 * by finishing, so child screens can close this one by firing the same event. loadingIcon keeps a
 * second account login from starting while one is running.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;
import com.nineoldandroids.view.ViewHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;

import java.util.Map;

/**
 * Logs in with an account and its password, or with WeChat or QQ, once the user agrees to the
 * terms. A login is kept through UserApi, "loginSuccess" is fired and the screen closes. An account
 * without a phone goes on to bind one; a WeChat or QQ account that no user has yet goes on to log
 * in and bind it. A login on the screens it opens closes it too. accountType "wx" shows the WeChat
 * login first.
 */
@SchemeName("login")
public class LoginActivity extends MagBaseActivity {
    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.name_clear)
    ImageView nameClearV;
    @BindView(R.id.nameline)
    View nameLineV;
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_show_or_hide)
    ImageView passwordShowOrHide;
    @BindView(R.id.pswdline)
    View pswdlineV;
    @BindView(R.id.login)
    View loginV;
    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.qq_login)
    View qqLoginV;
    @BindView(R.id.wx_login)
    View wxLoginV;
    @BindView(R.id.weixin_login)
    View weixinLoginV;
    @BindView(R.id.phone_login)
    TextView phoneLoginV;
    @BindView(R.id.forget)
    TextView forgetV;
    @BindView(R.id.accout_layout)
    View accoutLayout;
    @BindView(R.id.weixin_layout)
    View weixinlayout;
    @BindView(R.id.iv_check)
    DhCheckBox dhCheckBox;
    @BindView(R.id.iv_check_wxfirst)
    DhCheckBox dhCheckBoxWxFirst;
    @BindView(R.id.imagebg)
    ImageView imagebg;
    @BindView(R.id.videoView)
    AliyunVodPlayerView videoView;

    @Extra
    String accountType;
    @Extra
    String fromPage;

    @Inject
    EventBus bus;

    /**
     * Wraps loginIcon; its loading state is what blocks a second account login while a request is
     * pending.
     */
    LoadingIcon loadingIcon;
    /**
     * True while the password is masked; setPasswordShowOrHide flips it after choosing the new
     * transformation.
     */
    boolean isPswd = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loadingIcon = new LoadingIcon(loginIcon);
        // Only the exact value "wx" opens the WeChat panel; null or any other value opens the
        // account panel.
        boolean wxFirst = "wx".equals(accountType);
        weixinlayout.setVisibility(wxFirst ? View.VISIBLE : View.GONE);
        accoutLayout.setVisibility(wxFirst ? View.GONE : View.VISIBLE);
        videoView.setVisibility(View.GONE);
        // Called once by hand so the clear button and the login button's alpha match the empty
        // fields before any typing.
        onTextChanged();
        // a login made here or on the screens this one opens closes it
        bus.clearEvents("loginSuccess");
        // The listener is keyed by this class's name, the same key onDestroy uses to remove it.
        bus.registerListener("loginSuccess", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener under the key used in onCreate, so later "loginSuccess" events no
        // longer reach this destroyed screen.
        bus.unregisterListener("loginSuccess", getClass().getName());
    }

    @OnFocusChange(R.id.name)
    public void onNameFocusChange(View v, boolean hasFocus) {
        // The line under the name field darkens while the field has focus and returns to the hint
        // colour when focus leaves.
        nameLineV.setBackgroundColor(ContextCompat.getColor(this, hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnFocusChange(R.id.password)
    public void onpswdFocusChange(View v, boolean hasFocus) {
        pswdlineV.setBackgroundColor(ContextCompat.getColor(this, hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged({R.id.name, R.id.password})
    public void onTextChanged() {
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText()) ? View.GONE : View.VISIBLE);
        // The login button stays clickable at any alpha; the 0.6 fade only signals that a field is
        // empty, and onLogin does the real check.
        ViewHelper.setAlpha(loginV, TextUtils.isEmpty(nameV.getText()) || TextUtils.isEmpty(passwordV.getText()) ? 0.6f : 1f);
    }

    @OnClick(R.id.name_clear)
    public void onClear(View v) {
        nameV.setText("");
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View v) {
        // The new transformation is chosen from isPswd before it is flipped: true (masked)
        // switches to plain text with the hide_f icon, and false switches back to masking with
        // hide_b.
        passwordV.setTransformationMethod(isPswd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        passwordShowOrHide.setImageResource(isPswd ? R.drawable.form_btn_hide_f : R.drawable.form_btn_hide_b);
        isPswd = !isPswd;
        // Puts the cursor back at the end of the text after the transformation is swapped.
        passwordV.setSelection(passwordV.length());
    }

    /**
     * Whether the terms are agreed to, on the box of the login shown; says so when not.
     */
    private boolean agreed() {
        // Checks the box on the panel now visible: dhCheckBoxWxFirst on the WeChat-first panel,
        // dhCheckBox on the account panel.
        DhCheckBox box = weixinlayout.getVisibility() == View.VISIBLE ? dhCheckBoxWxFirst : dhCheckBox;
        if (!box.isChecked()) {
            showToast("请先阅读并同意用户协议和隐私政策");
        }
        return box.isChecked();
    }

    @OnClick(R.id.login)
    public void onLogin(View v) {
        // A press while a login request is in flight is ignored; stopLoading in both callbacks
        // re-enables the button.
        if (loadingIcon.isLoading()) {
            return;
        }
        final String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        final String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        // The terms check comes after both field checks, so an empty field is reported first.
        if (!agreed()) {
            return;
        }
        loadingIcon.loading();
        Net net = Net.url(API.User.login);
        net.param("account", name);
        net.param("password", password);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                loadingIcon.stopLoading();
                if (result.success()) {
                    loggedIn(result);
                } else if ("1004".equals(result.code())) {
                    // Code "1004" passes the same name and password on to RegisterPhoneActivity in
                    // bind mode; this screen does nothing more for any other failure code.
                    startActivity(new Intent(LoginActivity.this, RegisterPhoneActivity.class)
                            .putExtra("type", "bind").putExtra("account", name).putExtra("password", password));
                }
            }

            @Override
            public void onError() {
                loadingIcon.stopLoading();
            }
        });
    }

    /**
     * Common end of every successful login here; firing the event also reaches this screen's own
     * listener, which finishes it.
     */
    private void loggedIn(Result result) {
        new UserApi(this).loginSuccess(result);
        bus.fireEvent("loginSuccess");
    }

    @OnClick(R.id.qq_login)
    public void onQQLogin(View v) {
        thirdLogin(SHARE_MEDIA.QQ);
    }

    @OnClick({R.id.wx_login, R.id.weixin_login})
    public void onWxLogin(View v) {
        thirdLogin(SHARE_MEDIA.WEIXIN);
    }

    /**
     * Signs in with the platform, then logs in with its openid; an openid that no user has yet
     * goes on to log in with an account and bind it.
     */
    private void thirdLogin(final SHARE_MEDIA platform) {
        if (!agreed()) {
            return;
        }
        // Authorisation runs before any server call; an error or a cancel only shows a toast and
        // leaves the screen open.
        UMShareAPI.get(this).doOauthVerify(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                // Both values are read from the map the SDK returns; a missing key gives null.
                final String openid = data.get("openid");
                final String token = data.get("access_token");
                // The platform picks the endpoint: QQ posts to qqLogin, WeChat to wxLogin.
                Net net = Net.url(platform == SHARE_MEDIA.QQ ? API.User.qqLogin : API.User.wxLogin);
                net.param("openid", openid);
                net.param("access_token", token);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            loggedIn(result);
                        } else if ("1006".equals(result.code())) {
                            startActivity(new Intent(LoginActivity.this, LoginAndBindActivity.class).putExtra("openid", openid)
                                    .putExtra("accessToken", token).putExtra("qqWx", platform == SHARE_MEDIA.QQ ? "qq" : "qqWx"));
                        }
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                showToast("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                showToast("授权已取消");
            }
        });
    }

    @OnClick(R.id.forget)
    public void toForget(View v) {
        // Goes through UrlScheme to the change_pwd route with fromWhere=forget rather than
        // starting an activity class.
        UrlScheme.toUrl(this, UrlScheme.appcode + "://change_pwd?fromWhere=forget");
    }

    @OnClick(R.id.phone_login)
    public void toPhoneLogin() {
        // Starts RegisterPhoneActivity with no type, so it runs as a phone login rather than a
        // bind.
        startActivity(new Intent(this, RegisterPhoneActivity.class));
    }

    /**
     * From the WeChat login to the account login.
     */
    @OnClick(R.id.otherlogin)
    public void otherLogin() {
        weixinlayout.setVisibility(View.GONE);
        accoutLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.navi_back)
    public void naviBack() {
        finish();
    }

    /**
     * Each panel has its own terms and privacy links, so each handler is bound to two ids.
     */
    @OnClick({R.id.to_apply, R.id.wx_to_apply})
    public void toAgree() {
        UrlScheme.toUrl(this, API.User.agreement);
    }

    @OnClick({R.id.to_privacy, R.id.wx_to_privacy})
    public void toPrivacy() {
        UrlScheme.toUrl(this, API.User.privacy);
    }
}
