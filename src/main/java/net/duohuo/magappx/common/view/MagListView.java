package net.duohuo.magappx.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.util.IUtil;

/**
 * A list for a DataPageAdapter: a "more" row at the bottom loads the next page when tapped (or,
 * after setAutoLoad, when the list is scrolled to it); a row at the top tells of a refresh.
 */
public class MagListView extends ListView {
    private final TextView topV;
    private final TextView moreV;
    private DataPageAdapter pageAdapter;
    private boolean autoLoad;

    public MagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        topV = row(context);
        topV.setVisibility(View.GONE);
        addHeaderView(topV, null, false);
        moreV = row(context);
        moreV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        addFooterView(moreV, null, false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (autoLoad && total > 0 && first + visible >= total) {
                    next();
                }
            }
        });
    }

    /**
     * A row that tells the list's state in a line of text.
     */
    public static TextView row(Context context) {
        TextView row = new TextView(context);
        row.setGravity(Gravity.CENTER);
        int padding = IUtil.dip2px(context, 12);
        row.setPadding(padding, padding, padding, padding);
        return row;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        pageAdapter = adapter instanceof DataPageAdapter ? (DataPageAdapter) adapter : null;
        if (pageAdapter != null) {
            pageAdapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    showMore();
                }
            });
        }
        showMore();
    }

    private void showMore() {
        moreV.setText(pageAdapter != null && pageAdapter.hasMore() ? "点击加载更多" : "没有更多了");
    }

    private void next() {
        if (pageAdapter != null && pageAdapter.hasMore()) {
            moreV.setText("加载中...");
            pageAdapter.next();
        }
    }

    /**
     * Loads the next page as soon as the list is scrolled to its end.
     */
    public void setAutoLoad() {
        autoLoad = true;
    }

    public void hideMoreView() {
        moreV.setVisibility(View.GONE);
    }

    public void hideTopBottom() {
        topV.setVisibility(View.GONE);
        hideMoreView();
    }

    public void addHeader(View view) {
        addHeaderView(view);
    }

    /**
     * Loads the list again from its first page, telling so at the top.
     */
    public void autoRefresh() {
        topV.setText("刷新中...");
        topV.setVisibility(View.VISIBLE);
        if (pageAdapter != null) {
            pageAdapter.refresh();
        }
    }

    /**
     * A refresh has ended: msg shows at the top for a moment.
     */
    public void onTopBack(boolean success, String msg) {
        topV.setText(msg);
        topV.setVisibility(View.VISIBLE);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                topV.setVisibility(View.GONE);
            }
        }, 1000);
    }
}
