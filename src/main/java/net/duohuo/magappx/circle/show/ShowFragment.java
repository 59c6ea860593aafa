package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.FragmentSchemeName;

/**
 * A circle's posts as a page of the main screen (key "showList"): the page of ShowListFragment.
 */
@FragmentSchemeName("showList")
public class ShowFragment extends ShowListFragment {
}
