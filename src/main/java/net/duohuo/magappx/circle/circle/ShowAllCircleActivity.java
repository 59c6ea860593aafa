/*
 * Opens the shared circle list screen with a paged adapter over the all-circles endpoint, filtered
 * by the user_id and mark extras.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * All circles, or with user_id the circles that user has joined.
 */
@SchemeName("showAllCircle")
public class ShowAllCircleActivity extends MagBaseActivity {
    @Extra
    String user_id;
    @Extra
    String mark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both parameters are read from the fields at this point, so the extras must already be
        // injected when onCreate runs. The list title is fixed.
        CircleSortActivity.showList(this, "全部圈子", new DataPageAdapter(this, API.Circle.allCircle, "icon_name_line")
                .param("user_id", user_id).param("mark", mark));
    }
}
