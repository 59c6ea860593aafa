/*
 * Runs an account-and-password login that, once it succeeds, ties an outside openid and
 * accessToken to the account as QQ or WeChat. onLogin posts the credentials, and a successful
 * reply goes to loginSuccess, which stores the login, binds, then fires "loginSuccess" and pops
 * back to LoginActivity. A 1004 reply switches the form to phone entry. From there ongetCode
 * checks the region and phone, codeGet asks for a code and opens ValidatePhoneCodeActivity, and
 * its result comes back through onActivityResult to onLoginBind. The country list parsed in
 * onCreate decides whether a region picker or a hint is shown.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class LoginAndBindActivity extends MagBaseActivity {

    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.name_clear)
    @ClickAlpha
    View nameClearV;
    @BindView(R.id.nameline)
    View namelineV;

    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_show_or_hide)
    @ClickAlpha
    ImageView passwordShowOrHide;
    @BindView(R.id.pswdline)
    View pswdlineV;
    @BindView(R.id.phone)
    EditText phoneV;
    @BindView(R.id.phone_clear)
    @ClickAlpha
    ImageView phoneClearV;
    @BindView(R.id.phonelayout)
    View phonelayoutV;
    @BindView(R.id.phoneline)
    View phonelineV;
    @BindView(R.id.login)
    @ClickAlpha
    View loginV;
    @BindView(R.id.login_bind)
    @ClickAlpha
    TextView loginBindV;
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    @BindView(R.id.phonetips)
    View phonetipsV;

    /**
     * Filled from the intent by the proxy and passed unchanged to bindQQ or bindWx.
     */
    @Extra
    String openid;

    @Extra
    String accessToken;

    /**
     * "qq" selects bindQQ; every other value, including the default "qqWx", selects bindWx.
     */
    @Extra(def = "qqWx")
    String qqWx;

    /**
     * True while a code request is in flight; codeGet returns early while it is set, so repeated
     * taps send one request.
     */
    boolean isCodeGetting = false;
    boolean isPswd = true;//默认密码不显示

    /**
     * Request codes that tell the two screens' results apart in onActivityResult.
     */
    private static final int get_code = 8;

    private static final int country_choice = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_wx_bind_account);
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);

        // The picker is shown when the list has more than one entry or global coding is on. For
        // example, two entries show the picker with the first preselected, while one entry with
        // global coding off shows the hint instead.
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        if((country != null && country.size() > 1) || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
            layoutV.setVisibility(View.VISIBLE);
            phonetipsV.setVisibility(View.GONE);
            // Global coding can be on with a null or empty list, so the first entry is read only
            // when one exists.
            if (country != null && country.size() > 0) {
                countryV.setText(country.getJSONObject(0).getString("country").toString());
                regionV.setText(country.getJSONObject(0).getString("code").toString());
            }
        }else {
            layoutV.setVisibility(View.GONE);
            phonetipsV.setVisibility(View.VISIBLE);
        }

        // Places the cursor after any text already in the name field.
        nameV.setSelection(nameV.length());
    }

    @OnClick(R.id.layout)
    public void choiceCountry() {
        Intent intent = new Intent();
        intent.setClass(this, CountryChoiceActivity.class);
        startActivityForResult(intent, country_choice);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, so data is read only when the other screen set a result.
        if (resultCode == RESULT_OK) {
            if (requestCode == country_choice) {
                String country = data.getStringExtra("country");
                String region = data.getStringExtra("region");
                countryV.setText(country);
                regionV.setText(region);
            } else if (requestCode == get_code) {
                // The verification code entered on the validation screen; an empty one starts
                // nothing.
                String result = data.getStringExtra("code");
                if(!TextUtils.isEmpty(result)) {
                    onLoginBind(result);
                }
            }
        }
    }

    @OnClick(R.id.login)
    public void onLogin(View v) {
        final String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        final String pswd = passwordV.getText().toString();
        if (TextUtils.isEmpty(pswd)) {
            showToast("请输入密码");
            return;
        }
        Net net = Net.url("https://mobile.site.example/mag/user/v1/user/login");
        net.param("account", name);
        net.param("password", pswd);
        net.post(new Task<Result>() {
            @Override
            public Object buildResult(Result result) {
                // Puts need_bind_phone under the code key of the response JSON, which onResult
                // then checks for.
                if ("1004".equals(result.code())) {
                    result.json().put("code", "need_bind_phone");
                }
                return result;
            }

            @Override
            public void onResult(Result result) {
                final String code = result.code();
                if ("1006".equals(code)) {
                    showToast("用户不存在");
                } else if ("need_bind_phone".equals(code)) {
                    showToast("当前用户不存在手机号请先绑定手机号");
                    // Hides the account form and shows the phone form; the login button is
                    // replaced by login_bind, which leads to ongetCode.
                    findViewById(R.id.accout_pswd).setVisibility(View.GONE);
                    findViewById(R.id.phonelayout).setVisibility(View.VISIBLE);
                    phonelineV.setVisibility(View.VISIBLE);
                    findViewById(R.id.login).setVisibility(View.GONE);
                    findViewById(R.id.login_bind).setVisibility(View.VISIBLE);
                } else {
                    if (result.success()) {
                        loginSuccess(result);
                    } else {
                        showToast(result.msg());
                    }
                }


            }
        });
    }

    /**
     * Stores the login through UserApi first, then binds. The event and the pop back to
     * LoginActivity run only in the bind task's callback, after binding returns.
     */
    private void loginSuccess(Result result) {

        Task task = new Task() {
            @Override
            public void onResult(Object result) {
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                Ioc.get(ActivityManager.class).popUntil(LoginActivity.class);
            }
        };
        UserApi userApi = new UserApi(getActivity());
        userApi.loginSuccess(result);
        // qqWx is never null here because the proxy replaces a missing value.
        if (qqWx.equals("qq")) {
            userApi.bindQQ(openid, accessToken, task);
        } else {
            userApi.bindWx(openid, accessToken, task);
        }
    }

    @OnClick(R.id.login_bind)
    public void ongetCode(View v) {
        String code = "";
        // With several countries or global coding switched on, the chosen region is used.
        // Otherwise, with exactly one, the configured code is used and the region field is
        // ignored. With no list or an empty one, the code stays empty and is sent as is.
        boolean globalCoding = Ioc.get(SiteConfig.class).global_coding_open_status == 1;
        if(country != null || globalCoding) {
            // Inside this branch, country is null only when global coding is on, so the region
            // field is read.
            if(country == null || country.size() > 1 || globalCoding) {
                code = regionV.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入区号");
                    return;
                }
            }else if (country.size() > 0) {
                code = country.getJSONObject(0).getString("code").toString();
                if (TextUtils.isEmpty(code)) {
                    showToast("请检查后台配置");
                    return;
                }
            }
        }

        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // The same URL goes on to the validation screen in the intent.
        codeGet("https://mobile.site.example/mag/user/v1/User/changePswdPhoneCode", code, phone);
    }
    /**
     * Sets the in-flight flag and clears it again on error or on any result, so a failed request
     * can be retried. A success opens ValidatePhoneCodeActivity with phone, code and url, and its
     * answer returns under get_code.
     */
    private void codeGet(final String url, final String code, final String phone) {
        if(isCodeGetting) {
            return;
        }
        isCodeGetting = true;

        Net net = Net.url(url);
        net.param("country_code", code);
        net.param("phone", phone);
        net.post(new Task<Result>() {

            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                // A failed result only clears the flag; no message is shown here.
                if (result.success()) {
                    Intent intent = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("code", code);
                    intent.putExtra("url", url);
                    startActivityForResult(intent, get_code);
                }
                isCodeGetting = false;
            }
        });
    }

    @OnFocusChange(R.id.name)
    public void onNameFocusChange(View v, boolean hasFocus) {
        // The underline is dark while the field has focus and hint-coloured otherwise.
        namelineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.name)
    public void onTextChanged() {
        // The clear button is visible only while the field holds text.
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.name_clear)
    public void onClear(View v) {
        nameV.setText("");
    }



    @OnFocusChange(R.id.password)
    public void onPswdFocusChange(View v, boolean hasFocus) {
        pswdlineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    /**
     * 是否显示密码
     */
    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View view) {
        // isPswd true means the text is currently masked, so this branch reveals it and swaps the
        // icon.
        if (isPswd) {
            //显示密码
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_f);
        } else {
            //不显示密码
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_b);
        }
        //切换状态
        isPswd = !isPswd;
        //设置光标所在位置
        passwordV.setSelection(passwordV.length());

    }

    //电话
    @OnFocusChange(R.id.phone)
    public void onPhoneFocusChange(View v, boolean hasFocus) {
        phonelineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.phone)
    public void onPhoneTextChanged() {
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
    }
    @OnClick(R.id.phone_clear)
    public void onphoneClear(View v) {
        phoneV.setText("");
    }
    /**
     * Set in onCreate and read by ongetCode; null when the configured string gives no array.
     */
    JSONArray country;

    /**
     * Called from onActivityResult with the code from the validation screen. It reads phone, name
     * and password from the fields as they are now, then checks the code with the server. A 1005
     * reply means the phone belongs to another account.
     */
    public void onLoginBind(String code) {
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        final String name = nameV.getText().toString();
        final String pswd = passwordV.getText().toString();
        Net net = Net.url("https://mobile.site.example/mag/user/v1/user/registerPhoneCodeValidate");
        net.param("phone", phone);
        net.param("code", code);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if ("1005".equals(result.code())) {
                    showToast("手机号已绑定其他账号");
                } else {
                    if (result.success()) {
                        UserApi userApi = new UserApi(getActivity());
                        // The last argument is sent as an empty string.
                        userApi.loginAndBindPhone(name, pswd, phone, code, "", new UserApi.LoginCallBack() {
                            @Override
                            public void onLogin() {
                                // loginSuccess receives the code-validation response, not a
                                // response from loginAndBindPhone.
                                loginSuccess(result);
                            }
                        });
                    } else {
                        showToast("登录失败");
                    }
                }
            }
        });
    }
}
