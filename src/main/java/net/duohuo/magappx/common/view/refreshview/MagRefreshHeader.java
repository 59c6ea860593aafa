/*
 * Provides the refresh header for LRecyclerView: a single text row built by MagListView.row, whose
 * text the library switches through its callbacks. The row has no text until the first refresh
 * starts.
 */
package net.duohuo.magappx.common.view.refreshview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.IRefreshHeader;

import net.duohuo.magappx.common.view.MagListView;

/**
 * The row above a recycler list that tells of a running pull-to-refresh.
 */
public class MagRefreshHeader implements IRefreshHeader {
    private final TextView headerV;

    public MagRefreshHeader(Context context) {
        headerV = MagListView.row(context);
    }

    @Override
    public View getHeaderView() {
        return headerV;
    }

    @Override
    public void onRefreshing() {
        headerV.setText("刷新中...");
    }

    @Override
    public void refreshComplete() {
        headerV.setText("刷新完成");
    }
}
