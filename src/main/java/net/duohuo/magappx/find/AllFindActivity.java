package net.duohuo.magappx.find;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the scheme key "activitylist": the find page (AllFindActivityFragment) of the
 * link's cat_id, titled with its title.
 */
@SchemeName("activitylist")
public class AllFindActivity extends MagBaseActivity {
    @Extra
    String catId;
    @Extra
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CircleSortActivity.showList(this, title == null ? "发现" : title, AllFindActivityFragment.adapter(this, catId));
    }
}
