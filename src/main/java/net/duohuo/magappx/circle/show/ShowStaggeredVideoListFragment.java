package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.FragmentSchemeName;

/**
 * A circle's video posts two columns wide, under the key "showStaggeredVideoListFragment": the
 * page of ShowStaggeredVideoFragment.
 */
@FragmentSchemeName("showStaggeredVideoListFragment")
public class ShowStaggeredVideoListFragment extends ShowStaggeredVideoFragment {
}
