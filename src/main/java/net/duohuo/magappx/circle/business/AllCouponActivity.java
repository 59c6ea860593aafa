/*
 * Lists coupons as CouponItem rows drawn by CouponDataView, titled 优惠券, on the shared list screen
 * built by CircleSortActivity.showList.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.CouponDataView;
import net.duohuo.magappx.circle.business.model.CouponItem;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The coupons of a business circle's merchants, or of one merchant (userId).
 */
@SchemeName("allCoupon")
public class AllCouponActivity extends MagBaseActivity {
    @Extra
    String circleId;
    @Extra
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both parameters are attached on every launch, whichever of the two extras was given. A
        // missing one is passed as its null field.
        CircleSortActivity.showList(this, "优惠券", new DataPageAdapter(this, API.Business.businessAllCoupon, CouponItem.class, CouponDataView.class)
                .param("circle_id", circleId).param("user_id", userId));
    }
}
