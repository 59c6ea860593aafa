/*
 * Subclasses supply row creation and convert. onBindViewHolder wires a click and a long click on
 * each row's itemView, then calls convert with the item at that position. The list is held by
 * reference and can be replaced through setmDatas, which does not notify the adapter, so the
 * caller must call a notify method after changing the list.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * A RecyclerView adapter over a list of items, shown in RecyclerViewHolders, that hands taps and
 * long presses on a row to its OnItemClickListener.
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    protected Context mContext;
    protected List<T> mDatas;
    private OnItemClickListener onItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setmDatas(List<T> datas) {
        mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Shows the item in the row.
     */
    protected abstract void convert(RecyclerViewHolder holder, T t, int position);

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        // Listeners are set again on every bind and read onItemClickListener at tap time, so a
        // listener set after binding still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getAdapterPosition gives the row's position at tap time, which can differ
                    // from the bound position after items move. It can be -1 (NO_POSITION) while
                    // the row is being removed.
                    onItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returns false when there is no listener, so the long press is not consumed.
                return onItemClickListener != null && onItemClickListener.onItemLongClick(v, holder, holder.getAdapterPosition());
            }
        });
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives 0 rows, so onBindViewHolder is never called for
        // it.
        return mDatas == null ? 0 : mDatas.size();
    }
}
