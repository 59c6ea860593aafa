package net.duohuo.magappx.info;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.API;

/**
 * The infos of a channel's category as a tab page (key "channelList"), in the rows of InfoListFragment.
 */
@FragmentSchemeName("channelList")
public class ChanelListFragment extends InfoListFragment {
    @Override
    String url() {
        return API.Info.channelInfoList;
    }
}
