package net.duohuo.magappx.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import net.duohuo.magappx.MagBizWebView;

/**
 * The app's web view for a page inside a screen (a paid text's body, a video's detail).
 */
public class MagWebView extends MagBizWebView {

    public MagWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Whether the page's scrolling is handed on to the scrolling screen around it.
     */
    public void isNestedScrolling(boolean nested) {
        setNestedScrollingEnabled(nested);
    }

    public void loadFromNet(String url) {
        if (!TextUtils.isEmpty(url)) {
            loadUrl(url);
        }
    }
}
