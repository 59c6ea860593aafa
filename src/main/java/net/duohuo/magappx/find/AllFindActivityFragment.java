package net.duohuo.magappx.find;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.ForumColumnFragment;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The find page (key "activitylist"): the city life entries; with a "cat_id" argument the
 * activities of that category, all activities for cat_id 0. Each row opens its link.
 */
@FragmentSchemeName("activitylist")
public class AllFindActivityFragment extends TabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ForumColumnFragment.list(getActivity(), adapter(getActivity(), getArguments() == null ? null : getArguments().getString("cat_id")));
    }

    static DataPageAdapter adapter(Context context, String catId) {
        String url = catId == null ? API.Find.find_index : "0".equals(catId) ? API.Find.find_act_all_list : API.Find.find_act_list;
        return new DataPageAdapter(context, url, "icon_name_line").param("cat_id", catId);
    }
}
