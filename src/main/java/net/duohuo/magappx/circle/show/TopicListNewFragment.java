/*
 * Reuses RecommendTopicListFragment's list and replaces only its data source. adapter() returns a
 * paged adapter over the all-topics API, filtered by the "type" argument. Items are parsed as
 * IconName and drawn by RecommendTopicListDataView.
 */
package net.duohuo.magappx.circle.show;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.RecommendTopicListDataView;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * The site's topics of the "type" argument, in the rows of the recommended topics.
 */
@FragmentSchemeName("topiclistnew")
public class TopicListNewFragment extends RecommendTopicListFragment {
    @Override
    DataPageAdapter adapter() {
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Show.allTopic, IconName.class, RecommendTopicListDataView.class);
        // The "type" argument becomes the request's type parameter, so each type value shows its
        // own topic list.
        adapter.param("type", getArguments().getString("type"));
        return adapter;
    }
}
