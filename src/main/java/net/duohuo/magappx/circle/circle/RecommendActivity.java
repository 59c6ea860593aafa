/*
 * Opens a one-list screen of recommended circles through CircleSortActivity.showList, with the
 * same row style as the category lists and a fixed title.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The recommended circles.
 */
@SchemeName("recommend")
public class RecommendActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CircleSortActivity.showList(this, "推荐圈子", new DataPageAdapter(this, API.Circle.circleRecommend, "icon_name_line"));
    }
}
