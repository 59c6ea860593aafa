/*
 * Shows browsing records through a DbBeanAdapter over BrowseRecordsDbBean rows, with each row
 * drawn by BrowseRecordsDataView.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.BindView;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.BrowseRecordsDataView;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;

/**
 * The pages the user looked at, as kept in DhDB; a row opens its page, a swipe deletes it.
 */
@SchemeName("history")
public class BrowseRecordsActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("浏览记录");
        DbBeanAdapter adapter = new DbBeanAdapter(this, BrowseRecordsDbBean.class, BrowseRecordsDataView.class);
        // The rows are loaded before the adapter goes onto the list. The list's more view is
        // hidden because nothing here asks for further pages.
        adapter.refresh();
        listView.setAdapter(adapter);
        listView.hideMoreView();
    }
}
