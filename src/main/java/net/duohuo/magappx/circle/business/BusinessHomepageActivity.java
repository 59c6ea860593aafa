/*
 * Loads a merchant's home page from the server and hands the reply to a BusinessHomeDataView built
 * on this activity's root view. The request runs once, in onCreate. A successful reply passes its
 * data to the data view, while a failed one passes null so the error view shows. The title is
 * taken from the reply's name either way. The activity's click handlers only forward to the data
 * view, which holds the page state.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.circle.business.dataview.BusinessHomeDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * A merchant's (userId) home page, shown by a BusinessHomeDataView on the screen's views.
 */
@SchemeName("userBussinessHome")
public class BusinessHomepageActivity extends MagBaseActivity {
    /**
     * These ids are also bound by the data view on the same root, so both objects refer to the
     * same widgets.
     */
    @BindView(R.id.layout)
    ViewGroup layoutV;
    @BindView(R.id.webView)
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
    @BindView(R.id.title)
    TextView titleText;
    @BindView(R.id.content)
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

    @Extra
    String userId;

    /**
     * It is assigned before the request starts, so the result callback and the click handlers
     * always find it set.
     */
    BusinessHomeDataView homeDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_homepage);
        // This must run after setContentView, because the data view binds its fields to ids that
        // exist only inside this layout.
        homeDataView = new BusinessHomeDataView(this, getRootView());
        Net.url(API.Business.businessHomePage).param("user_id", userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // null here makes the data view show its error view and hide the page layout.
                homeDataView.setData(result.success() ? result.getData() : null);
                setTitle(SafeJsonUtil.getString(result.getData(), "name"));
            }
        });
    }

    @OnClick(R.id.pic)
    public void clickPic() {
        homeDataView.clickPic();
    }

    /**
     * Six ids go through the data view's switch, where guanzhu_layout falls into its follow
     * branch. The picture, like and offer taps have their own forwarding methods below.
     */
    @OnClick({R.id.address_layout, R.id.consultation, R.id.guanzhu_layout, R.id.phone_layout, R.id.photo_layout, R.id.shop_circle})
    public void onClick(View view) {
        homeDataView.onClick(view);
    }

    @OnClick(R.id.like_view)
    public void lickClick() {
        homeDataView.lickClick();
    }

    @OnClick(R.id.youhui_text)
    public void YouhuiClick() {
        homeDataView.YouhuiClick();
    }
}
