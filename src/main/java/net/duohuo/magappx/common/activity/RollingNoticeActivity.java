/*
 * Lists info items for the category id passed in as an extra, with a header view above the list.
 * onCreate binds the views and adds the header before init creates the paging adapter and attaches
 * it to the list. For each successful load, onLoadSuccess sets the title from the response's
 * catName. On page 1 only, it also fills the header from the first "toppics" entry. onDestroy
 * calls removeAllMsg on the header view.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.info.dataview.InfoHeadDataView;
import net.duohuo.magappx.info.model.InfoHeadItem;
import net.duohuo.magappx.info.model.InfoItem;

@SchemeName("rollingNotice")
public class RollingNoticeActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {


    @Extra(def = "cat_id")
    String catId;

    @BindView(R.id.listview)
    MagListView listview;

    DataPageAdapter adapter;

    InfoHeadDataView infoHeadDataView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rolling_notice_activity);
        ButterKnife.bind(this);
        // The header is created and added here, before init attaches the adapter.
        infoHeadDataView = new InfoHeadDataView(getActivity());
        listview.addHeaderView(infoHeadDataView.getRootView());
        init();
    }

    private void init() {
        adapter = new DataPageAdapter(this, "http://mobile.app.example/mag/info/v1/info/infoListByCatId", "info_item");
        adapter.param("cat_id", catId);
        // The callback is registered before next() starts loading, so the first page's result
        // reaches onLoadSuccess.
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.next();
        listview.setAdapter(adapter);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // A failed result leaves the title and the header unchanged.
        if (task.getResult().success()) {
            List<InfoHeadItem> headItems = null;
            String catName = JSON.parseObject(task.getResult().plain(), InfoItem.class).getCatName();
            // Appending "" turns a null catName into the text "null" instead of passing null.
            this.getNavigator().setTitle(catName + "");
            // Only the first page touches the header; later pages update just the title.
            if (page == 1) {
                JSONObject object = task.getResult().json();
                // If the result has no JSON object, the header stays as it was.
                if (object == null) {
                    return;
                }
                // Without a toppics key the header is left alone. An empty or null list clears the
                // header with setData(null). With, say, three entries, only the first is shown.
                if (object.containsKey("toppics")) {
                    headItems = JSON.parseArray(object.getString("toppics"), InfoHeadItem.class);
                    if (headItems != null && headItems.size() > 0) {
                        infoHeadDataView.setData(headItems.get(0));
                    } else {
                        infoHeadDataView.setData(null);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate did not get as far as creating the header.
        if (infoHeadDataView != null) {
            infoHeadDataView.removeAllMsg();
        }
    }


}
