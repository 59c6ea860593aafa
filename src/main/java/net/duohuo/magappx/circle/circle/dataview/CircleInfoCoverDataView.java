package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * The circle's top forum as a cover: its picture, in the circle's cover proportions, and title.
 * A tap opens its link.
 */
public class CircleInfoCoverDataView extends DataView<JSONObject> {
    FrescoImageView coverV;
    TextView titleV;

    public CircleInfoCoverDataView(Activity activity) {
        super(activity, View.inflate(activity, R.layout.circle_info_cover_view, null));
        coverV = (FrescoImageView) getRootView().findViewById(R.id.cover_img);
        titleV = (TextView) getRootView().findViewById(R.id.title);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(context, SafeJsonUtil.getString(getData(), "link"));
            }
        });
    }

    /**
     * The cover's width and height in any unit; it shows at the screen's width in these
     * proportions.
     */
    public void setParams(Integer width, Integer height) {
        fit(coverV, width, height);
    }

    /**
     * Sizes the picture to the screen's width and the proportions given; none when either is 0.
     */
    static void fit(FrescoImageView picV, int width, int height) {
        if (width > 0 && height > 0) {
            picV.getLayoutParams().height = IUtil.getDisplayWidth() * height / width;
        }
    }

    @Override
    public void bindView(JSONObject data) {
        coverV.loadView(SafeJsonUtil.getString(data, "pic"), R.color.image_def);
        titleV.setText(SafeJsonUtil.getString(data, "title"));
    }
}
