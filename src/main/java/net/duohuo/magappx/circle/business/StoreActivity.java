/*
 * Lists a merchant's shops, titled 门店, on the shared list screen from CircleSortActivity.showList.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The shops of a merchant (userId), with their addresses.
 */
@SchemeName("storeActivity")
public class StoreActivity extends MagBaseActivity {
    @Extra
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Like BusinessCircleActivity, it passes the name icon_name_line instead of a model class
        // and data-view class.
        CircleSortActivity.showList(this, "门店", new DataPageAdapter(this, API.Business.businessStore, "icon_name_line")
                .param("user_id", userId));
    }
}
