/*
 * Shows the circle tree as a two-pane tab: a column of group labels and a list of the selected
 * group's circles. onCreateView builds the views, registers an item listener only when the type
 * argument is "1", and starts one request for the tree. When the reply arrives, showGroups stores
 * the groups, builds one label per group and selects the first group. select restyles the labels
 * and refills the shared adapter with that group's circles, so the list always matches the label
 * last tapped. Item clicks, when registered, read the circle id from the item's link.
 */
package net.duohuo.magappx.circle.circle;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.IconNameItemLineDataView;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The circle tree, the main screen's circle tab: the groups on the left, and the circles of the
 * chosen group on the right; a circle opens its page, or with the argument type 1 (a circle to
 * post in) the post screen for it.
 */
@FragmentSchemeName("groupTree")
public class CircleFragmentTree extends TabFragment {
    LinearLayout groupsV;
    MagListView listView;
    BeanAdapter<IconName> adapter;
    /**
     * Groups from the last reply, each with a name and a list of circles; select reads circles
     * from it by index.
     */
    JSONArray groups;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle_tree, container, false);
        ((TextView) view.findViewById(R.id.navi_title)).setText("圈子");
        view.findViewById(R.id.navi_back).setVisibility(View.GONE);
        groupsV = (LinearLayout) view.findViewById(R.id.groups);
        listView = (MagListView) view.findViewById(R.id.listview);
        listView.hideMoreView();
        adapter = new BeanAdapter<>(getActivity(), IconNameItemLineDataView.class);
        listView.setAdapter(adapter);
        // Without the argument, no listener is set here, and taps are left to the adapter.
        if (getArguments() != null && "1".equals(getArguments().getString("type"))) {
            adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Object item, int position) {
                    IconName circle = (IconName) item;
                    // The circle id comes from the circleId query parameter of the item's link,
                    // and the circle's name becomes the post screen's title.
                    UrlSchemeProxy.showPost(getActivity()).circle_id(Uri.parse(circle.getLink()).getQueryParameter("circleId")).circleTitle(circle.getName()).go();
                }
            });
        }
        Net.url(API.Circle.circleTree).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // getActivity() is checked because the reply can arrive after the fragment is
                // detached, and showGroups needs the activity to build views.
                if (result.success() && getActivity() != null) {
                    showGroups(result.getList());
                }
            }
        });
        return view;
    }

    private void showGroups(JSONArray list) {
        // A null list becomes an empty array, so the loop and the size check below run on no
        // groups.
        groups = list == null ? new JSONArray() : list;
        groupsV.removeAllViews();
        for (int i = 0; i < groups.size(); i++) {
            // The loop index is copied to a final local so each label's listener keeps its own
            // group.
            final int index = i;
            TextView groupV = new TextView(getActivity());
            int padding = IUtil.dip2px(getActivity(), 14);
            groupV.setPadding(padding, padding, padding, padding);
            groupV.setText(groups.getJSONObject(i).getString("name"));
            groupV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            groupsV.addView(groupV);
        }
        // The first group is selected only when there is at least one group; with none, the list
        // stays empty.
        if (groups.size() > 0) {
            select(0);
        }
    }

    void select(int index) {
        // Every label is restyled, so only the selected one has link colour on white and the rest
        // are grey.
        for (int i = 0; i < groupsV.getChildCount(); i++) {
            TextView groupV = (TextView) groupsV.getChildAt(i);
            groupV.setTextColor(ContextCompat.getColor(getActivity(), i == index ? R.color.link : R.color.grey_dark));
            groupV.setBackgroundResource(i == index ? R.color.white : R.color.grey_bg);
        }
        // Cleared before adding, so the list shows only the chosen group's circles.
        adapter.clear();
        JSONArray circles = groups.getJSONObject(index).getJSONArray("list");
        adapter.addAll(circles == null ? null : circles.toJavaList(IconName.class));
    }
}
