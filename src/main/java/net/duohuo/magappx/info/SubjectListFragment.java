package net.duohuo.magappx.info;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.API;

/**
 * The infos of a subject as a tab page (key "subjectlist"), in the rows of InfoListFragment.
 */
@FragmentSchemeName("subjectlist")
public class SubjectListFragment extends InfoListFragment {
    @Override
    String url() {
        return API.Info.subjectInfoList;
    }
}
