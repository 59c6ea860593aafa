package net.duohuo.core.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.ioc.Ioc;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * A view for one piece of data: a list row that a BeanAdapter makes, or a header made by hand.
 * setView binds the view's fields (ButterKnife), its @Inject fields and its proxy; setData shows
 * the data through bindView.
 */
public abstract class DataView<T> {
    protected Context context;
    public BeanAdapter.OnItemClickListener onItemClickListener;
    private View rootView;
    private T data;
    private int position;
    private BeanAdapter adapter;
    private final Map<String, Object> values = new HashMap<>();

    public DataView(Context context) {
        this.context = context;
    }

    public DataView(Context context, View view) {
        this(context);
        setView(view);
    }

    public void setView(View view) {
        rootView = view;
        ButterKnife.bind(this, view);
        Ioc.inject(this);
        ProxyTool.inject(context, this);
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    public T getData() {
        return data;
    }

    /**
     * Keeps the data and shows it.
     */
    public void setData(T data) {
        this.data = data;
        bindView(data);
    }

    /**
     * Shows data, which may be null (a view then clears or keeps what it shows).
     */
    public abstract void bindView(T data);

    /**
     * Shows the kept data again, after it changed.
     */
    public void notifyChange() {
        setData(data);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public BeanAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BeanAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemClickListener(BeanAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    /**
     * A value set on this view, or else on its adapter.
     */
    public Object get(String key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        return adapter == null ? null : adapter.get(key);
    }
}
