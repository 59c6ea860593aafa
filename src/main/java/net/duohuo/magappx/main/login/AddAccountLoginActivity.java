/*
 * Login screen for adding another account: the user enters an account name and password, and a
 * POST to API.User.addChildrenAccount sets RESULT_OK and closes the screen when the server reports
 * success. Butter Knife binds the views and routes clicks and text changes to the annotated
 * methods. onTextChanged keeps the clear buttons and the login label in step with the two inputs.
 * loadingIcon doubles as the in-flight flag that blocks a second submit.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("addAccountLogin")
public class AddAccountLoginActivity extends MagBaseActivity {

    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.name_clear)
    @ClickAlpha
    View nameClearV;
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_clear)
    @ClickAlpha
    View passwordClearV;
    @BindView(R.id.login_text)
    TextView loginText;

    @Inject
    UserPreference preference;

    /**
     * Created in onCreate around loginIcon. Its loading state is what onLogin checks to block
     * repeat requests.
     */
    LoadingIcon loadingIcon;

    @Inject
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account_login);
        setSwipeBackEnable(false);
        setTitle("登录");
        getNavigator().setNaviBackTitle("取消");

        loadingIcon = new LoadingIcon(loginIcon);
        // Watchers only fire on edits, so this call sets the initial visibility and alpha.
        onTextChanged();
        nameV.setSelection(nameV.length());
        // Clears events stored under "loginSuccess" on the bus when this screen opens.
        bus.clearEvents("loginSuccess");
    }

    /**
     * Toggles by the label's current text: "显示" switches to plain text and relabels to "隐藏", and
     * anything else masks the password again. The cursor is then put back at the end.
     */
    @OnClick({R.id.password_show_or_hide})
    public void setPasswordShowOrHide(View view) {
        TextView textView = (TextView) view;
        if ("显示".equals(textView.getText())) {
            textView.setText("隐藏");
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 明文显示密码
        } else {
            textView.setText("显示");
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());// 带点儿的密码
        }
        passwordV.setSelection(passwordV.length());
    }

    // 清空与清除按钮同一父布局中的输入框
    @OnClick({R.id.password_clear, R.id.name_clear})
    public void onClear(View view) {
        // Relies on the layout placing the input as the parent's second child (index 1). Any other
        // view there fails the cast.
        EditText editText = (EditText) ((ViewGroup) view.getParent()).getChildAt(1);
        editText.setText("");
    }


    @OnClick({R.id.login})
    public void onLogin(View view) {
        // Ignores taps while a request is still running, so one press yields at most one request.
        if (loadingIcon.isLoading()) {
            return;
        }
        String account = nameV.getText().toString();
        // An empty account or password stops here with a toast and sends no request.
        if (TextUtils.isEmpty(account)) {
            showToast("请输入用户名");
            return;
        }
        String pwd = passwordV.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
            return;
        }
        loadingIcon.loading();

        Net net = Net.url(API.User.addChildrenAccount);
        net.param("account", account);
        net.param("password", pwd);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The icon is stopped on both result and error so later taps are accepted again. A
                // result without success leaves the screen open.
                loadingIcon.stopLoading();
                if (result.success()) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError() {
                loadingIcon.stopLoading();
            }
        });
    }

    /**
     * Opens the change_pwd scheme with fromWhere set to "forget".
     */
    @OnClick({R.id.forget})
    public void toForget(View view) {
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }

    @OnTextChanged({R.id.name, R.id.password})
    public void onTextChanged() {
        nameClearV.setVisibility(!TextUtils.isEmpty(nameV.getText().toString()) ? View.VISIBLE : View.GONE);
        passwordClearV.setVisibility(!TextUtils.isEmpty(passwordV.getText().toString()) ? View.VISIBLE : View.GONE);
        // The login label is at full opacity only when both fields have text. For example, a name
        // with an empty password gives 0.6.
        ViewHelper.setAlpha(loginText, !TextUtils.isEmpty(nameV.getText().toString()) && !TextUtils.isEmpty(passwordV.getText().toString()) ? 1f : 0.6f);
    }
}
