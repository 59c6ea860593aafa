package net.duohuo.core.adapter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages a list from a URL: next() asks for the following page (the "page" parameter, from 1),
 * refresh() starts over from page 1. A page's items come from the DataBuilder when one is set,
 * else from the answer's "list", read as the bean class, or else each item by its own type key
 * (or the adapter's type key, its registered bean). A page with no items is the last; so is the
 * first of a singlePage list.
 */
public class DataPageAdapter extends BeanAdapter<Object> {
    private String url;
    private Class<?> beanClass;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private DataPage.DataBuilder dataBuilder;
    private final List<DataPage.OnLoadSuccessCallBack> callBacks = new ArrayList<>();
    private int page;
    private boolean hasMore = true;
    private boolean loading;
    private boolean singlePage;
    private boolean cache;
    private boolean showProgress = true;
    private int request;

    public DataPageAdapter(Context context, String url) {
        super(context, null);
        this.url = url;
    }

    public DataPageAdapter(Context context, String url, String typeKey) {
        this(context, url);
        this.typeKey = typeKey;
    }

    public DataPageAdapter(Context context, String url, Class<?> beanClass, Class<? extends DataView> dataViewClass) {
        super(context, dataViewClass);
        this.url = url;
        this.beanClass = beanClass;
    }

    public DataPageAdapter param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDataBuilder(DataPage.DataBuilder dataBuilder) {
        this.dataBuilder = dataBuilder;
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        callBacks.add(callBack);
    }

    public void singlePage() {
        singlePage = true;
    }

    public void cache() {
        cache = true;
    }

    public void hideProgress() {
        showProgress = false;
    }

    /**
     * Whether another page may follow.
     */
    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Loads the following page, unless one is loading or the last has come.
     */
    public void next() {
        if (loading || !hasMore) {
            return;
        }
        load(page + 1);
    }

    /**
     * Loads page 1 again; its items replace the list.
     */
    public void refresh() {
        hasMore = true;
        load(1);
    }

    private void load(final int target) {
        loading = true;
        final int current = ++request;
        Net net = Net.url(url);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            net.param(e.getKey(), e.getValue());
        }
        net.param("page", target);
        net.showProgress(showProgress && target == 1);
        if (cache) {
            net.cache();
        }
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (current != request) {
                    return;
                }
                loading = false;
                List list = dataBuilder != null ? dataBuilder.buildList(result, target) : build(result);
                if (target == 1) {
                    values.clear();
                }
                if (list == null || list.isEmpty() || singlePage) {
                    hasMore = false;
                }
                if (list != null) {
                    values.addAll(list);
                }
                page = target;
                notifyDataSetChanged();
                for (DataPage.OnLoadSuccessCallBack callBack : new ArrayList<>(callBacks)) {
                    callBack.onLoadSuccess(this, target);
                }
            }

            @Override
            public void onError() {
                if (current == request) {
                    loading = false;
                }
            }
        });
    }

    private List build(Result result) {
        JSONArray list = result.getList();
        if (!result.success() || list == null) {
            return null;
        }
        if (beanClass == null) {
            Class<?> clz = typeKey == null ? null : TypeBean.beanClass(typeKey);
            return TypeBean.parseList(list.toJSONString(), clz == null ? Object.class : clz);
        }
        return JSON.parseArray(list.toJSONString(), beanClass);
    }
}
