package net.duohuo.magappx;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Task;

import java.util.List;

import butterknife.ButterKnife;

/**
 * A RecyclerView list paged from a URL, as DataPageAdapter pages a ListView: next() asks for the
 * following page, refresh() starts over; the answer's "list" is read as the bean class. Each row is
 * a MagViewHolder that the subclass makes.
 */
public abstract class DataPageRecycleAdapter extends RecyclerView.Adapter<DataPageRecycleAdapter.MagViewHolder> {
    protected Context context;
    private final DataPageAdapter pages;
    /**
     * The items loaded so far.
     */
    protected List<Object> vaules;

    public DataPageRecycleAdapter(Context context, String url, Class clz) {
        this.context = context;
        pages = new DataPageAdapter(context, url, clz, null);
        vaules = pages.getValues();
        pages.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                notifyDataSetChanged();
            }
        });
    }

    public DataPageRecycleAdapter param(String key, Object value) {
        pages.param(key, value);
        return this;
    }

    public void setDataBuilder(DataPage.DataBuilder dataBuilder) {
        pages.setDataBuilder(dataBuilder);
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        pages.addOnLoadSuccessCallBack(callBack);
    }

    public void next() {
        pages.next();
    }

    public void refresh() {
        pages.refresh();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(MagViewHolder holder, int position) {
        holder.bindValue(vaules.get(position), position);
    }

    @Override
    public int getItemCount() {
        return vaules.size();
    }

    /**
     * A row: its views are bound (ButterKnife) when it is made; bindValue shows an item.
     */
    public abstract static class MagViewHolder<T> extends RecyclerView.ViewHolder {
        public MagViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public abstract void bindValue(T data, int position);
    }
}
