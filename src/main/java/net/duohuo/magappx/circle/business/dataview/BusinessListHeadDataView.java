/*
 * Shows the header of a business circle list: cover, icon, join button, description, an icon grid,
 * the circle's merchants and its coupons. bindView fills all of these from a BusinessListHeadItem.
 * It delegates the icon grid to GridIconDataView, a multi-merchant list to
 * MerchantRecommendDataView and each coupon to a pooled CouponDataView. The click handlers read
 * the current item through getData to open coupon, merchant or user pages. The join button posts a
 * join or leave request, then flips the item's joined flag and restyles the button.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.circle.business.model.CouponItem;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.UserApi;

public class BusinessListHeadDataView extends DataView<BusinessListHeadItem> {

    /**
     * Colors filled in during binding; setJoin uses them for the text of the joined and not-joined
     * button states.
     */
    @BindColor(R.color.grey_light)
    int grey_light;
    @BindColor(R.color.white)
    int white;

    /**
     * Pool of coupon views reused across bindings. Entry i's root view is the i-th child that
     * bindCoupon added to couponBoxV, and bindCoupon keeps the pool and the box in step.
     */
    private List<CouponDataView> couponDataViews = new ArrayList<>();

    @BindView(R.id.cover_img)
    FrescoImageView coverImgV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.join)
    TextView joinV;
    @BindView(R.id.head_tag)
    FrescoImageView headTagV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.merchantTitle)
    TextView merchantTitleV;
    @BindView(R.id.bussiness_layout)
    View bussinessLayoutV;
    @BindView(R.id.cardpic)
    FrescoImageView cardPicV;
    @BindView(R.id.merchant_name)
    TextView merchantNameV;
    @BindView(R.id.merchant_group_icon)
    FrescoImageView merchantGroupIconV;
    @BindView(R.id.merchant_des)
    TextView merchantDesV;
    @BindView(R.id.merchant_phone)
    TextView merchantPhoneV;
    @BindView(R.id.pic_scroll_item)
    View picScrollItemV;
    @BindView(R.id.merchant_address)
    TextView merchantAddressV;
    @BindView(R.id.merchant_title_layout)
    View merchantTitleLayoutV;
    @BindView(R.id.merchantHead)
    FrescoImageView merchantHeadV;
    @BindView(R.id.coupon_title_layout)
    View couponTitleLayoutV;
    @BindView(R.id.couponBox)
    LinearLayout couponBoxV;
    @BindView(R.id.coupon_line)
    View couponLineV;
    @BindView(R.id.merchant_line)
    View merchantLineV;

    GridIconDataView gridIconDataView;
    MerchantRecommendDataView merchantRecommendDataView;

    /**
     * Inflates the header layout and hands it to setView before creating the two child data views.
     * Both wrap subviews found inside that same root.
     */
    public BusinessListHeadDataView(Context context) {
        super(context);
        View root = View.inflate(context, R.layout.business_list_head_view, null);
        setView(root);
        gridIconDataView = new GridIconDataView(context, root.findViewById(R.id.icon_box));
        merchantRecommendDataView = new MerchantRecommendDataView(context, root.findViewById(R.id.pic_scroll_item));
    }


    @Override
    public void bindView(BusinessListHeadItem data) {
        // A null item returns early and leaves whatever the previous binding showed on screen.
        if (data == null) {
            return;
        }

        coverImgV.loadView(data.getCoverPic(), R.color.grey_bg);

        headV.loadView(data.getIcon(), R.color.grey_bg);

        setJoin(data);

        merchantTitleV.setText(data.getName());

        FrescoResizeUtil.loadPic(headTagV, data.getGroupIcon());

        desV.setText(data.getSimpleDes());

        // desV is hidden when the short description is null or empty.
        desV.setVisibility(TextUtils.isEmpty(data.getSimpleDes()) ? View.GONE : View.VISIBLE);

        // The icon grid is shown only when the navigation block exists and its display value is 1.
        // Its line count, per-line count and items are then copied into an IconNavigatorScrollItem
        // for GridIconDataView. Otherwise the grid's root view is hidden.
        if (data.getNaviicons() != null && data.getNaviicons().getDisplay() == 1) {
            IconNavigatorScrollItem scrollItem = new IconNavigatorScrollItem();
            BusinessListHeadItem.NaviiconsBean item = data.getNaviicons();
            scrollItem.setLineItemCount(item.getLineItemCount());
            scrollItem.setLine(item.getLine());
            scrollItem.setItems(item.getItems());
            gridIconDataView.setData(scrollItem);
        } else {
            gridIconDataView.getRootView().setVisibility(View.GONE);
        }

        // The merchant section has three states, chosen by list size. With none, it hides the
        // card, the scroll list, its title and the divider. With exactly one, it shows a single
        // merchant card. With two or more, it shows the scrollable list and its title instead of
        // the card.
        if (data.getBusiness() == null || data.getBusiness().size() == 0) {
            bussinessLayoutV.setVisibility(View.GONE);
            merchantTitleLayoutV.setVisibility(View.GONE);
            picScrollItemV.setVisibility(View.GONE);
            merchantLineV.setVisibility(View.GONE);
        } else {
            merchantLineV.setVisibility(View.VISIBLE);
            if (data.getBusiness().size() == 1) {
                bussinessLayoutV.setVisibility(View.VISIBLE);
                picScrollItemV.setVisibility(View.GONE);
                merchantTitleLayoutV.setVisibility(View.GONE);
                BusinessListHeadItem.BusinessBean businessBean = data.getBusiness().get(0);
                bussinessLayoutV.setVisibility(View.VISIBLE);
                cardPicV.loadView(businessBean.card_pic, R.color.image_def);
                merchantNameV.setText(businessBean.getName());
                FrescoResizeUtil.loadPic(merchantGroupIconV, businessBean.group_icon);
                merchantDesV.setText(businessBean.des);
                merchantPhoneV.setText(businessBean.phone);
                merchantHeadV.loadView(businessBean.getHead(), R.color.image_def);
                // The address line is the shop address alone when distance is empty; otherwise
                // distance and address are joined by " | ", so "800m" and "Main St" give "800m |
                // Main St".
                merchantAddressV.setText(TextUtils.isEmpty(businessBean.distance) ?
                        businessBean.shop_address : businessBean.distance + " | " + businessBean.shop_address);
            } else {
                bussinessLayoutV.setVisibility(View.GONE);
                picScrollItemV.setVisibility(View.VISIBLE);
                merchantTitleLayoutV.setVisibility(View.VISIBLE);
                merchantRecommendDataView.setData(data.getBusiness());
            }
        }

        if (data.getCouponItems() == null || data.getCouponItems().size() == 0) {
            couponTitleLayoutV.setVisibility(View.GONE);
            couponLineV.setVisibility(View.GONE);
            // An empty list is still passed to bindCoupon, so coupon views left from an earlier
            // binding are removed.
            bindCoupon(new ArrayList<CouponItem>());
        } else {
            couponTitleLayoutV.setVisibility(View.VISIBLE);
            couponLineV.setVisibility(View.VISIBLE);
            bindCoupon(data.getCouponItems());
        }

    }

    /**
     * When joined, the button gets the grey-bordered background and grey_light text; otherwise it
     * gets the bg_round_link background and white text. The label switches between the joined and
     * join strings.
     */
    private void setJoin(BusinessListHeadItem data) {
        joinV.setText(data.isjoined() ? "已加入" : "加入");
        joinV.setBackgroundResource(data.isjoined() ? R.drawable.btn_round_grey_border : R.drawable.bg_round_link);
        joinV.setTextColor(data.isjoined() ? grey_light : white);
    }

    /**
     * Reuses pooled views for the first items, creating and appending full-width views only when
     * the pool is shorter than the list, then trims the surplus from the end. For example, with 5
     * pooled views and 3 items, views 0 to 2 get new data, and views 4 then 3 are reset and
     * removed from couponBoxV.
     */
    private void bindCoupon(List<CouponItem> items) {
        for (int i = 0; i < items.size(); i++) {
            CouponItem dataItem = items.get(i);
            CouponDataView dataView;
            if (couponDataViews.size() > i) {
                dataView = couponDataViews.get(i);
            } else {
                dataView = new CouponDataView(context);
                couponDataViews.add(dataView);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                couponBoxV.addView(dataView.getRootView(), layoutParams);
            }
            dataView.setData(dataItem);
        }

        // Walks backward so that removing the last entry never shifts the indices still to be
        // visited.
        for (int i = couponDataViews.size() - 1; i > items.size() - 1; i--) {
            CouponDataView view = couponDataViews.get(i);
            couponDataViews.remove(view);
            view.reset();
            couponBoxV.removeView(view.getRootView());
        }

    }

    /**
     * This handler and the ones below dereference getData, so they rely on an item having been
     * bound.
     */
    @OnClick(R.id.all_coupon)
    public void allCouponClick() {
        UrlSchemeProxy.allCoupon(context).circleId(getData().circleId).go();
    }

    @OnClick(R.id.all_merchant)
    public void allMerchantClick() {

        UrlSchemeProxy.allBusiness(context).circleId(getData().circleId).go();
    }

    /**
     * Opens the home page of the first merchant's user; this layout is visible only when the list
     * holds exactly one merchant.
     */
    @OnClick(R.id.bussiness_layout)
    public void bussinessLayoutClick() {
        UrlSchemeProxy.userHome(context).userId(getData().getBusiness().get(0).getUserId()).go();
    }

    /**
     * The context is cast to Activity, so this view must be built with an Activity context. The
     * request itself runs only inside the LoginCallBack's onLogin.
     */
    @OnClick(R.id.join)
    public void addClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint is chosen from the current joined flag: if joined, the cancel
                // request is sent, otherwise the attention request. Both carry the circle id as
                // circle_id.
                Net net = Net.url(BusinessListHeadDataView.this.getData().isjoined()
                        ? "http://mobile.example/mag/circle/v1/show/circleCancleAttention"
                        : "http://mobile.example/mag/circle/v1/show/circleAttention");
                net.param("circle_id", BusinessListHeadDataView.this.getData().getCircleId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result data) {
                        // Only on success does it fire circle_join_change through the EventBus
                        // from Ioc, flip the joined flag and restyle the button. A failed request
                        // leaves both the flag and the button as they were.
                        if (data.success()) {
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                            BusinessListHeadDataView.this.getData()
                                    .setIsjoined(!BusinessListHeadDataView.this.getData().isjoined());
                            setJoin(BusinessListHeadDataView.this.getData());
                        }
                    }
                });
            }
        });
    }
}
