/*
 * Opens a one-list screen of circle categories through CircleSortActivity.showList, loading the
 * category list with the same row style as the other circle lists.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The categories of the circles; each opens its circles.
 */
@SchemeName("groupCateIndex")
public class ClassifyAdditionActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CircleSortActivity.showList(this, "圈子分类", new DataPageAdapter(this, API.Circle.circleClassifyList, "icon_name_line"));
    }
}
