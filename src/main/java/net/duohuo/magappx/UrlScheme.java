package net.duohuo.magappx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.PageActivity;
import net.duohuo.magappx.common.web.BaseWebActivity;

/**
 * Opens a link: "appcode://key?a=1&b=2" opens the screen that the router UrlSchemeProxy names for
 * key, with each query parameter as a String extra (as the router's builders put them); a key
 * that only a page (fragment) takes shows that page in PageActivity; a web address opens in the
 * web screen. A key that neither takes is toasted.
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
            Class<?> screen = url.startsWith(appcode + "://") ? UrlSchemeProxy.urlToActivity(uri.getHost()) : null;
            boolean page = screen == null && url.startsWith(appcode + "://") && UrlSchemeProxy.urlToFragment(uri.getHost()) != null;
            if (screen == null && !page) {
                Ioc.get(IDialog.class).showToastShort(context, "暂不支持打开此链接");
                return;
            }
            intent = new Intent(context, page ? PageActivity.class : screen);
            if (page) {
                intent.setData(uri);
            }
            for (String name : uri.getQueryParameterNames()) {
                intent.putExtra(name, uri.getQueryParameter(name));
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
