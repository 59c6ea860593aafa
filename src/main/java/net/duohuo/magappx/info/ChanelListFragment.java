package net.duohuo.magappx.info;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The tab page of the scheme key "channelList".
 */
@FragmentSchemeName("channelList")
public class ChanelListFragment extends TabFragment {
}
