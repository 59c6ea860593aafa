/*
 * Shows the shared list screen over the habit-ranking endpoint for one circle, under a fixed
 * ranking title.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The members of a circle ranked by their clock-ins.
 */
@SchemeName("rankList")
public class RankListActivtiy extends MagBaseActivity {
    @Extra
    String circleId;
    @Extra
    String pushCardNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only circle_id goes to the request, taken from the injected field, so it must be set
        // before onCreate.
        CircleSortActivity.showList(this, "打卡排行", new DataPageAdapter(this, API.Clock.habitRank, "icon_name_line")
                .param("circle_id", circleId));
    }
}
