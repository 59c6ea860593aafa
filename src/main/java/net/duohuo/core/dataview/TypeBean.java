package net.duohuo.core.dataview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list item with its type key: the type picks the DataView that shows it. Keys are registered
 * with the bean class their data is read as and the DataView class that shows it.
 */
public class TypeBean {
    private static final Map<String, Class<?>> beans = new HashMap<>();
    private static final Map<String, Class<? extends DataView>> dataViews = new HashMap<>();

    private final String type;
    private final Object data;

    public TypeBean(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public static void register(String type, Class<?> beanClass, Class<? extends DataView> dataViewClass) {
        beans.put(type, beanClass);
        dataViews.put(type, dataViewClass);
    }

    public static Class<?> beanClass(String type) {
        return beans.get(type);
    }

    public static Class<? extends DataView> dataViewClass(String type) {
        return dataViews.get(type);
    }

    /**
     * Reads a JSON array into TypeBeans: each item's "_type" (null when absent) is its type, and
     * the item is read as that type's registered bean class, or else as clz.
     */
    public static List<TypeBean> parseList(String json, Class<?> clz) {
        List<TypeBean> list = new ArrayList<>();
        JSONArray array = JSON.parseArray(json);
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.size(); i++) {
            Object item = array.get(i);
            String type = item instanceof JSONObject ? ((JSONObject) item).getString("_type") : null;
            Class<?> beanClass = type != null && beans.containsKey(type) ? beans.get(type) : clz;
            list.add(new TypeBean(type, item instanceof JSONObject ? ((JSONObject) item).toJavaObject(beanClass) : item));
        }
        return list;
    }
}
