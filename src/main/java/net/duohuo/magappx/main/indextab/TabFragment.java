package net.duohuo.magappx.main.indextab;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The base of the main screen's tab pages.
 */
public class TabFragment extends Fragment {

    /**
     * The tab's list adapter, for a tab that shows a list.
     */
    public MagRecycleAdapter getRecycleAdapter() {
        return null;
    }

    /**
     * The page's arguments (its link's query), none when it has none.
     */
    protected Bundle args() {
        return getArguments() == null ? new Bundle() : getArguments();
    }

    /**
     * A page of one list, which the adapter fills as it scrolls, asking with the page's arguments.
     */
    protected View list(DataPageAdapter adapter) {
        MagListView listView = (MagListView) LayoutInflater.from(getActivity()).inflate(R.layout.show_list_fragment, null);
        for (String key : args().keySet()) {
            adapter.param(key, args().get(key));
        }
        listView.setAutoLoad();
        adapter.next();
        listView.setAdapter(adapter);
        return listView;
    }

    /**
     * A page of one list laid out by the layout manager, which the adapter fills, asking with the
     * page's arguments.
     */
    protected View list(DataPageRecycleAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        for (String key : args().keySet()) {
            adapter.param(key, args().get(key));
        }
        recyclerView.setAdapter(adapter);
        adapter.next();
        return recyclerView;
    }
}
