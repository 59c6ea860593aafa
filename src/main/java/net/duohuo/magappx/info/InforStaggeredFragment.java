package net.duohuo.magappx.info;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The tab page of the scheme key "infoWaterfallList".
 */
@FragmentSchemeName("infoWaterfallList")
public class InforStaggeredFragment extends TabFragment {
}
