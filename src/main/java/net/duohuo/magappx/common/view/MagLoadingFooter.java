package net.duohuo.magappx.common.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;

/**
 * The last row of a recycler list: it tells whether the next page is loading, may follow, or
 * whether the list has ended.
 */
public class MagLoadingFooter implements ILoadMoreFooter {
    private final TextView footV;

    public MagLoadingFooter(Context context) {
        footV = MagListView.row(context);
        onComplete();
    }

    @Override
    public View getFootView() {
        return footV;
    }

    @Override
    public void onLoading() {
        footV.setText("加载中...");
    }

    @Override
    public void onComplete() {
        footV.setText("上拉加载更多");
    }

    @Override
    public void onNoMore() {
        footV.setText("没有更多了");
    }
}
