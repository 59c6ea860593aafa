/*
 * Lists a forum's sticky threads. onCreateView builds a DataPageAdapter for
 * API.Forum.threadTopList with fid and circle_id from the arguments, mapping each ForumDataItem to
 * a ForumItemDataView. ForumColumnFragment.list wraps it in a list whose first page is already
 * requested.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.ForumItemDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The sticky threads of a forum (fid, circle_id).
 */
@FragmentSchemeName("stickyList")
public class ForumTopListFragment extends TabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ForumColumnFragment.list(getActivity(), new DataPageAdapter(getActivity(), API.Forum.threadTopList, ForumDataItem.class, ForumItemDataView.class)
                .param("fid", getArguments().getString("fid")).param("circle_id", getArguments().getString("circle_id")));
    }
}
