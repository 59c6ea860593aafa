/*
 * Builds a vertical layout of a tab row above a page frame, then requests the column list without
 * a progress dialog. When the list arrives, each column becomes an equal-width tab. A tab's click
 * swaps a fresh MovieListFragment for that column's id into the frame.
 */
package net.duohuo.magappx.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The video columns (key "videoColumn"): a tab for each column, over the chosen column's videos
 * (its "videoColumnList" page); the first is chosen at first.
 */
@FragmentSchemeName("videoColumn")
public class VideoContainerFragment extends TabFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout view = new LinearLayout(getActivity());
        view.setOrientation(LinearLayout.VERTICAL);
        final LinearLayout tabsV = new LinearLayout(getActivity());
        view.addView(tabsV);
        final FrameLayout pageV = new FrameLayout(getActivity());
        // The frame needs an id for the child fragment manager to replace into; generateViewId
        // gives one that won't clash with the layout's ids.
        pageV.setId(View.generateViewId());
        view.addView(pageV, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Net net = Net.url(API.Video.columnList);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The reply may come after the fragment has left its activity. getActivity and the
                // child fragment manager can't be used then, so nothing is built.
                if (!result.success() || !isAdded()) {
                    return;
                }
                for (int i = 0; i < result.getList().size(); i++) {
                    final JSONObject column = result.getList().getJSONObject(i);
                    TextView tabV = MagListView.row(getActivity());
                    tabV.setText(column.getString("title"));
                    tabV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            show(pageV, column.getString("id"));
                        }
                    });
                    // Zero width with weight 1 splits the row evenly: with three columns, each tab
                    // takes a third.
                    tabsV.addView(tabV, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
                // With no columns, the row and the frame stay empty.
                if (result.getList().size() > 0) {
                    show(pageV, result.getList().getJSONObject(0).getString("id"));
                }
            }
        });
        return view;
    }

    private void show(View pageV, String columnId) {
        // A new page is made on every click, even for the column already shown; its column_id
        // argument says which column to list.
        MovieListFragment page = new MovieListFragment();
        Bundle args = new Bundle();
        args.putString("column_id", columnId);
        page.setArguments(args);
        getChildFragmentManager().beginTransaction().replace(pageV.getId(), page).commit();
    }
}
