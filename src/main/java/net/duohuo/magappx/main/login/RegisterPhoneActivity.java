/*
 * The screen runs in one of two modes, fixed in onCreate from type: bind when type is "bind",
 * phone login otherwise. The mode chooses the texts shown, the code endpoint and what validate
 * does with a checked code. Control goes from getCode to ValidatePhoneCodeActivity, back through
 * onActivityResult to validate, then to a bind through UserApi or a register post, and ends in
 * loggedIn. regionV holds the country code every request sends; it starts at the first configured
 * country and changes through CountryChoiceActivity.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;

/**
 * Logs in with a phone number and the code sent to it, registering the number when it is new
 * (with the WeChat or QQ account of openid, or the name and head given, when there are). With
 * type "bind" it binds the phone to the account of account and password instead. The code is
 * asked for by ValidatePhoneCodeActivity and checked by the server before it is used.
 */
@SchemeName("registerPhone")
public class RegisterPhoneActivity extends MagBaseActivity {
    /**
     * Request codes that tell onActivityResult which child screen answered; they only need to
     * differ from each other.
     */
    private static final int get_code = 8;
    private static final int country_choice = 9;

    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.tips)
    TextView tipsV;
    @BindView(R.id.register_text_line)
    LinearLayout registerTextLine;
    @BindView(R.id.bind_text_line)
    LinearLayout bindTextLine;
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    @BindView(R.id.phonetips)
    View phonetipsV;
    @BindView(R.id.phone)
    EditText phoneV;
    @BindView(R.id.phone_clear)
    View phoneClearV;
    @BindView(R.id.phoneline)
    View phoneLineV;
    @BindView(R.id.iv_check)
    DhCheckBox dhCheckBox;
    @BindView(R.id.login)
    TextView loginV;

    @Extra
    String type;
    @Extra
    String qqWx;
    @Extra
    String openid;
    @Extra
    String accessToken;
    @Extra
    String account;
    @Extra
    String password;
    @Extra
    String accountType;
    @Extra
    String name;
    @Extra
    String heardUrl;

    @Inject
    EventBus bus;

    /**
     * Set once in onCreate; every later branch reads this flag rather than type.
     */
    boolean bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_phone);
        bind = "bind".equals(type);
        titleV.setText(bind ? "绑定手机号" : "手机号登录");
        tipsV.setText(bind ? "为了账号安全，请绑定手机号" : "未注册的手机号验证后将自动注册");
        registerTextLine.setVisibility(bind ? View.GONE : View.VISIBLE);
        bindTextLine.setVisibility(bind ? View.VISIBLE : View.GONE);
        JSONArray country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // && binds tighter than ||, so the picker shows when more than one country is configured
        // or global_coding_open_status is 1; for example, one country with status 0 hides the
        // picker and shows phonetipsV instead.
        boolean choice = country != null && country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1;
        layoutV.setVisibility(choice ? View.VISIBLE : View.GONE);
        phonetipsV.setVisibility(choice ? View.GONE : View.VISIBLE);
        // With no configured country, countryV and regionV keep whatever text the layout gave
        // them.
        if (country != null && country.size() > 0) {
            countryV.setText(country.getJSONObject(0).getString("country"));
            regionV.setText(country.getJSONObject(0).getString("code"));
        }
    }

    @OnFocusChange(R.id.phone)
    public void onFocusChange(View v, boolean hasFocus) {
        phoneLineV.setBackgroundColor(ContextCompat.getColor(this, hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.phone)
    public void onTextChanged() {
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.phone_clear)
    public void onClear(View v) {
        phoneV.setText("");
    }

    @OnClick(R.id.layout)
    public void choiceCountry() {
        startActivityForResult(new Intent(this, CountryChoiceActivity.class), country_choice);
    }

    /**
     * Has a code sent to the phone, then asks for it; a login asks for the terms to be agreed to
     * first.
     */
    @OnClick(R.id.login)
    public void getCode(View v) {
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // Only a phone login needs the terms box checked; bind mode goes straight to sending the
        // code.
        if (!bind && !dhCheckBox.isChecked()) {
            showToast("请先阅读并同意用户协议和隐私政策");
            return;
        }
        // The code endpoint follows the mode, and the same url is handed on to
        // ValidatePhoneCodeActivity as its "url" extra.
        final String url = bind ? API.User.bindPhoneCode : API.User.registerPhoneCode;
        Net net = Net.url(url);
        net.param("country_code", regionV.getText().toString());
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The child gets the phone, the country code under "code" and the url; its
                    // answer comes back with request code get_code.
                    startActivityForResult(new Intent(getActivity(), ValidatePhoneCodeActivity.class).putExtra("phone", phone)
                            .putExtra("code", regionV.getText().toString()).putExtra("url", url), get_code);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK answers are used, so a cancelled country pick keeps the current country
        // and a cancelled code entry sends nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == country_choice) {
            countryV.setText(data.getStringExtra("country"));
            regionV.setText(data.getStringExtra("region"));
        } else if (requestCode == get_code) {
            // The child returns the typed code under "code", the same key this screen used to send
            // it the country code.
            validate(data.getStringExtra("code"));
        }
    }

    /**
     * Checks the code, then logs in with it (binding it to the account in bind mode).
     */
    private void validate(final String code) {
        // The phone is read from the field now, and both the check and the follow-up request send
        // this value.
        final String phone = phoneV.getText().toString();
        Net net = Net.url(API.User.registerPhoneCodeValidate);
        net.param("phone", phone);
        net.param("code", code);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed check stops here; no login, bind or register request is made.
                if (!result.success()) {
                    return;
                }
                if (bind) {
                    // In bind mode, UserApi logs in with the account and password passed in from
                    // LoginActivity and binds the checked phone; onLogin then runs loggedIn, which
                    // closes this screen.
                    new UserApi(getActivity()).loginAndBindPhone(account, password, phone, code, regionV.getText().toString(), new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            loggedIn();
                        }
                    });
                    return;
                }
                // A phone login posts register with the checked code; openid, access_token, qqWx,
                // name and head come from the extras, which are null when the screen was opened
                // without them.
                Net register = Net.url(API.User.register);
                register.param("phone", phone);
                register.param("code", code);
                register.param("country_code", regionV.getText().toString());
                register.param("openid", openid);
                register.param("access_token", accessToken);
                register.param("qqWx", qqWx);
                register.param("name", name);
                register.param("head", heardUrl);
                register.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The register answer goes to UserApi.loginSuccess before loggedIn
                            // fires the event.
                            new UserApi(getActivity()).loginSuccess(result);
                            loggedIn();
                        }
                    }
                });
            }
        });
    }

    /**
     * Firing "loginSuccess" also finishes any LoginActivity whose listener is registered;
     * RESULT_OK then tells the caller that a login happened.
     */
    private void loggedIn() {
        bus.fireEvent("loginSuccess");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * to_apply opens the terms; phone_login goes back to the account login.
     */
    @OnClick({R.id.to_apply, R.id.phone_login})
    public void onClick(View v) {
        // The only other id bound here is phone_login, which just closes this screen.
        if (v.getId() == R.id.to_apply) {
            UrlScheme.toUrl(this, API.User.agreement);
        } else {
            finish();
        }
    }

    @OnClick(R.id.to_privacy)
    public void toPrivacy() {
        UrlScheme.toUrl(this, API.User.privacy);
    }
}
