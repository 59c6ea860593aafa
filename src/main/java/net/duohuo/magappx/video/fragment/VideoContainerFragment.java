package net.duohuo.magappx.video.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The tab page of the scheme key "videoColumn".
 */
@FragmentSchemeName("videoColumn")
public class VideoContainerFragment extends TabFragment {
}
