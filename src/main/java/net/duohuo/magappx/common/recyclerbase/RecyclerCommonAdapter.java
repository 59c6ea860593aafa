/*
 * Every view holder inflates the layout id given at construction and ignores viewType; the holder
 * is a RecyclerViewHolder, whose views are then looked up by id.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * A MultiItemTypeAdapter whose rows all come from one layout.
 */
public abstract class RecyclerCommonAdapter<T> extends MultiItemTypeAdapter<T> {
    private final int layoutId;

    public RecyclerCommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        this.layoutId = layoutId;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the layout's own LayoutParams and leaves
        // attaching the row to the RecyclerView.
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }
}
