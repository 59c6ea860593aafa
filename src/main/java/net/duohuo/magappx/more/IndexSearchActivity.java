/*
 * Runs the search screen. onCreate builds a list whose only content is three headers: a top view,
 * the saved history, and the tools fetched from the server. search swaps that list for the web
 * view loaded with the keyword. The history lives in DhDB as HotSearchHistoryBean rows: search
 * writes them and showHistory reads them back, so a new search appears in the list after the next
 * showHistory. onTextChanged and onSearch agree: with empty text the button reads cancel and
 * onSearch closes the screen, and with text it reads search and onSearch searches.
 */
package net.duohuo.magappx.more;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.more.adapter.HotSearchHistoryDataView;
import net.duohuo.magappx.more.adapter.IndexSearchDataView;
import net.duohuo.magappx.more.adapter.IndexSearchDataViewTop;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;
import net.duohuo.magappx.more.bean.IndexSearchBean;

import java.util.Collections;
import java.util.List;

/**
 * Searching the site: before a search the list shows the browse records, the search history and
 * the tools; a search (kept in the history) shows the web page of url with the keyword, and fid,
 * circleId or punchCardCircleId narrow it to a forum or circle.
 */
@SchemeName("search")
public class IndexSearchActivity extends BaseWebActivity {
    EditText shortSearchEdit;
    TextView shortSearchCancel;
    MagListView listView;
    MagBizWebView webView;
    View searchClearV;
    @Extra
    String fid;
    @Extra
    String circleId;
    @Extra
    String punchCardCircleId;
    String searchUrl;
    HotSearchHistoryDataView historyDataView;
    IndexSearchDataView toolDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_search);
        // Kept apart from url at creation; search builds every query from this copy, and an empty
        // one makes search only refresh the history.
        searchUrl = url;
        listView.addHeaderView(new IndexSearchDataViewTop(this).getRootView());
        historyDataView = new HotSearchHistoryDataView(this);
        historyDataView.AddOnClickListener(new HotSearchHistoryDataView.OnClickListener() {
            @Override
            public void onClickListener(String str) {
                shortSearchEdit.setText(str);
                search(str);
            }
        });
        listView.addHeaderView(historyDataView.getRootView());
        toolDataView = new IndexSearchDataView(this);
        listView.addHeaderView(toolDataView.getRootView());
        // The list has no rows of its own; the headers added above are its whole content.
        listView.setAdapter(null);
        showHistory();
        Net net = Net.url(API.Common.defaulttools);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The reply list is turned into JSON text and parsed into IndexSearchBean
                    // items; on a failed reply the tools header keeps what it had.
                    toolDataView.setData(JSON.parseArray(result.getList().toJSONString(), IndexSearchBean.class));
                }
            }
        });
        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(shortSearchEdit.getText().toString());
                }
                // Returning false leaves the action unconsumed, so the editor's own handling of
                // the search key still runs.
                return false;
            }
        });
    }

    /**
     * Reads every saved row, reverses the order queryList returns them in, and hands the list to
     * the history header.
     */
    private void showHistory() {
        List<HotSearchHistoryBean> history = Ioc.get(DhDB.class).queryList(HotSearchHistoryBean.class, null);
        Collections.reverse(history);
        historyDataView.setData(history);
    }

    /**
     * Keeps the keyword in the history (once) and shows what the site finds; without a url the
     * history shows it.
     */
    void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        DhDB db = Ioc.get(DhDB.class);
        // A keyword already saved is deleted and saved again, so it is kept once as a new row; for
        // example, searching tea twice leaves one tea row.
        HotSearchHistoryBean kept = db.queryFrist(HotSearchHistoryBean.class, "text=?", keyword);
        if (kept != null) {
            db.delete(kept);
        }
        HotSearchHistoryBean bean = new HotSearchHistoryBean();
        bean.setText(keyword);
        db.save(bean);
        if (TextUtils.isEmpty(searchUrl)) {
            showHistory();
            return;
        }
        // Example: keyword tea, fid 5 and both circle ids empty give searchUrl with
        // ?keyword=tea&fid=5 added, or &keyword=tea&fid=5 if searchUrl already has a query. Empty
        // ids add nothing, and the ids go out as fid, circle_id and punch_card_circle_id.
        Uri.Builder builder = Uri.parse(searchUrl).buildUpon().appendQueryParameter("keyword", keyword);
        if (!TextUtils.isEmpty(fid)) {
            builder.appendQueryParameter("fid", fid);
        }
        if (!TextUtils.isEmpty(circleId)) {
            builder.appendQueryParameter("circle_id", circleId);
        }
        if (!TextUtils.isEmpty(punchCardCircleId)) {
            builder.appendQueryParameter("punch_card_circle_id", punchCardCircleId);
        }
        // The list is hidden while the page shows; onTextChanged brings it back once the text is
        // emptied.
        listView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(builder.build().toString());
    }

    public void onTextChanged() {
        boolean empty = shortSearchEdit.getText().length() == 0;
        searchClearV.setVisibility(empty ? View.GONE : View.VISIBLE);
        shortSearchCancel.setText(empty ? "取消" : "搜索");
        // Emptying the text returns to the list and reloads the history, which now holds the
        // searches made since it was last read.
        if (empty) {
            webView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            showHistory();
        }
    }

    public void onSearch(View view) {
        if (shortSearchEdit.getText().length() == 0) {
            finish();
            return;
        }
        search(shortSearchEdit.getText().toString());
    }

    public void onClear(View view) {
        shortSearchEdit.setText("");
    }

    public void cancel(View view) {
        finish();
    }
}
