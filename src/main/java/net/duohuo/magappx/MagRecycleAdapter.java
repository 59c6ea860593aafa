/*
 * Pages typed items into a RecyclerView. The data builder turns each successful answer's list into
 * TypeBeans. getItemViewType maps each item's type key to its registered DataView class and
 * numbers the classes in the order they are first seen. onCreateViewHolder then creates a DataView
 * of the class with that number, and the holder passes position and data to it on each bind.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.magappx.common.dataview.DataViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView list paged from a URL whose items each name their type ("_type"): each shows in
 * the DataView registered for its type (see TypeBean).
 */
public class MagRecycleAdapter extends DataPageRecycleAdapter {
    /**
     * The DataView classes seen so far; a class's index here is its view type, so entries are only
     * appended, never removed or reordered.
     */
    private final List<Class<? extends DataView>> types = new ArrayList<>();

    public MagRecycleAdapter(Context context, String url) {
        // No bean class is passed; the data builder set below does the parsing.
        super(context, url, null);
        setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // A failed answer, or one without a list, yields null for that page.
                if (!result.success() || result.getList() == null) {
                    return null;
                }
                return TypeBean.parseList(result.getList().toJSONString(), JSONObject.class);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        String type = ((TypeBean) vaules.get(position)).getType();
        Class<? extends DataView> clz = TypeBean.dataViewClass(type);
        // A type with no registered DataView stops the list with an exception.
        if (clz == null) {
            throw new IllegalStateException("No DataView for type " + type);
        }
        if (!types.contains(clz)) {
            types.add(clz);
        }
        // For example, items typed banner, comment, banner give view types 0, 1, 0.
        return types.indexOf(clz);
    }

    @Override
    public MagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is an index into types, which getItemViewType has filled before a holder of
        // that type is asked for.
        return new DataViewHolder(DataViewUtil.create(context, types.get(viewType)));
    }

    static class DataViewHolder extends MagViewHolder<TypeBean> {
        private final DataView dataView;

        DataViewHolder(DataView dataView) {
            super(dataView.getRootView());
            this.dataView = dataView;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void bindValue(TypeBean item, int position) {
            dataView.setPosition(position);
            dataView.setData(item.getData());
        }
    }
}
