/*
 * Builds the forum's column list. onCreateView builds a DataPageAdapter for
 * API.Forum.forumClassified, filtered by the fid argument and drawn with the "icon_name_line"
 * view. It passes that adapter to list, which the other forum fragments here also call to wrap an
 * adapter in a list view.
 */
package net.duohuo.magappx.circle.forum;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The forum's columns (its forums); each opens its thread list.
 */
@FragmentSchemeName("forumColumn")
public class ForumColumnFragment extends TabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return list(getActivity(), new DataPageAdapter(getActivity(), API.Forum.forumClassified, "icon_name_line")
                .param("fid", getArguments().getString("fid")));
    }

    /**
     * A list showing the adapter's pages, its first page loading.
     */
    public static MagListView list(Context context, DataPageAdapter adapter) {
        MagListView listView = new MagListView(context, null);
        listView.setId(R.id.listview);
        // next() runs before setAdapter, so the first page request has already started when the
        // list attaches.
        adapter.next();
        listView.setAdapter(adapter);
        return listView;
    }
}
