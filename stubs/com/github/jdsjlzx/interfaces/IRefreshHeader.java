// Stand-in for the LRecyclerView library (not served by any registry): the view shown above the
// list while a pull-to-refresh runs. LRecyclerView shows getHeaderView() only while refreshing.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface IRefreshHeader {
    View getHeaderView();

    /** A refresh has started. */
    void onRefreshing();

    /** The refresh has ended. */
    void refreshComplete();
}
