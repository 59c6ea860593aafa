// Stand-in for the LRecyclerView library (not served by any registry): wraps a list adapter and
// puts, in order, the refresh header slot, the added header views, the inner items and the
// load-more footer slot. Header and footer rows span the full width in grid layouts.
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_REFRESH = Integer.MIN_VALUE;
    private static final int TYPE_LOAD_MORE = Integer.MIN_VALUE + 1;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 2;

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter inner;
    private final List<View> headers = new ArrayList<>();
    private View refreshView;
    private View loadMoreView;

    @SuppressWarnings("rawtypes")
    public LRecyclerViewAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + innerStart(), count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start + innerStart(), count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + innerStart(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + innerStart(), count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    void setRefreshView(View view) {
        refreshView = view;
        notifyDataSetChanged();
    }

    void setLoadMoreView(View view) {
        loadMoreView = view;
        notifyDataSetChanged();
    }

    private int innerStart() {
        return (refreshView != null ? 1 : 0) + headers.size();
    }

    private boolean isSpecial(int viewType) {
        return viewType >= TYPE_REFRESH && viewType < TYPE_HEADER + headers.size();
    }

    @Override
    public int getItemCount() {
        return innerStart() + inner.getItemCount() + (loadMoreView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (refreshView != null) {
            if (position == 0) {
                return TYPE_REFRESH;
            }
            position--;
        }
        if (position < headers.size()) {
            return TYPE_HEADER + position;
        }
        position -= headers.size();
        if (position < inner.getItemCount()) {
            return inner.getItemViewType(position);
        }
        return TYPE_LOAD_MORE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View special = null;
        if (viewType == TYPE_REFRESH) {
            special = refreshView;
        } else if (viewType == TYPE_LOAD_MORE) {
            special = loadMoreView;
        } else if (isSpecial(viewType)) {
            special = headers.get(viewType - TYPE_HEADER);
        }
        if (special == null) {
            return inner.onCreateViewHolder(parent, viewType);
        }
        if (special.getParent() instanceof ViewGroup) {
            ((ViewGroup) special.getParent()).removeView(special);
        }
        if (special.getLayoutParams() == null) {
            special.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new RecyclerView.ViewHolder(special) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int p = position - innerStart();
        if (!isSpecial(holder.getItemViewType()) && p >= 0 && p < inner.getItemCount()) {
            inner.onBindViewHolder(holder, p);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        int p = position - innerStart();
        if (!isSpecial(holder.getItemViewType()) && p >= 0 && p < inner.getItemCount()) {
            inner.onBindViewHolder(holder, p, payloads);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        inner.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) lm;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isSpecial(getItemViewType(position))) {
                        return grid.getSpanCount();
                    }
                    return old == null ? 1 : old.getSpanSize(position - innerStart());
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        inner.onDetachedFromRecyclerView(recyclerView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (isSpecial(holder.getItemViewType())) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else {
            inner.onViewAttachedToWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (!isSpecial(holder.getItemViewType())) {
            inner.onViewDetachedFromWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (!isSpecial(holder.getItemViewType())) {
            inner.onViewRecycled(holder);
        }
    }
}
