/*
 * Shows a topic's ranking as a paged list under a header. onCreate adds the header view, points
 * the adapter at the ranking endpoint with the topic id, and loads the first page. The activity
 * registers itself as the load callback, so the header takes its data from the first page's
 * response rather than from a separate request.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.AnimateDataView;
import net.duohuo.magappx.circle.show.dataview.AnimateHeadDataView;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A topic's activity ranking: the topic's initiator on top, then its users by applauds and
 * replies received, each with a follow button.
 */
@SchemeName("animateList")
public class AnimateListActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    /**
     * Filled from the intent by AnimateListActivity$$Proxy and sent as topic_id.
     */
    @Extra
    String topicId;

    AnimateHeadDataView headDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_simple_list);
        setTitle("活跃榜");
        MagListView listview = (MagListView) findViewById(R.id.listview);
        headDataView = new AnimateHeadDataView(this);
        listview.addHeaderView(headDataView.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, API.Show.topicAnimateList, AnimateItem.class, AnimateDataView.class);
        adapter.param("topic_id", topicId);
        adapter.addOnLoadSuccessCallBack(this);
        listview.setAutoLoad();
        adapter.next();
        listview.setAdapter(adapter);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only page 1 carries the initiator used for the header, so later pages leave the header
        // alone; a failed first page leaves it unset.
        if (page == 1 && task.getResult().success()) {
            headDataView.setData(SafeJsonUtil.parseBean(task.getResult().json().getJSONObject("initiator"), InitiatorItem.class));
        }
    }
}
