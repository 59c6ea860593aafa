// Stand-in for the LRecyclerView library (not served by any registry): load-next-page callback.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
