/*
 * Shows the nearby people list. A DataPageAdapter fetches pages of NearByUserInfo from the nearby
 * list API and renders each one with NearPeopleDataView. The fragment keeps no state of its own,
 * so each new view builds a new adapter.
 */
package net.duohuo.magappx.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.chat.dataview.NearPeopleDataView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The people near the user, as a tab of the main screen.
 */
@FragmentSchemeName("nearby")
public class NearByFragment extends TabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_near_by, container, false);
        MagListView listView = (MagListView) view.findViewById(R.id.listview);
        // The rows use NearPeopleDataView, not NearByDataView, though both take NearByUserInfo.
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Chat.nearByList, NearByUserInfo.class, NearPeopleDataView.class);
        // next() is called once before the adapter is attached, so the first page is requested as
        // soon as the view is made.
        adapter.next();
        listView.setAdapter(adapter);
        return view;
    }
}
