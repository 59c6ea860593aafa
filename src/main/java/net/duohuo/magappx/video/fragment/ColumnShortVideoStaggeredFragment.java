package net.duohuo.magappx.video.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import net.duohuo.core.annotation.FragmentSchemeName;

/**
 * A video column as a tab page of cards in two staggered columns (key "videoColumnWaterfallList").
 */
@FragmentSchemeName("videoColumnWaterfallList")
public class ColumnShortVideoStaggeredFragment extends MovieListFragment {
    @Override
    RecyclerView.LayoutManager layoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }
}
