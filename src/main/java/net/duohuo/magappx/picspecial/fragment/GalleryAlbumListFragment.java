package net.duohuo.magappx.picspecial.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The gallery albums as a tab page (key "galleryAlbumList"); a row opens its album.
 */
@FragmentSchemeName("galleryAlbumList")
public class GalleryAlbumListFragment extends TabFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return list(new DataPageAdapter(getActivity(), url(), "icon_name_line"));
    }

    /**
     * Where the rows are asked.
     */
    String url() {
        return API.Gallery.albumList;
    }
}
