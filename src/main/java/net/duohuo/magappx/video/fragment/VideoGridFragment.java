package net.duohuo.magappx.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.video.dataview.VideoToolsDataView;

/**
 * The video home tab ("videoHome"): the video tools (search, history, record).
 */
@FragmentSchemeName("videoHome")
public class VideoGridFragment extends TabFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new VideoToolsDataView(getActivity()).getRootView();
    }
}
