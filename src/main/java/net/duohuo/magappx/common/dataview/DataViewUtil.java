package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;

/**
 * Shows a circle home's assembly: its components, each named by its type ("_type": "banner",
 * "comb_pic", "recommend_subject", ... as registered at start), one under the other. A
 * component of a type that no DataView is registered for is left out.
 */
public class DataViewUtil {

    public static void addView(ViewGroup parent, JSONArray components) {
        for (TypeBean item : TypeBean.parseList(components.toJSONString(), JSONObject.class)) {
            Class<? extends DataView> clz = TypeBean.dataViewClass(item.getType());
            if (clz == null) {
                continue;
            }
            DataView dataView = create(parent.getContext(), clz);
            dataView.setData(item.getData());
            parent.addView(dataView.getRootView());
        }
    }

    /**
     * A DataView made with its (Context) constructor.
     */
    public static DataView create(Context context, Class<? extends DataView> clz) {
        try {
            return clz.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            throw new IllegalStateException("Unable to create " + clz.getName(), e);
        }
    }
}
