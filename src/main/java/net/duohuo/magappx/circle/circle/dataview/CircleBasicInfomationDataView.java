/*
 * Fills a circle's header from its JSON. The cover is first sized to the screen width in the
 * circle's cover proportions, then the cover, icon, name and description are loaded.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/**
 * A circle's basic information at the top of its page: cover, icon, name and description.
 */
public class CircleBasicInfomationDataView extends DataView<JSONObject> {
    FrescoImageView coverV;
    FrescoImageView iconV;
    TextView nameV;
    TextView desV;

    public CircleBasicInfomationDataView(Activity activity) {
        super(activity, View.inflate(activity, R.layout.circle_basic_info_view, null));
        coverV = (FrescoImageView) getRootView().findViewById(R.id.cover_img);
        iconV = (FrescoImageView) getRootView().findViewById(R.id.icon);
        nameV = (TextView) getRootView().findViewById(R.id.name);
        desV = (TextView) getRootView().findViewById(R.id.des);
    }

    @Override
    public void bindView(JSONObject data) {
        // fit only changes the cover's layout height, setting it to display width times height
        // over width. A 750 by 300 cover on a 1080-pixel-wide screen becomes 432 pixels tall. A
        // zero width or height keeps the layout's own height.
        CircleInfoCoverDataView.fit(coverV, SafeJsonUtil.getInteger(data, "cover_pic_width"), SafeJsonUtil.getInteger(data, "cover_pic_height"));
        coverV.loadView(SafeJsonUtil.getString(data, "cover_pic"), R.color.image_def);
        iconV.loadView(SafeJsonUtil.getString(data, "icon"), R.color.image_def);
        nameV.setText(SafeJsonUtil.getString(data, "name"));
        desV.setText(SafeJsonUtil.getString(data, "des"));
    }
}
