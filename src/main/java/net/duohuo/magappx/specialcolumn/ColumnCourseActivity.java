/*
 * Shared skeleton for the course screens. onCreate inflates the subclass layout, puts the column's
 * other contents in the list footer, and attaches a comment adapter for contentId. It then starts
 * both the content request and the first comment page. load() is the single path that fills the
 * screen: on success it sets the title, fills the footer, and hands the whole answer to the
 * subclass's showHead(). Subclasses call load() again after a purchase or after switching to
 * another content, so showHead must tolerate repeated calls.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;
import net.duohuo.magappx.specialcolumn.dataview.ColumnCommentDetailDataView;
import net.duohuo.magappx.specialcolumn.dataview.ColumnContentListDataView;

/**
 * What the text, audio and video course screens share: the content (contentView) shown by the
 * screen's head, then the other contents of its column and the comments.
 */
public abstract class ColumnCourseActivity extends MagBaseActivity {
    @Extra
    String contentId;
    @Extra
    String comment_id;

    /**
     * Subclasses add their head views to this list in showHead().
     */
    ListView listView;
    ColumnContentListDataView contentsDataView;
    DataPageAdapter comments;

    /**
     * The returned layout must contain R.id.listview, which onCreate casts to ListView.
     */
    protected abstract int layout();

    /**
     * Shows the content's answer in the screen's head.
     */
    protected abstract void showHead(JSONObject data);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        listView = (ListView) findViewById(R.id.listview);
        contentsDataView = new ColumnContentListDataView(this);
        // The other contents of the column sit below the comments as the list footer.
        listView.addFooterView(contentsDataView.getRootView());
        comments = new DataPageAdapter(this, API.SpecialColumn.commentList, JSONObject.class, ColumnCommentDetailDataView.class);
        comments.param("content_id", contentId);
        listView.setAdapter(comments);
        // The content request and the first comment page run side by side; neither waits for the
        // other.
        load();
        comments.next();
    }

    /**
     * Loads the content (again, after a purchase).
     */
    void load() {
        Net net = Net.url(API.SpecialColumn.contentView);
        net.param("id", contentId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed answer shows its message and leaves the title, footer and head as they
                // were.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                JSONObject data = result.getData();
                setTitle(SafeJsonUtil.getString(data, "title"));
                // The footer receives the column link as a separate value before its rows are set.
                contentsDataView.set("column_link", SafeJsonUtil.getString(data, "column_link"));
                // The answer's "column_contents" array is turned back into a JSON string and
                // parsed into ColumnInfoItem rows for the footer.
                contentsDataView.setData(JSON.parseArray(String.valueOf(SafeJsonUtil.getJSONArray(data, "column_contents")), ColumnInfoItem.class));
                showHead(data);
            }
        });
    }
}
