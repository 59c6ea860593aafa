/*
 * Drives a merchant home page on a view handed to it. bindView shows an error view when there is
 * no data. Otherwise it gives the data to a BusinessHomePageListDataView built on the same view,
 * redraws the follow state and loads the data's link into the bottom web view. The page data view
 * handles the picture, order, like, offer, address, phone and photo taps. This class handles
 * asking the merchant, opening its circles and following. Following flips the isFollow flag in the
 * held data only after the server accepts the change, and the state is then redrawn from that
 * flag.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.BusinessCircleActivity;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A merchant's whole home page (the view holds its ids): the page of BusinessHomePageListDataView,
 * the merchant's web page below it, following the merchant, asking it, and its circles.
 */
public class BusinessHomeDataView extends DataView<JSONObject> {
    @BindView(R.id.layout)
    ViewGroup layoutV;
    @BindView(com.umeng.R.id.webView)
    MagBizWebView bottomWebView;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.leav)
    FrescoImageView leavPic;
    @BindView(R.id.like_pic)
    ImageView likePic;
    @BindView(R.id.click_count)
    TextView clickCount;
    @BindView(R.id.shop_time)
    TextView shopTime;
    @BindView(R.id.youhui_layout)
    LinearLayout youhuiView;
    @BindView(R.id.youhui_card)
    LinearLayout youhuiCardView;
    @BindView(R.id.pic_view)
    LinearLayout pivView;
    @BindView(R.id.phone)
    TextView phoneTextView;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleText;
    @BindView(net.duohuo.core.R.id.content)
    TextView contentV;
    @BindView(R.id.shop_count)
    TextView shopCount;
    @BindView(R.id.attention_text)
    TextView attentionTextV;
    @BindView(R.id.attention_img)
    ImageView attentionImg;
    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.shop_circle)
    View shopCircle;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(net.duohuo.core.R.id.scrollView)
    View scrollView;
    @BindView(R.id.padding_view)
    View paddingView;
    @BindView(R.id.business_shop)
    View businessShopV;
    @BindView(R.id.discount)
    View discountView;
    @BindView(R.id.shop_img)
    FrescoImageView shopImg;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.score)
    TextView scoreV;
    @BindView(R.id.starting_price)
    TextView startingPrice;
    @BindView(R.id.distribution_price)
    TextView distributionPrice;
    @BindView(R.id.shop_view)
    ViewGroup shopView;
    @BindView(R.id.pic_error_view)
    ViewGroup errorView;
    @BindViews({R.id.score_img1, R.id.score_img2, R.id.score_img3, R.id.score_img4, R.id.score_img5})
    ImageView[] scoreImgs;
    @BindViews({R.id.coupon, R.id.promotion, R.id.pay})
    TextView[] labels;

    /**
     * Shows the page part; its handlers take the clicks they share with this view.
     */
    BusinessHomePageListDataView pageDataView;

    /**
     * The page data view is built on the same view, so both objects reach the same widgets. It is
     * created once here and fed again on every bindView.
     */
    public BusinessHomeDataView(Context context, View view) {
        super(context, view);
        pageDataView = new BusinessHomePageListDataView(context, view);
    }

    @Override
    public void bindView(JSONObject data) {
        // Null data switches to the error view and returns before any field of data is read.
        errorView.setVisibility(data == null ? View.VISIBLE : View.GONE);
        layoutV.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data == null) {
            return;
        }
        pageDataView.setData(data);
        showAttention();
        // With an empty or missing link the bottom section is hidden, and no new page is loaded
        // into the web view.
        String link = SafeJsonUtil.getString(data, "link");
        bottomView.setVisibility(TextUtils.isEmpty(link) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(link)) {
            bottomWebView.loadUrl(link);
        }
    }

    private void showAttention() {
        // isFollow is read from the current data. follow() writes the flipped value back into the
        // data, so a redraw afterwards shows the new state.
        boolean follow = SafeJsonUtil.getBoolean(getData(), "isFollow");
        attentionTextV.setText(follow ? "已关注" : "关注");
        attentionImg.setImageResource(follow ? R.drawable.icon_attention_f : R.drawable.icon_attention_n);
    }

    @OnClick(R.id.pic)
    public void clickPic() {
        pageDataView.clickPic();
    }

    /**
     * The shop block and the order button both go to the page data view's order handler.
     */
    @OnClick({R.id.business_shop, R.id.order})
    public void orderClick() {
        pageDataView.orderClick();
    }

    @OnClick(R.id.like_view)
    public void lickClick() {
        pageDataView.lickClick();
    }

    @OnClick(R.id.youhui_text)
    public void YouhuiClick() {
        pageDataView.YouhuiClick();
    }

    @OnClick({R.id.address_layout, R.id.consultation, R.id.guanzhu_layout, R.id.phone_layout, R.id.photo_layout, R.id.shop_circle})
    public void onClick(View view) {
        // Address, phone and photo taps are passed on to the page data view. Asking and circles
        // are handled here, and every other bound id falls to the follow branch.
        switch (view.getId()) {
            case R.id.address_layout:
                pageDataView.addressClick();
                break;
            case R.id.phone_layout:
                pageDataView.callClick();
                break;
            case R.id.photo_layout:
                pageDataView.photoClick();
                break;
            case R.id.consultation:
                UrlScheme.toUrl(context, SafeJsonUtil.getString(getData(), "consultLink"));
                break;
            case R.id.shop_circle:
                // userId is sent under the camelCase key, which is the key
                // BusinessCircleActivity's proxy checks first.
                context.startActivity(new Intent(context, BusinessCircleActivity.class).putExtra("userId", SafeJsonUtil.getString(getData(), "userId")));
                break;
            // Only guanzhu_layout among the bound ids has no case of its own, so this branch is
            // the follow action. It is wrapped in UserApi.afterLogin, with a callback whose
            // onLogin calls follow.
            default:
                UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        follow();
                    }
                });
                break;
        }
    }

    private void follow() {
        // The flag is captured before the request, so the reply writes back its opposite. If the
        // merchant is followed, fansRemove is called and true becomes false on success. Otherwise
        // fansAdd is called and false becomes true.
        final boolean follow = SafeJsonUtil.getBoolean(getData(), "isFollow");
        Net net = Net.url(follow ? API.User.fansRemove : API.User.fansAdd);
        net.param("user_id", SafeJsonUtil.getString(getData(), "userId"));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the stored flag and the drawn state both stay as they were.
                if (result.success()) {
                    getData().put("isFollow", !follow);
                    showAttention();
                }
            }
        });
    }
}
