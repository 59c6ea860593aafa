package net.duohuo.magappx.main.login;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.main.login.model.UserPreference;

import okhttp3.CookieJar;

/**
 * Who is logged in: keeps a login answer's user and logs the chat in, forgets both on logout, and
 * runs an action once the user is logged in.
 */
public class UserApi {
    public interface LoginCallBack {
        void onLogin();
    }

    private final Activity activity;

    public UserApi(Activity activity) {
        this.activity = activity;
    }

    public static boolean checkLogin() {
        return Ioc.get(UserPreference.class).getUserId() > 0;
    }

    /**
     * Runs callBack now when logged in; else opens the login screen and runs it on the
     * "loginSuccess" event that a login fires.
     */
    public static void afterLogin(Activity activity, final LoginCallBack callBack) {
        if (checkLogin()) {
            callBack.onLogin();
            return;
        }
        final EventBus bus = Ioc.get(EventBus.class);
        final String key = UserApi.class.getName() + activity.getClass().getName();
        bus.clearEvents("loginSuccess");
        bus.registerListener("loginSuccess", key, new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                bus.unregisterListener("loginSuccess", key);
                if (checkLogin()) {
                    callBack.onLogin();
                }
                return super.doInUI(event);
            }
        });
        UrlScheme.toUrl(activity, UrlScheme.appcode + "://login");
    }

    /**
     * Keeps the user of a successful login answer ("data": user_id, name, head, is_manage). An
     * answer without a user (LoginAndBindActivity hands on its code check's) leaves the login as it
     * is.
     */
    public void loginSuccess(Result result) {
        JSONObject data = result.getData();
        if (data == null || !data.containsKey("user_id")) {
            return;
        }
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = SafeJsonUtil.getInteger(data, "user_id");
        preference.name = SafeJsonUtil.getString(data, "name");
        preference.head = SafeJsonUtil.getString(data, "head");
        preference.isManage = SafeJsonUtil.getBoolean(data, "is_manage");
        preference.commit();
        loginChat();
    }

    /**
     * Logs the chat core in as the kept user, with the session token of the login; nothing while
     * nobody is logged in.
     */
    public static void loginChat() {
        String token = ((SimpleCookieJar) Ioc.get(CookieJar.class)).get("session");
        if (!checkLogin() || token == null) {
            return;
        }
        MagappChatCore.getInstance().getLoginService().login(MagappChatCore.user_prefix + Ioc.get(UserPreference.class).getUserId(), token, new LoginStateCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    public void logout() {
        MagappChatCore.getInstance().logout();
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 0;
        preference.name = null;
        preference.head = null;
        preference.isManage = false;
        preference.commit();
    }

    /**
     * Binds a WeChat account (its openid and token) to the logged-in user; task gets the answer.
     */
    public void bindWx(String openid, String accessToken, Task task) {
        bind(API.User.bindWx, openid, accessToken, task);
    }

    public void bindQQ(String openid, String accessToken, Task task) {
        bind(API.User.bindQQ, openid, accessToken, task);
    }

    private static void bind(String url, String openid, String accessToken, Task task) {
        Net net = Net.url(url);
        net.param("openid", openid);
        net.param("access_token", accessToken);
        net.post(task);
    }

    /**
     * Logs in with an account and binds to it the phone whose code was checked; callBack runs once
     * the login is kept.
     */
    public void loginAndBindPhone(String name, String password, String phone, String code, String countryCode, final LoginCallBack callBack) {
        Net net = Net.url(API.User.login);
        net.param("account", name);
        net.param("password", password);
        net.param("phone", phone);
        net.param("code", code);
        net.param("country_code", countryCode);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    loginSuccess(result);
                    callBack.onLogin();
                }
            }
        });
    }
}
