package net.duohuo.magappx;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.util.AppPreference;

/**
 * The site's settings, as the server's config answer gives them (its "data", a field per key of
 * the same name). The last answer is kept, so a start without the server uses it.
 */
public class SiteConfig {
    private final SharedPreferences store;

    /**
     * The main screen's tabs: [{"name":..., "link":...}], the link a scheme key or a web address.
     */
    public JSONArray tabs;
    /**
     * Settings of the circle tab, e.g. its "circle_id".
     */
    public JSONObject tabcontent;
    public String make_friends_domain;
    public String pay_column_domain;
    /**
     * Where "post" goes: a JSON object of the forum ({"id","fid","name"}) or circle ({"id","name"}).
     */
    public String jump_to_forum;
    public String jump_to_circle;
    public boolean isOpenMyTag;
    public boolean isOpenCert;
    public String globalUsernameChangeOpen;
    public String globalUsernameChangeThreadUrl;
    public String globalCirlceSeniorShootVoice;
    public String is_open_share_task;
    public String share_task_rule_link;
    public String mag_shop_coupon_url;
    public String ksw_app_key;
    public int global_coding_open_status;
    /**
     * The default font size, 1 to 4.
     */
    public int font_size;
    /**
     * The phone country codes to choose from, a JSON array [{"code":...}].
     */
    public String countryCode;

    public SiteConfig(Context context) {
        store = context.getSharedPreferences("site_config", Context.MODE_PRIVATE);
        apply(JSON.parseObject(store.getString("config", "{}")));
    }

    /**
     * Takes the settings of a new config answer and keeps them; its "mapMakers" names the map
     * that places are picked on (AppPreference).
     */
    public void update(JSONObject data) {
        if (data == null) {
            return;
        }
        store.edit().putString("config", data.toJSONString()).apply();
        apply(data);
        AppPreference preference = Ioc.get(AppPreference.class);
        preference.mapMakers = data.getIntValue("mapMakers");
        preference.commit();
    }

    private void apply(JSONObject data) {
        for (Field field : SiteConfig.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.set(this, data.getObject(field.getName(), field.getType()));
            } catch (Exception e) {
                // a setting of the wrong shape is left unset
            }
        }
    }
}
