/*
 * Runs a simple search screen that keeps no history. onTextChanged shows the tools title, the
 * tools layout and the tip only while the search text is empty. onSearch loads the inherited url,
 * with a keyword query parameter, into the web view.
 */
package net.duohuo.magappx.more;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.web.BaseWebActivity;

/**
 * A short search: the tools area and a tip until a keyword is searched, then the web page of url
 * with the keyword.
 */
public class ShortSearchActivity extends BaseWebActivity {
    EditText shortSearchEdit;
    TextView shortSearchCancel;
    LinearLayout activitySearchPeople;
    MagBizWebView webView;
    View tooltitleV;
    LinearLayout toollayoutV;
    TextView tipV;
    View searchClearV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_search);
    }

    public void onTextChanged() {
        boolean empty = shortSearchEdit.getText().length() == 0;
        searchClearV.setVisibility(empty ? View.GONE : View.VISIBLE);
        // With empty text the button reads cancel and onSearch closes the screen; with text it
        // reads search.
        shortSearchCancel.setText(empty ? "取消" : "搜索");
        tooltitleV.setVisibility(empty ? View.VISIBLE : View.GONE);
        toollayoutV.setVisibility(empty ? View.VISIBLE : View.GONE);
        tipV.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public void onSearch(View view) {
        String keyword = shortSearchEdit.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            finish();
            return;
        }
        webView.setVisibility(View.VISIBLE);
        // Only keyword is added, so tea gives url with ?keyword=tea; the tools area stays as
        // onTextChanged last set it.
        webView.loadUrl(Uri.parse(url).buildUpon().appendQueryParameter("keyword", keyword).build().toString());
    }

    public void onClear(View view) {
        shortSearchEdit.setText("");
    }

    public void cancel(View view) {
        finish();
    }
}
