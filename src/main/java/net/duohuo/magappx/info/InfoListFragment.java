package net.duohuo.magappx.info;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The tab page of the scheme key "infolist".
 */
@FragmentSchemeName("infolist")
public class InfoListFragment extends TabFragment {
}
