package net.duohuo.magappx.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The infos of a category as a tab page (key "infolist"), asked with the link's query (e.g.
 * cat_id); a row opens its info.
 */
@FragmentSchemeName("infolist")
public class InfoListFragment extends TabFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return list(new DataPageAdapter(getActivity(), url(), "info_item"));
    }

    /**
     * Where the infos are asked.
     */
    String url() {
        return API.Info.list;
    }
}
