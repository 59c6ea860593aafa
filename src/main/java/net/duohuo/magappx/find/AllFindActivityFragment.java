package net.duohuo.magappx.find;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The tab page of the scheme key "activitylist".
 */
@FragmentSchemeName("activitylist")
public class AllFindActivityFragment extends TabFragment {
}
