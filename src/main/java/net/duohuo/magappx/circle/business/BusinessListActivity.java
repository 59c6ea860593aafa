/*
 * Shows one business circle. A BusinessListHeadDataView sits as the list header above the forum
 * threads filtered by fid and circleId, under a navigation bar with search, share and details
 * actions. onCreate attaches the thread adapter and also requests the circle home. A successful
 * reply is stored in home, fills the header, sets the title and shows the float button only when
 * the reply has a float_ad. Sharing and the float button both read home, so they depend on that
 * reply having arrived.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.dataview.BusinessListHeadDataView;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.circle.forum.ForumListFragment;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A business circle (circleId, its forum fid): its head (merchants, coupons, joining) over its
 * threads; the bar searches, shares the circle and opens its details, and the float button its ad.
 */
@SchemeName("businessCircle")
public class BusinessListActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBack;
    @BindView(R.id.navi_back_text)
    TextView naviBackText;
    @BindView(R.id.navi_action)
    ImageView searchV;
    @BindView(R.id.navi_action_second)
    ImageView shareV;
    @BindView(R.id.navi_bar)
    RelativeLayout naviBar;
    @BindView(R.id.navi_line)
    View naviLine;
    @BindView(R.id.navigator_bar)
    LinearLayout navigatorBar;
    @BindView(R.id.floatButton)
    ImageView floatAdV;
    @BindView(R.id.tabs_box)
    ViewGroup tabsLayout;
    @BindView(R.id.navi_action_third)
    ImageView detailV;
    @BindDrawable(R.drawable.navi_fade_bg)
    Drawable navi_fade_bg;
    @BindColor(R.color.navigator_action)
    int navigator_action;

    @Extra
    String circleId;
    @Extra
    String fid;

    BusinessListHeadDataView headDataView;
    /**
     * The circle's home as the server gave it (its share data and float ad).
     */
    JSONObject home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_list);
        naviBar.setBackground(navi_fade_bg);
        // All four navigation icons get the same navigator_action tint and are made visible here.
        for (ImageView actionV : new ImageView[]{iconNaviBack, searchV, shareV, detailV}) {
            actionV.setColorFilter(navigator_action);
            actionV.setVisibility(View.VISIBLE);
        }
        headDataView = new BusinessListHeadDataView(this);
        // The header goes in before the adapter is set, so it sits above the first thread row.
        listView.addHeaderView(headDataView.getRootView());
        DataPageAdapter adapter = ForumListFragment.threadAdapter(this, API.Forum.thread_list, null).param("fid", fid).param("circle_id", circleId);
        adapter.next();
        listView.setAdapter(adapter);
        Net.url(API.Business.merchantCircleHome).param("circle_id", circleId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure home stays null, so the share action shows its loading toast and the
                // float button keeps its layout visibility.
                if (result.success()) {
                    home = result.getData();
                    headDataView.setData(home.toJavaObject(BusinessListHeadItem.class));
                    setTitle(home.getString("name"));
                    // Here float_ad only decides whether the button shows; the button reads its
                    // link when tapped.
                    floatAdV.setVisibility(home.containsKey("float_ad") ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.navi_action)
    public void selectClick() {
        // Circle search is opened through the app's own URL scheme rather than by naming an
        // activity.
        UrlScheme.toUrl(this, UrlScheme.appcode + "://circleSearch");
    }

    @OnClick(R.id.navi_action_second)
    public void shareClick() {
        share(this, home);
    }

    /**
     * Offers a circle's home (its "sharedata") to share, once it has loaded.
     */
    public static void share(MagBaseActivity activity, JSONObject home) {
        // home is null until the circle home request succeeds, so a tap before then only shows a
        // toast asking to try again later.
        if (home == null) {
            activity.showToast("数据加载中，请稍后再试...");
            return;
        }
        SharePopWindow window = new SharePopWindow(activity);
        // The share popup is filled from the sharedata object nested in home and converted to
        // Share.
        window.setShare(home.getJSONObject("sharedata").toJavaObject(Share.class));
        window.show(activity);
    }

    @OnClick(R.id.floatButton)
    public void floatButtonClick() {
        // The link is read from home at tap time. The button only becomes visible once home
        // contains a float_ad.
        UrlScheme.toUrl(this, SafeJsonUtil.getString(home, "float_ad.link"));
    }

    @OnClick(R.id.navi_action_third)
    public void detailsClick() {
        // circle_id and fid are sent under underscore keys. typeShare is sent under its camelCase
        // name with the value "0", which is the key BusinessInfoActivity's proxy checks first.
        startActivity(new Intent(this, BusinessInfoActivity.class).putExtra("circle_id", circleId).putExtra("fid", fid).putExtra("typeShare", "0"));
    }
}
