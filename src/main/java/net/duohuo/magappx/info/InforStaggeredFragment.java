package net.duohuo.magappx.info;

import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The infos of a category in two staggered columns as a tab page (key "infoWaterfallList"), asked
 * with the link's query (e.g. cat_id); each row shows in the view of its type.
 */
@FragmentSchemeName("infoWaterfallList")
public class InforStaggeredFragment extends TabFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return list(new MagRecycleAdapter(getActivity(), API.Info.list), new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }
}
