/*
 * Lists the stored watch records in a MagListView, each row drawn by WatchVideoRecordDataView from
 * a WatchVideoRecordBean.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.WatchVideoRecordDataView;
import net.duohuo.magappx.video.model.WatchVideoRecordBean;

/**
 * The watch history ("videoHistory"): the watched videos kept in DhDB, each removable by a swipe.
 */
@SchemeName("videoHistory")
public class WatchVideoRecordActivity extends MagBaseActivity {
    MagListView listView;
    DbBeanAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the column info screen; it must hold a MagListView under
        // R.id.listview for the cast below.
        setContentView(R.layout.column_info_activity);
        setTitle("观看历史");
        listView = (MagListView) findViewById(R.id.listview);
        adapter = new DbBeanAdapter(this, WatchVideoRecordBean.class, WatchVideoRecordDataView.class);
        listView.setAdapter(adapter);
        // The adapter shows nothing until refresh loads the records.
        adapter.refresh();
    }
}
