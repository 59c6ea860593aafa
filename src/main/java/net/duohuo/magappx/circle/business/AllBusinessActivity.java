/*
 * Shows a paged list of the merchants in one business circle. It uses the shared screen from
 * CircleSortActivity.showList, titled 全部商家, with each row parsed as AllMerchantBean and drawn by
 * AllMerchantDataView.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.AllMerchantDataView;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * All merchants of a business circle.
 */
@SchemeName("allBusiness")
public class AllBusinessActivity extends MagBaseActivity {
    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // circleId must already be injected from the intent when this line runs, because it is
        // read once and sent as the circle_id request parameter for every page.
        CircleSortActivity.showList(this, "全部商家", new DataPageAdapter(this, API.Business.businessAllBusiness, AllMerchantBean.class, AllMerchantDataView.class)
                .param("circle_id", circleId));
    }
}
