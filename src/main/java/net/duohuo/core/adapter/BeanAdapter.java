/*
 * getView asks dataViewClassOf for each item's DataView class, reuses the recycled row's DataView
 * only when its tag is of exactly that class, or else builds a new one through its Context
 * constructor and wraps it if a wrap layout is set. It then hands the DataView the adapter,
 * position, click listener and unwrapped data on every call. The values list and the extras map
 * are the shared state: DataViews read extras through their own get fallback. Rows are wrapped
 * only when first built, so setWrapLayout needs to be called before the list first shows rows.
 */
package net.duohuo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list adapter that shows each item through a DataView: the adapter's DataView class, or, for
 * an item that is a TypeBean (or for an adapter made with a type key), the DataView registered for
 * its type. Values set on the adapter can be read by its DataViews. With a wrap layout, each row
 * sits inside that layout's container view.
 */
public class BeanAdapter<T> extends BaseAdapter {
    public interface OnItemClickListener {
        void onItemClick(Object item, int position);
    }

    protected Context context;
    /**
     * May mix TypeBeans with plain items; getItem unwraps TypeBeans and getTItem does not.
     */
    protected final List<T> values = new ArrayList<>();
    /**
     * May be null, as DataPageAdapter passes; dataViewClassOf then needs a type for every item or
     * it throws.
     */
    protected Class<? extends DataView> dataViewClass;
    /**
     * Type used for items that carry no type of their own.
     */
    protected String typeKey;
    private final Map<String, Object> extras = new HashMap<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Zero means rows are not wrapped.
     */
    private int wrapLayoutId;
    private int wrapContainerId;

    public BeanAdapter(Context context, Class<? extends DataView> dataViewClass) {
        this.context = context;
        this.dataViewClass = dataViewClass;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    /**
     * The item's data (a TypeBean's data).
     */
    @Override
    public Object getItem(int position) {
        Object item = values.get(position);
        return item instanceof TypeBean ? ((TypeBean) item).getData() : item;
    }

    /**
     * The item as it is kept.
     */
    public T getTItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<T> getValues() {
        return values;
    }

    public void addAll(Collection<? extends T> items) {
        if (items != null) {
            values.addAll(items);
        }
        // Notifies even when items is null, so the list still redraws.
        notifyDataSetChanged();
    }

    public void clear() {
        values.clear();
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // Does not call notifyDataSetChanged itself, unlike addAll and clear.
        values.remove(position);
    }

    /**
     * These values are what DataView.get falls back to when the view has none under the key.
     */
    public void set(String key, Object value) {
        extras.put(key, value);
    }

    public Object get(String key) {
        return extras.get(key);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setWrapLayout(int layoutId, int containerId) {
        this.wrapLayoutId = layoutId;
        this.wrapContainerId = containerId;
    }

    public int getWrapLayoutId() {
        return wrapLayoutId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        Class<? extends DataView> clz = dataViewClassOf(values.get(position));
        // The exact class check means a recycled row of another type (or of a subclass) gets a
        // fresh DataView instead of being rebound.
        DataView dataView = convertView != null && convertView.getTag() != null
                && convertView.getTag().getClass() == clz ? (DataView) convertView.getTag() : null;
        // A reused row is returned as is, wrap included, because the tag sits on the outermost
        // view.
        View row = convertView;
        if (dataView == null) {
            dataView = create(clz);
            row = dataView.getRootView();
            if (wrapLayoutId != 0) {
                // Inflating against parent without attaching gives the wrap layout params from the
                // list.
                View wrap = LayoutInflater.from(context).inflate(wrapLayoutId, parent, false);
                ((ViewGroup) wrap.findViewById(wrapContainerId)).addView(row);
                row = wrap;
            }
            row.setTag(dataView);
        }
        // These are set on each bind because a reused DataView last showed another position;
        // setData comes last so bindView already sees them.
        dataView.setAdapter(this);
        dataView.setPosition(position);
        dataView.setOnItemClickListener(onItemClickListener);
        dataView.setData(getItem(position));
        return row;
    }

    private Class<? extends DataView> dataViewClassOf(Object item) {
        // Example: a TypeBean typed "a" uses "a"; a TypeBean with a null type or a plain item uses
        // typeKey; with typeKey also null, the adapter's dataViewClass is used.
        String type = item instanceof TypeBean && ((TypeBean) item).getType() != null ? ((TypeBean) item).getType() : typeKey;
        Class<? extends DataView> clz = type == null ? dataViewClass : TypeBean.dataViewClass(type);
        // Reached when the type has no registered DataView, or no type applies and dataViewClass
        // is null.
        if (clz == null) {
            throw new IllegalStateException("No DataView for type " + type);
        }
        return clz;
    }

    private DataView create(Class<? extends DataView> clz) {
        try {
            // getConstructor finds only a public (Context) constructor; any reflection failure is
            // rethrown as IllegalStateException.
            Constructor<? extends DataView> c = clz.getConstructor(Context.class);
            return c.newInstance(context);
        } catch (Exception e) {
            throw new IllegalStateException("Unable to create " + clz.getName(), e);
        }
    }
}
