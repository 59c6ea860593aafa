/*
 * Binds one merchant's JSON record to its home page header and handles taps on it. bindView fills
 * each section from the record and rebuilds the coupon, photo and tag rows each time, so a reused
 * view keeps no children from an earlier record. showLike, userId and the click handlers read the
 * record back through getData(), so they act on the record bound last. The like tap passes a
 * callback to UserApi.afterLogin; that callback posts to LIKE_URL and, on success, writes the
 * returned isLike and likeCount into the bound record and redraws only the like icon and count.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.circle.business.StoreActivity;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A merchant's home page (the view holds its ids): cover, name, likes, opening hours, coupons,
 * photos, phone, introduction, tags and its shop with score, prices and labels. The photos, the
 * phone, the addresses, the coupons, the shop and the like button act on the merchant.
 */
public class BusinessHomePageListDataView extends DataView<JSONObject> {
    /**
     * Likes or un-likes a merchant (user_id) for the logged-in user.
     */
    static final String LIKE_URL = "http://api.site.example/mag/user/v1/Merchant/businessLike";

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
    /**
     * Whole coupon section; hidden when the record has no coupons.
     */
    @BindView(R.id.youhui_layout)
    LinearLayout youhuiView;
    /**
     * Holds one plain TextView per coupon name, rebuilt on each bind.
     */
    @BindView(R.id.youhui_card)
    LinearLayout youhuiCardView;
    /**
     * Holds at most four square photo views, rebuilt on each bind.
     */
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
    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;
    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.padding_view)
    View paddingView;
    @BindView(R.id.business_shop)
    View businessShopV;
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
    @BindView(R.id.discount)
    View discountView;
    /**
     * Whole shop block; hidden when the record has no "shop" object.
     */
    @BindView(R.id.shop_view)
    ViewGroup shopView;
    /**
     * Five star images; bindView fills the first score of them and leaves the rest empty.
     */
    @BindViews({R.id.score_img1, R.id.score_img2, R.id.score_img3, R.id.score_img4, R.id.score_img5})
    ImageView[] scoreImgs;
    /**
     * Same order as the keys array in bindView, which pairs each label with its boolean in the
     * shop object.
     */
    @BindViews({R.id.coupon, R.id.promotion, R.id.pay})
    TextView[] labels;

    public BusinessHomePageListDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(JSONObject data) {
        picV.loadView(SafeJsonUtil.getString(data, "pic"), R.color.image_def);
        storeName.setText(SafeJsonUtil.getString(data, "name"));
        leavPic.loadView(SafeJsonUtil.getString(data, "groupIcon"), R.color.image_def);
        // showLike reads through getData(), the same path the like handler uses after it updates
        // the record.
        showLike();
        shopTime.setText(SafeJsonUtil.getString(data, "shopTime"));
        JSONArray coupons = SafeJsonUtil.getJSONArray(data, "coupons");
        // A missing array and an empty one both hide the section.
        youhuiView.setVisibility(coupons == null || coupons.isEmpty() ? View.GONE : View.VISIBLE);
        // Cleared first so a rebind does not append to the previous coupons.
        youhuiCardView.removeAllViews();
        for (int i = 0; coupons != null && i < coupons.size(); i++) {
            TextView couponV = new TextView(context);
            couponV.setText(SafeJsonUtil.getString(coupons.getJSONObject(i), "name"));
            youhuiCardView.addView(couponV);
        }
        JSONArray pics = SafeJsonUtil.getJSONArray(data, "pics");
        pivView.removeAllViews();
        // One pixel size for every photo square, so each photo gets the same width and height.
        int size = IUtil.dip2px(context, 72);
        // Stops at four photos: a record with six pics shows only indices 0 to 3.
        for (int i = 0; pics != null && i < pics.size() && i < 4; i++) {
            FrescoImageView photoV = new FrescoImageView(context);
            pivView.addView(photoV, new LinearLayout.LayoutParams(size, size));
            photoV.loadView(SafeJsonUtil.getString(pics.getJSONObject(i), "url"), R.color.image_def);
        }
        phoneTextView.setText(SafeJsonUtil.getString(data, "phone"));
        titleText.setText(SafeJsonUtil.getString(data, "title"));
        contentV.setText(SafeJsonUtil.getString(data, "content"));
        shopCount.setText(SafeJsonUtil.getInteger(data, "shopCount") + "家门店");
        // Cleared before the tags are added, for the same reason as the coupon row.
        topicFlowLayoutV.removeAllViews();
        JSONArray tags = SafeJsonUtil.getJSONArray(data, "tags");
        for (int i = 0; tags != null && i < tags.size(); i++) {
            TextView tagV = (TextView) View.inflate(context, R.layout.text_merchant, null);
            tagV.setText(SafeJsonUtil.getString(tags.getJSONObject(i), "name"));
            topicFlowLayoutV.addView(tagV);
        }
        JSONObject shop = SafeJsonUtil.getJSONObject(data, "shop");
        shopView.setVisibility(shop == null ? View.GONE : View.VISIBLE);
        if (shop != null) {
            shopImg.loadView(SafeJsonUtil.getString(shop, "img"), R.color.image_def);
            shopName.setText(SafeJsonUtil.getString(shop, "name"));
            // Worked case: score 3 fills stars 0, 1 and 2 and leaves 3 and 4 empty; a score of 0
            // or less leaves all empty, and anything above 5 fills all five.
            int score = SafeJsonUtil.getInteger(shop, "score");
            scoreV.setText(score + "分");
            for (int i = 0; i < scoreImgs.length; i++) {
                scoreImgs[i].setImageResource(i < score ? R.drawable.icon_score_f : R.drawable.icon_score_n);
            }
            startingPrice.setText("起送 ¥" + SafeJsonUtil.getString(shop, "startingPrice"));
            distributionPrice.setText("配送 ¥" + SafeJsonUtil.getString(shop, "distributionPrice"));
            // True once any of the three flags is on; for example coupon false, promotion true,
            // pay false shows only the promotion label and makes discountView visible.
            boolean discount = false;
            String[] keys = {"coupon", "promotion", "pay"};
            for (int i = 0; i < labels.length; i++) {
                boolean on = SafeJsonUtil.getBoolean(shop, keys[i]);
                labels[i].setVisibility(on ? View.VISIBLE : View.GONE);
                discount |= on;
            }
            discountView.setVisibility(discount ? View.VISIBLE : View.GONE);
        }
    }

    private void showLike() {
        // The icon shows the filled praise image when isLike is true and the empty one otherwise;
        // the count text is likeCount followed by a fixed suffix.
        likePic.setImageResource(SafeJsonUtil.getBoolean(getData(), "isLike") ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
        clickCount.setText(SafeJsonUtil.getInteger(getData(), "likeCount") + "喜欢");
    }

    private String userId() {
        // The merchant id that the like request and the coupon, album and store screens all
        // receive.
        return SafeJsonUtil.getString(getData(), "userId");
    }

    @OnClick(R.id.pic)
    public void clickPic() {
        // Tapping the cover opens the same album screen as the photo row.
        photoClick();
    }

    @OnClick({R.id.business_shop, R.id.order})
    public void orderClick() {
        // Bound to both the shop block and the order button, so both open the same link read from
        // the record.
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData(), "shop.link"));
    }

    @OnClick(R.id.like_view)
    public void lickClick() {
        // The cast needs the view to be built with an Activity context.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Sends the bound record's userId as user_id.
                Net.url(LIKE_URL).param("user_id", userId()).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On failure nothing is changed, so the icon and count keep their old
                        // state.
                        if (result.success()) {
                            // Stored in the bound record, not only in the views, so a later rebind
                            // of this record shows the new state.
                            getData().put("isLike", SafeJsonUtil.getBoolean(result.getData(), "isLike"));
                            getData().put("likeCount", SafeJsonUtil.getInteger(result.getData(), "likeCount"));
                            showLike();
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.youhui_text)
    public void YouhuiClick() {
        context.startActivity(new Intent(context, AllCouponActivity.class).putExtra("userId", userId()));
    }

    @OnClick(R.id.photo_layout)
    public void photoClick() {
        context.startActivity(new Intent(context, PhotoShopActivity.class).putExtra("userId", userId()).putExtra("title", "相册"));
    }

    @OnClick(R.id.phone_layout)
    public void callClick() {
        // ACTION_DIAL opens the dialer with the record's phone filled in; it does not place the
        // call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SafeJsonUtil.getString(getData(), "phone"))));
    }

    @OnClick(R.id.address_layout)
    public void addressClick() {
        context.startActivity(new Intent(context, StoreActivity.class).putExtra("userId", userId()));
    }
}
