/*
 * Shows a forum's threads. It builds a paged adapter for API.Forum.thread_list with fid, circle_id
 * and sort_id taken from the arguments, and hands it to ForumColumnFragment.list.
 * ForumMultipleFragment and ForumStyleListFragment also call threadAdapter. That method picks the
 * item view and, for "grid", regroups each page into pairs.
 */
package net.duohuo.magappx.circle.forum;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.FroumDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumFriendsDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.main.indextab.TabFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The threads of a forum (fid, circle_id, sort_id), in the style that style_type names.
 */
@FragmentSchemeName("forumList")
public class ForumListFragment extends TabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        return ForumColumnFragment.list(getActivity(), threadAdapter(getActivity(), API.Forum.thread_list, args.getString("style_type"))
                .param("fid", args.getString("fid")).param("circle_id", args.getString("circle_id")).param("sort_id", args.getString("sort_id")));
    }

    /**
     * The threads paged from url, in a style: "grid" two a row, a waterfall, else each as a
     * friends' circle shows it.
     */
    public static DataPageAdapter threadAdapter(Activity activity, String url, String style) {
        // Any style other than exactly "grid", null included, maps each ForumDataItem to its own
        // FroumFriendsDataView.
        if (!"grid".equals(style)) {
            return new DataPageAdapter(activity, url, ForumDataItem.class, FroumFriendsDataView.class);
        }
        DataPageAdapter adapter = new DataPageAdapter(activity, url, null, FroumDataView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // A failed result, or one without a list, yields null instead of rows.
                if (!result.success() || result.getList() == null) {
                    return null;
                }
                List<ForumDataItem> items = result.getList().toJavaList(ForumDataItem.class);
                List<List<ForumDataItem>> rows = new ArrayList<>();
                // Splits the page into rows of two for FroumDataView. Five items give rows [0,1],
                // [2,3] and [4]; a lone last row makes that view hide its second cell.
                for (int i = 0; i < items.size(); i += 2) {
                    rows.add(items.subList(i, Math.min(i + 2, items.size())));
                }
                return rows;
            }
        });
        return adapter;
    }
}
