/*
 * Builds a horizontal bar of text entries from a JSON array. setMenus replaces all the entries on
 * each call, and each entry opens its own link through UrlScheme.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.UrlScheme;

/**
 * The community assistant's own menu along the bottom: one entry a menu ({"name", "link"}),
 * each opening its link.
 */
public class CustomMenuView extends LinearLayout {

    public CustomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setMenus(JSONArray menus) {
        // Clearing first makes setMenus replace the entries instead of appending; null or empty
        // menus leave the bar empty.
        removeAllViews();
        for (int i = 0; menus != null && i < menus.size(); i++) {
            // The listener captures this entry's object, so each tap opens its own link and not
            // the last entry's.
            final JSONObject menu = menus.getJSONObject(i);
            TextView menuV = new TextView(getContext());
            menuV.setGravity(Gravity.CENTER);
            menuV.setText(menu.getString("name"));
            menuV.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(getContext(), menu.getString("link"));
                }
            });
            // A width of 0 with weight 1 splits the bar evenly, so three menus take a third each.
            addView(menuV, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
