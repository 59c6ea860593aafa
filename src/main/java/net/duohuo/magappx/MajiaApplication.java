/*
 * Runs once when the process starts and prepares shared state in order. First come the Ioc
 * application context and the SimpleCookieJar bound under CookieJar. Then come Fresco and the
 * assembly corner radius converted from 5 dp. Then comes the type-key table that TypeBean lists
 * use, and last the chat login. Each registration maps a type string to the class its data is
 * parsed as and the DataView that shows it. MagRecycleAdapter throws for an item whose key is not
 * registered here.
 */
package net.duohuo.magappx;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;

import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.show.dataview.ShowCircleVideoDataView;
import net.duohuo.magappx.circle.show.dataview.ShowFriendsViewHolder;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.dataview.ShowJigsawViewHolder;
import net.duohuo.magappx.circle.show.dataview.ShowWaterfallDataView;
import net.duohuo.magappx.circle.show.model.ShowCircleVideoItem;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.BannerDataView;
import net.duohuo.magappx.common.dataview.CombPicDataView;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.dataview.FourPalacesDataView;
import net.duohuo.magappx.common.dataview.IconNameItemLineDataView;
import net.duohuo.magappx.common.dataview.PurchaseDataView;
import net.duohuo.magappx.common.dataview.RecommendHotBaskDataView;
import net.duohuo.magappx.common.dataview.RecommendSubjectDataView;
import net.duohuo.magappx.common.dataview.RecommendTopicGridDataView;
import net.duohuo.magappx.common.dataview.model.BannerItem;
import net.duohuo.magappx.common.dataview.model.CombPicItem;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.dataview.model.RecommendHotBaskItem;
import net.duohuo.magappx.common.dataview.model.RecommendSubjectItem;
import net.duohuo.magappx.common.dataview.model.RecommendTopicItem;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.main.login.UserApi;

import okhttp3.CookieJar;

/**
 * The application: sets up Ioc (the single instances and the application context), the
 * session cookies that Net sends, Fresco for the images, the DataViews of the lists' type keys,
 * and the chat of a user kept logged in.
 */
public class MajiaApplication extends Application {
    /**
     * Corner radius of the index page's assembly cards, in pixels.
     */
    public static int assemblyRadius;

    @Override
    public void onCreate() {
        super.onCreate();
        // Ioc is given the application before anything else here uses Ioc.
        Ioc.initApplication(this);
        // One SimpleCookieJar is bound for the whole process, built on the application context.
        Ioc.bind(CookieJar.class, new SimpleCookieJar(this));
        Fresco.initialize(this);
        // dip2px scales 5 dp by the screen density, e.g. 10 pixels on a screen of density 2.
        assemblyRadius = IUtil.dip2px(this, 5);
        // Several keys share one DataView: icon_name_line, info_item and circle_sort_item all show
        // in IconNameItemLineDataView, and circle_sort_item parses into its own bean class.
        TypeBean.register("icon_name_line", IconName.class, IconNameItemLineDataView.class);
        TypeBean.register("info_item", IconName.class, IconNameItemLineDataView.class);
        TypeBean.register("banner", BannerItem.class, BannerDataView.class);
        TypeBean.register("comb_pic", CombPicItem.class, CombPicDataView.class);
        TypeBean.register("recommend_subject", RecommendSubjectItem.class, RecommendSubjectDataView.class);
        // purchase and comment keep their data as a raw JSONObject, with no bean class of their
        // own.
        TypeBean.register("purchase", JSONObject.class, PurchaseDataView.class);
        TypeBean.register("circle_sort_item", CircleSortItem.class, IconNameItemLineDataView.class);
        // The keys show_item, pintu, show_friends and show_waterfally all parse into ShowItem and
        // differ only in the DataView class that shows it.
        TypeBean.register("show_item", ShowItem.class, ShowItemDataView.class);
        TypeBean.register("pintu", ShowItem.class, ShowJigsawViewHolder.class);
        TypeBean.register("show_friends", ShowItem.class, ShowFriendsViewHolder.class);
        TypeBean.register("show_waterfally", ShowItem.class, ShowWaterfallDataView.class);
        TypeBean.register("show_circle_video", ShowCircleVideoItem.class, ShowCircleVideoDataView.class);
        TypeBean.register("comment", JSONObject.class, CommentDataView.class);
        TypeBean.register("four_palaces", FourPalacesBean.class, FourPalacesDataView.class);
        TypeBean.register("recommend_hot_bask", RecommendHotBaskItem.class, RecommendHotBaskDataView.class);
        TypeBean.register("recommend_topic", RecommendTopicItem.class, RecommendTopicGridDataView.class);
        // Runs last, after every setup step above.
        UserApi.loginChat();
    }
}
