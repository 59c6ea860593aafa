// Stand-in for the LRecyclerView library (not served by any registry): pull-to-refresh callback.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
