package net.duohuo.magappx.video.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import net.duohuo.core.annotation.FragmentSchemeName;

/**
 * A video column as a tab page of cards two to a row (key "videoColumnCardList").
 */
@FragmentSchemeName("videoColumnCardList")
public class VideoDoubleColumnFragment extends MovieListFragment {
    @Override
    RecyclerView.LayoutManager layoutManager() {
        return new GridLayoutManager(getActivity(), 2);
    }
}
