/*
 * Shows the shared list screen over the task-ranking endpoint, titled as today's completions, for
 * one circle.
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
 * The members of a circle who have clocked in today, in the order they did.
 */
@SchemeName("finisList")
public class FinishListActivity extends MagBaseActivity {
    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // circle_id is the only parameter, read from the injected field, so it must be set before
        // onCreate.
        CircleSortActivity.showList(this, "今日完成", new DataPageAdapter(this, API.Clock.taskRank, "icon_name_line")
                .param("circle_id", circleId));
    }
}
