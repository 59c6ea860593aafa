package net.duohuo.magappx.main.login;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Who is logged in: keeps a login answer's user, forgets it on logout, and runs an action once
 * the user is logged in.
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
     * Keeps the user of a successful login answer ("data": user_id, name, head, is_manage).
     */
    public void loginSuccess(Result result) {
        JSONObject data = result.getData();
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = SafeJsonUtil.getInteger(data, "user_id");
        preference.name = SafeJsonUtil.getString(data, "name");
        preference.head = SafeJsonUtil.getString(data, "head");
        preference.isManage = SafeJsonUtil.getBoolean(data, "is_manage");
        preference.commit();
    }

    public void logout() {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 0;
        preference.name = null;
        preference.head = null;
        preference.isManage = false;
        preference.commit();
    }
}
