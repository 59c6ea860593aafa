/*
 * Shows the shared list screen over the newest-clock-in endpoint for one circle, optionally
 * narrowed to one task.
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
 * The clock-ins of a circle, newest first; each opens its content.
 */
@SchemeName("punchCardList")
public class ClockinActivity extends MagBaseActivity {
    @Extra
    String circleId;
    @Extra
    String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both circle_id and task_id are the injected extras and are null when absent from the
        // intent.
        CircleSortActivity.showList(this, "打卡", new DataPageAdapter(this, API.Clock.clockIncontentNew, "icon_name_line")
                .param("circle_id", circleId).param("task_id", taskId));
    }
}
