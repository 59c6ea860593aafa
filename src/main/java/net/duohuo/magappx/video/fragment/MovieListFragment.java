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
        adapter = new MovieListAdapter(getActivity(), url(), VideoListBean.class);
        return list(adapter, layoutManager());
    }

    /**
     * Where the videos are asked.
     */
    String url() {
        return API.Video.columnVideoList;
    }

    /**
     * How the cards are laid out: one under another.
     */
    RecyclerView.LayoutManager layoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        adapter.stopCurVideoView();
    }
}
