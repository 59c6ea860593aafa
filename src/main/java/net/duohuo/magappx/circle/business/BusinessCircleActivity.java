/*
 * Lists the circles a merchant belongs to, titled 商家圈子, on the shared list screen from
 * CircleSortActivity.showList.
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
 * The business circles a merchant (userId) is in.
 */
@SchemeName("business_circle")
public class BusinessCircleActivity extends MagBaseActivity {
    @Extra
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Instead of the model class and data-view class that the other lists here pass, this
        // adapter is given the name icon_name_line.
        CircleSortActivity.showList(this, "商家圈子", new DataPageAdapter(this, API.Business.businessCircle, "icon_name_line")
                .param("user_id", userId));
    }
}
