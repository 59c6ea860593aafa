/*
 * A vertical LinearLayout that inflates every row of its adapter at once, with no recycling. It
 * rebuilds all of its children whenever the adapter reports a change or an invalidation.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Shows every row of its adapter in a column, again whenever the adapter's data change: a list
 * inside a scrolling page.
 */
public class LinearListView extends LinearLayout {
    private ListAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onInvalidated() {
            fill();
        }
    };

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // Detaches from the previous adapter so that its later changes no longer rebuild this
            // view.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // The adapter must not be null: it is dereferenced here and in fill.
        adapter.registerDataSetObserver(observer);
        fill();
    }

    private void fill() {
        // Old rows are removed first. Each row is then built fresh, because getView receives a
        // null convertView.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
    }
}
