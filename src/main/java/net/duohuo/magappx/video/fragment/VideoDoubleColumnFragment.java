package net.duohuo.magappx.video.fragment;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The tab page of the scheme key "videoColumnCardList".
 */
@FragmentSchemeName("videoColumnCardList")
public class VideoDoubleColumnFragment extends TabFragment {
}
