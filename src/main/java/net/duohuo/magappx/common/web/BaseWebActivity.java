package net.duohuo.magappx.common.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Shows a web page: the "url" extra, titled with the page's title.
 */
public class BaseWebActivity extends MagBaseActivity {
    @Extra
    protected String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getClass() != BaseWebActivity.class) {
            // the search screens built on it show their own layout
            return;
        }
        setContentView(R.layout.activity_web);
        MagBizWebView webView = (MagBizWebView) findViewById(R.id.webView);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
