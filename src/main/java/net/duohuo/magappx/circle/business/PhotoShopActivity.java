/*
 * Shows a merchant's photos as a vertical column. The title comes from the intent. After the photo
 * request returns, one full-width image view is added per entry in the reply's list. Nothing is
 * cleared before adding, so each reply appends its images under those already shown.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A merchant's (userId) photo album, titled with title.
 */
@SchemeName("photoActivity")
public class PhotoShopActivity extends MagBaseActivity {
    @Extra
    String title;
    @Extra
    String userId;

    LinearLayout picsV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_shop);
        // The title is set from the extra before the request, so it shows while the photos are
        // still loading.
        setTitle(title);
        picsV = (LinearLayout) findViewById(R.id.pics);
        Net.url(API.Business.businessPhoto).param("user_id", userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONArray list = result.getList();
                // The guard checks success and a non-null list on every pass, so a failed reply or
                // an empty list adds no views.
                for (int i = 0; result.success() && list != null && i < list.size(); i++) {
                    FrescoImageView picV = new FrescoImageView(getActivity());
                    // Each photo is 200dp tall with an 8dp top margin, converted to pixels by
                    // dip2px. For example, at screen density 3 that is 600px tall with a 24px gap
                    // above it.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IUtil.dip2px(getActivity(), 200));
                    params.topMargin = IUtil.dip2px(getActivity(), 8);
                    picsV.addView(picV, params);
                    picV.loadView(list.getJSONObject(i).getString("url"), R.color.image_def);
                }
            }
        });
    }
}
