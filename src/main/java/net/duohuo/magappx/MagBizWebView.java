package net.duohuo.magappx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.duohuo.magappx.common.activity.FileDownLoadActivity;

/**
 * The app's web view: scripts and storage on, and links open inside it. A link to a file (a
 * thread's attachment) opens the download screen, with the attachment's encryptAid where the link
 * names it.
 */
public class MagBizWebView extends WebView {

    public MagBizWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(getContext(), FileDownLoadActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("filename", URLUtil.guessFileName(url, contentDisposition, mimetype));
                intent.putExtra("encryptAid", Uri.parse(url).getQueryParameter("encryptAid"));
                getContext().startActivity(intent);
            }
        });
    }
}
