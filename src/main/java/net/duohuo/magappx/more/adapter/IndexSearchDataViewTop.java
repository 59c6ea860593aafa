/*
 * Header of the hot-search section, with no data to show; its only behavior is opening
 * BrowseRecordsActivity when the browse-record box is tapped.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;

/**
 * 热搜模块头部
 */
public class IndexSearchDataViewTop extends DataView<Object> {

    public IndexSearchDataViewTop(Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.index_search_data_view_top, null);
        setView(rootView);
    }

    /**
     * Does nothing with its argument, because the header's content comes entirely from the layout
     * inflated in the constructor.
     */
    @Override
    public void bindView(Object o) {

    }
    @OnClick(R.id.browse_record_box)
    public void browseRecordBoxClick(){
        // An explicit intent that names the activity class directly, started from the context this
        // data view was built with.
        Intent intent = new Intent();
        intent.setClass(getContext(), BrowseRecordsActivity.class);
        getContext().startActivity(intent);
    }
}
