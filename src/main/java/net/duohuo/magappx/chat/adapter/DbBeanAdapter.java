package net.duohuo.magappx.chat.adapter;

import android.content.Context;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;

import java.util.Collections;

/**
 * Shows the beans of one class kept in the database (the latest first); refresh reads them again
 * after a row was added or deleted.
 */
public class DbBeanAdapter<T> extends BeanAdapter<T> {
    private final Class<T> beanClass;

    public DbBeanAdapter(Context context, Class<T> beanClass, Class<? extends DataView> dataViewClass) {
        super(context, dataViewClass);
        this.beanClass = beanClass;
        refresh();
    }

    public void refresh() {
        values.clear();
        values.addAll(Ioc.get(DhDB.class).queryList(beanClass, null));
        Collections.reverse(values);
        notifyDataSetChanged();
    }
}
