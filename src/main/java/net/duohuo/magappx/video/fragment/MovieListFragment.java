package net.duohuo.magappx.video.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.video.adapter.MovieListAdapter;
import net.duohuo.magappx.video.model.VideoListBean;

/**
 * A video column as a tab ("videoColumnList", the link's parameters, e.g. its column id, asked
 * of the list): the inline video cards of MovieListAdapter; the card that plays stops when the
 * page is left.
 */
@FragmentSchemeName("videoColumnList")
public class MovieListFragment extends TabFragment {
    MovieListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MovieListAdapter(getActivity(), API.Video.columnVideoList, VideoListBean.class);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        for (String key : args.keySet()) {
            adapter.param(key, args.get(key));
        }
        recyclerView.setAdapter(adapter);
        adapter.next();
        return recyclerView;
    }

    @Override
    public void onPause() {
        super.onPause();
        adapter.stopCurVideoView();
    }
}
