package net.duohuo.magappx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.BaseWebActivity;

/**
 * Opens a link: "appcode://key?a=1&b=2" opens the screen that the router
 * net.duohuo.core.build.UrlSchemeProxy names for key, with each query parameter as a String extra;
 * a web address opens in the web screen. A key that no screen takes is toasted.
 */
public class UrlScheme {
    public static String appcode = Ioc.getApplicationContext().getString(R.string.app_code);

    public static void toUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            intent = new Intent(context, BaseWebActivity.class);
            intent.putExtra("url", url);
        } else {
            Uri uri = Uri.parse(url);
            Class<?> screen = url.startsWith(appcode + "://") ? activityFor(uri.getHost()) : null;
            if (screen == null) {
                Ioc.get(IDialog.class).showToastShort(context, "暂不支持打开此链接");
                return;
            }
            intent = new Intent(context, screen);
            for (String name : uri.getQueryParameterNames()) {
                intent.putExtra(name, uri.getQueryParameter(name));
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The activity of a scheme key, asked of the router found by name; null when there is none.
     */
    static Class<?> activityFor(String key) {
        return routerLookup("urlToActivity", key);
    }

    /**
     * The fragment of a scheme key (a tab's page), asked of the router; null when there is none.
     */
    public static Class<?> fragmentFor(String key) {
        return routerLookup("urlToFragment", key);
    }

    private static Class<?> routerLookup(String method, String key) {
        try {
            Class<?> router = Class.forName("net.duohuo.core.build.UrlSchemeProxy");
            return (Class<?>) router.getMethod(method, String.class).invoke(null, key);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (Exception e) {
            throw new IllegalStateException("The router failed for " + key, e);
        }
    }
}
