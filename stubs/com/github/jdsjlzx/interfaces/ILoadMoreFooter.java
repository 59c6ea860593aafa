// Stand-in for the LRecyclerView library (not served by any registry): the view at the end of the
// list that shows the load-more state. LRecyclerView keeps getFootView() as the last row.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface ILoadMoreFooter {
    View getFootView();

    /** The next page is being loaded. */
    void onLoading();

    /** Loading has ended and more pages may follow. */
    void onComplete();

    /** The last page has been loaded. */
    void onNoMore();
}
