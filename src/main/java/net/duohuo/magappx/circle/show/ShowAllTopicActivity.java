/*
 * Lists topics in one of three sources, chosen once in onCreate from the intent flags. In every
 * case rows are parsed as IconName, drawn by TopicItemDataView, and loaded page by page as the
 * list scrolls.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.TopicItemDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Topics: the user's own with isMyTopic, the whole site's with isAllTopic, else the circle's. A
 * tap opens the topic.
 */
@SchemeName("topiclist")
public class ShowAllTopicActivity extends MagBaseActivity {
    @Extra
    String circleId;
    @Extra
    String userId;
    @Extra
    String isAllTopic;
    @Extra
    String isMyTopic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_simple_list);
        setTitle("话题");
        MagListView listview = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter;
        // isMyTopic is tested first, so when both flags are true the user's own topics win; this
        // list is keyed by user_id.
        if (SafeJsonUtil.getBoolean(isMyTopic)) {
            adapter = new DataPageAdapter(this, API.Show.myTopic, IconName.class, TopicItemDataView.class);
            adapter.param("user_id", userId);
        } else if (SafeJsonUtil.getBoolean(isAllTopic)) {
            // The whole-site list takes no filter parameter.
            adapter = new DataPageAdapter(this, API.Show.allTopic, IconName.class, TopicItemDataView.class);
        } else {
            adapter = new DataPageAdapter(this, API.Show.topicAll, IconName.class, TopicItemDataView.class);
            // With neither flag true, the topics of circleId are listed; a null circleId is still
            // passed as circle_id.
            adapter.param("circle_id", circleId);
        }
        listview.setAutoLoad();
        adapter.next();
        listview.setAdapter(adapter);
    }
}
