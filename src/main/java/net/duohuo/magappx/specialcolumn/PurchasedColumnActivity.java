/*
 * Two independent requests fill one list. The adapter pages the bought contents through
 * pageBuyContent. A one-off pageBuyColumn request turns each bought column into a
 * SpecialColumnInforDataView that is added as a list header above the contents. Neither request
 * waits for the other.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;
import net.duohuo.magappx.specialcolumn.dataview.ColumnInfoDataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnInforDataView;

/**
 * The user's purchases ("columnPurchased"): the bought columns on top, then the bought contents
 * (shown with their author, without tags).
 */
@SchemeName("columnPurchased")
public class PurchasedColumnActivity extends MagBaseActivity {
    MagListView listView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column_info_activity);
        // The title is fixed text, not taken from any answer.
        setTitle("我的订阅");
        listView = (MagListView) findViewById(R.id.listview);
        adapter = new DataPageAdapter(this, API.SpecialColumn.pageBuyContent, ColumnInfoItem.class, ColumnInfoDataView.class);
        // Stores "pageBuyContent" = "1" on the adapter; the value is passed through the adapter,
        // not sent as a request parameter here.
        adapter.set("pageBuyContent", "1");
        listView.setAdapter(adapter);
        // Starts the contents at their first page.
        adapter.next();
        Net net = Net.url(API.SpecialColumn.pageBuyColumn);
        // The column request carries no parameters.
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed answer or one without a list adds no headers, leaving only the
                // contents.
                if (!result.success() || result.getList() == null) {
                    return;
                }
                // The list is turned back into a JSON string and parsed into ColumnInforBean
                // objects. Each becomes its own header, in answer order: three bought columns give
                // three headers above the contents.
                for (ColumnInforBean column : JSON.parseArray(result.getList().toJSONString(), ColumnInforBean.class)) {
                    SpecialColumnInforDataView dataView = new SpecialColumnInforDataView(getActivity());
                    dataView.setData(column);
                    listView.addHeaderView(dataView.getRootView());
                }
            }
        });
    }
}
