/*
 * Stacks VideoToolsDataView's root above the list that MovieListFragment builds. That list takes
 * its url() from here and its two-per-row grid from VideoDoubleColumnFragment.
 */
package net.duohuo.magappx.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.video.dataview.VideoToolsDataView;

/**
 * The video home tab ("videoHome"): the video tools (search, history, record) over the video
 * home's videos, two to a row.
 */
@FragmentSchemeName("videoHome")
public class VideoGridFragment extends VideoDoubleColumnFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout view = new LinearLayout(getActivity());
        view.setOrientation(LinearLayout.VERTICAL);
        view.addView(new VideoToolsDataView(getActivity()).getRootView());
        // The list comes from the inherited onCreateView, which sets the adapter, so onPause still
        // stops its playing card. MATCH_PARENT lets the list fill the rest of the screen under the
        // tools.
        view.addView(super.onCreateView(inflater, container, savedInstanceState),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    String url() {
        return API.Video.videoHome;
    }
}
