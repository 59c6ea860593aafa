/*
 * Searches videos through a paged list adapter that requests API.Video.videoSearch with a
 * "keywords" parameter. onCreate inflates the empty-state stub, attaches it to the list, and loads
 * the first page using the edit box's current text. The keyboard search action, the search button
 * and the clear button all go through search(). search() updates the keyword and the header, then
 * refreshes the adapter, and the clear icon follows whether the box has text.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoSearchDataView;
import net.duohuo.magappx.video.model.VideoSearchItem;

@SchemeName("videoSearch")
public class VideoSearchActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;

    @BindView(R.id.empty_box)
    ViewStub stub;

    @BindView(R.id.search_clear)
    View searchClearV;

    @BindView(R.id.reecommend_title)
    TextView reecommendTitleV;

    @BindView(R.id.short_search_edit)
    EditText shortSearchEdit;

    /**
     * Holds the "keywords" parameter between requests. search() changes it and then refreshes.
     */
    DataPageAdapter adapter;

    /**
     * Trimmed copy of the last non-empty query. The adapter itself is sent the untrimmed text.
     */
    private String edInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_search_activity);
        searchClearV.setVisibility(View.GONE);

        // A ViewStub can be inflated only once, so the inflated box is kept and passed to
        // setEmptyView.
        View emptyBox = stub.inflate();

        ImageView image = emptyBox.findViewById(R.id.list_empty_image);
        TextView hintV = emptyBox.findViewById(R.id.list_empty_text);

        image.setImageResource(R.drawable.exception_no_search_results);
        hintV.setText("暂无内容");

        listView.setEmptyView(emptyBox);

        adapter = new DataPageAdapter(this, API.Video.videoSearch, VideoSearchItem.class, VideoSearchDataView.class);
        // The box is normally empty at this point, so the first page is requested with an empty
        // keyword, matching the empty branch of search().
        adapter.param("keywords", shortSearchEdit.getText().toString());
        listView.setAdapter(adapter);
        adapter.next();

        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                // Returning false leaves the editor's default handling of the action in place
                // after the search runs.
                return false;

            }
        });
    }

    @OnClick(R.id.icon_navi_back)
    public void cancel() {
        finish();
    }

    /**
     * 文本改变显示小X号
     */
    @OnTextChanged(R.id.short_search_edit)
    public void onTextChanged(){
        // The clear icon shows only while the box contains text. This includes whitespace, because
        // the check uses the untrimmed string.
        searchClearV.setVisibility(!TextUtils.isEmpty(shortSearchEdit.getText().toString()) ? View.VISIBLE:View.GONE);
    }

    /**
     * 点击清除
     */
    @OnClick(R.id.search_clear)
    public void onClear(View v){
        // Emptying the box fires onTextChanged, which hides the clear icon. search() then takes
        // its empty branch and reloads the recommended list.
        shortSearchEdit.setText("");
        search();
    }

    /**
     * 点击搜索
     */
    @OnClick(R.id.search)
    public void onSearch(View v){
        search();
    }


    public void search(){
        // Empty text sends an empty keyword with the recommended-video title. Otherwise the title
        // quotes the query, and the raw text is sent; for example, " cat " is sent as " cat "
        // while edInput becomes "cat".
        if (TextUtils.isEmpty(shortSearchEdit.getText().toString())) {
            adapter.param("keywords", "");
            reecommendTitleV.setText("推荐视频");
        } else {
            reecommendTitleV.setText("与“" + shortSearchEdit.getText().toString() + "”相关的");
            edInput = shortSearchEdit.getText().toString().trim();
            adapter.param("keywords", shortSearchEdit.getText().toString());
        }

        // Reloads the list from the first page with the new keyword.
        adapter.refresh();
    }
}
