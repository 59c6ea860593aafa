/*
 * Shows the recommended topics of one circle as an auto-loading paged list. onCreateView inflates
 * the list as the fragment's whole view and builds the adapter through adapter(). It then requests
 * the first page before attaching the adapter. The circle comes from the "circleId" fragment
 * argument, so arguments must be set before the view is created.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.RecommendTopicListDataView;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The recommended topics of the circle of the "circleId" argument, each with its counts and its
 * newest pictures. A tap opens the topic.
 */
@FragmentSchemeName("topicrecommendlist")
public class RecommendTopicListFragment extends TabFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MagListView listview = (MagListView) inflater.inflate(R.layout.show_list_fragment, container, false);
        DataPageAdapter adapter = adapter();
        listview.setAutoLoad();
        adapter.next();
        listview.setAdapter(adapter);
        return listview;
    }

    /**
     * Each row is parsed as IconName and drawn by RecommendTopicListDataView, with pages fetched
     * from API.Show.recommendTopicPage.
     */
    DataPageAdapter adapter() {
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Show.recommendTopicPage, IconName.class, RecommendTopicListDataView.class);
        // getArguments() must not be null here; the server key is circle_id, while the argument
        // key is "circleId".
        adapter.param("circle_id", getArguments().getString("circleId"));
        return adapter;
    }
}
