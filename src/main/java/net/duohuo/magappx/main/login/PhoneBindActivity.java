package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Binds a phone to the account, with the code sent to it; type, key and value (a sign-in waiting
 * for a phone) go with the bind. An answer that logs a user in is kept as the login.
 */
@SchemeName("phoneBind")
public class PhoneBindActivity extends MagBaseActivity {
    @BindView(R.id.phone)
    EditText phoneV;
    @BindView(R.id.code)
    EditText codeV;

    @Extra
    String type;
    @Extra
    String key;
    @Extra
    String value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_bind);
        setTitle("绑定手机号");
    }

    /**
     * The country code of the phone, when the screen is given one.
     */
    protected String countryCode() {
        return null;
    }

    @OnClick(R.id.get_code)
    public void getCode() {
        sendCode(this, API.User.bindPhoneCode, phoneV.getText().toString(), countryCode());
    }

    /**
     * Has url send a code to the phone, and says when it is sent.
     */
    static void sendCode(final MagBaseActivity activity, String url, String phone, String countryCode) {
        if (TextUtils.isEmpty(phone)) {
            activity.showToast("请输入手机号");
            return;
        }
        Net net = Net.url(url);
        net.param("country_code", countryCode);
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    activity.showToast("验证码已发送");
                }
            }
        });
    }

    @OnClick(R.id.confirm)
    public void confirm() {
        if (TextUtils.isEmpty(phoneV.getText()) || TextUtils.isEmpty(codeV.getText())) {
            showToast("请输入手机号和验证码");
            return;
        }
        Net net = Net.url(API.User.bindPhone);
        net.param("country_code", countryCode());
        net.param("phone", phoneV.getText().toString());
        net.param("code", codeV.getText().toString());
        net.param("type", type);
        net.param("key", key);
        net.param("value", value);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                if (result.getData() != null && result.getData().containsKey("user_id")) {
                    new UserApi(getActivity()).loginSuccess(result);
                    Ioc.get(EventBus.class).fireEvent("loginSuccess");
                }
                showToast("绑定成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
