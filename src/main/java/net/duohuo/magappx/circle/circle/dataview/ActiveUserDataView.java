/*
 * Renders a circle's active-member strip and routes taps to a member list. bindView fills the
 * title and rebuilds the row of head images from the bound JSON. The click listener set in the
 * constructor reads that same bound data at tap time to choose which member list to open.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * The active members of a circle: its title and the heads of "list" (at most 6). A tap opens the
 * circle's members: a show circle's ("type" show) or its forum's.
 */
public class ActiveUserDataView extends DataView<JSONObject> {
    TextView titleV;
    LinearLayout headsV;

    public ActiveUserDataView(Activity activity) {
        super(activity, View.inflate(activity, R.layout.active_user_view, null));
        titleV = (TextView) getRootView().findViewById(R.id.title);
        headsV = (LinearLayout) getRootView().findViewById(R.id.heads);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any type other than "show", including a missing one, opens the forum member
                // list. The circle id is appended to the scheme URL as it is.
                String key = "show".equals(getData().getString("type")) ? "showMember" : "threadMember";
                UrlScheme.toUrl(context, UrlScheme.appcode + "://" + key + "?circle_id=" + getData().getString("circle_id"));
            }
        });
    }

    @Override
    public void bindView(JSONObject data) {
        titleV.setText(SafeJsonUtil.getString(data, "title"));
        // Heads are created anew on each bind, so clearing first keeps a rebound row from growing.
        headsV.removeAllViews();
        JSONArray list = SafeJsonUtil.getJSONArray(data, "list");
        // Each head is a 32dp square with a 6dp gap to its right, converted to pixels once per
        // bind.
        int size = IUtil.dip2px(context, 32);
        // Stops at the list's end or at 6 heads, whichever comes first. A list of 9 gives 6 heads,
        // and a missing list gives none.
        for (int i = 0; list != null && i < list.size() && i < 6; i++) {
            FrescoImageView headV = new FrescoImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = IUtil.dip2px(context, 6);
            headsV.addView(headV, params);
            headV.loadView(SafeJsonUtil.getString(list.getJSONObject(i), "head"), R.drawable.default_avatar, true);
        }
    }
}
