/*
 * Connects BusinessHomeDataView's view fields and click handlers to a layout. The constructor
 * assigns each field from a required child view. Three of those views, pic, shop_circle and
 * business_shop, also get a debounced click listener, and eight more views get listeners only. Six
 * ids all call the shared onClick(View), which receives the tapped view to tell them apart, and
 * both business_shop and order call orderClick. The five score images and three labels are
 * collected into arrays in a fixed order. unbind nulls every field, detaches each of the eleven
 * listeners kept in the private fields, and then clears the target.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.view.FlowLayout;

public class BusinessHomeDataView_ViewBinding<T extends BusinessHomeDataView> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  protected T target;

  /**
   * Each private View field below keeps one view that received a click listener, so unbind can
   * remove it later.
   */
  private View view2131232320;

  private View view2131232743;

  private View view2131231024;

  private View view2131232220;

  private View view2131231913;

  private View view2131231256;

  private View view2131231640;

  private View view2131233368;

  private View view2131232310;

  private View view2131232305;

  private View view2131230805;

  @UiThread
  public BusinessHomeDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layoutV = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layoutV'", ViewGroup.class);
    // This id comes from com.umeng.R, while the other ids come from the app's R or the core
    // library's R.
    target.bottomWebView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'bottomWebView'", MagBizWebView.class);
    // A view that needs both a field and a listener is found once as a plain View and then cast.
    // The message names both uses so a lookup failure points at either.
    view = Utils.findRequiredView(source, R.id.pic, "field 'picV' and method 'clickPic'");
    target.picV = Utils.castView(view, R.id.pic, "field 'picV'", FrescoImageView.class);
    // Stored after the cast so the listener can be detached in unbind.
    view2131232320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPic();
      }
    });
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.leavPic = Utils.findRequiredViewAsType(source, R.id.leav, "field 'leavPic'", FrescoImageView.class);
    target.likePic = Utils.findRequiredViewAsType(source, R.id.like_pic, "field 'likePic'", ImageView.class);
    target.clickCount = Utils.findRequiredViewAsType(source, R.id.click_count, "field 'clickCount'", TextView.class);
    target.shopTime = Utils.findRequiredViewAsType(source, R.id.shop_time, "field 'shopTime'", TextView.class);
    target.youhuiView = Utils.findRequiredViewAsType(source, R.id.youhui_layout, "field 'youhuiView'", LinearLayout.class);
    target.youhuiCardView = Utils.findRequiredViewAsType(source, R.id.youhui_card, "field 'youhuiCardView'", LinearLayout.class);
    target.pivView = Utils.findRequiredViewAsType(source, R.id.pic_view, "field 'pivView'", LinearLayout.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTextView'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleText'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    target.shopCount = Utils.findRequiredViewAsType(source, R.id.shop_count, "field 'shopCount'", TextView.class);
    // This lookup is untyped: the field takes any View.
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    view = Utils.findRequiredView(source, R.id.shop_circle, "field 'shopCircle' and method 'onClick'");
    // Here the field is a plain View, so no cast is needed before it also gets the onClick
    // listener.
    target.shopCircle = view;
    view2131232743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, because onClick serves six different ids.
        target.onClick(p0);
      }
    });
    target.attentionTextV = Utils.findRequiredViewAsType(source, R.id.attention_text, "field 'attentionTextV'", TextView.class);
    target.attentionImg = Utils.findRequiredViewAsType(source, R.id.attention_img, "field 'attentionImg'", ImageView.class);
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
    target.scrollView = Utils.findRequiredView(source, net.duohuo.core.R.id.scrollView, "field 'scrollView'");
    target.paddingView = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingView'");
    // Tapping this view calls orderClick, the same handler as the order button below.
    view = Utils.findRequiredView(source, R.id.business_shop, "field 'businessShopV' and method 'orderClick'");
    target.businessShopV = view;
    view2131231024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderClick();
      }
    });
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", FrescoImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.scoreV = Utils.findRequiredViewAsType(source, R.id.score, "field 'scoreV'", TextView.class);
    target.startingPrice = Utils.findRequiredViewAsType(source, R.id.starting_price, "field 'startingPrice'", TextView.class);
    target.distributionPrice = Utils.findRequiredViewAsType(source, R.id.distribution_price, "field 'distributionPrice'", TextView.class);
    target.discountView = Utils.findRequiredView(source, R.id.discount, "field 'discountView'");
    target.shopView = Utils.findRequiredViewAsType(source, R.id.shop_view, "field 'shopView'", ViewGroup.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.pic_error_view, "field 'errorView'", ViewGroup.class);
    // This view gets a listener but no field, so only unbind can reach it afterwards.
    view = Utils.findRequiredView(source, R.id.order, "method 'orderClick'");
    view2131232220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderClick();
      }
    });
    // The like_view id is routed to lickClick.
    view = Utils.findRequiredView(source, R.id.like_view, "method 'lickClick'");
    view2131231913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lickClick();
      }
    });
    // The youhui_text id calls YouhuiClick; no field holds this view.
    view = Utils.findRequiredView(source, R.id.youhui_text, "method 'YouhuiClick'");
    view2131233368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.YouhuiClick();
      }
    });
    // photo_layout, phone_layout, address_layout, guanzhu_layout and consultation all call onClick
    // with the tapped view, as shop_circle does.
    view = Utils.findRequiredView(source, R.id.photo_layout, "method 'onClick'");
    view2131232310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'onClick'");
    view2131232305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_layout, "method 'onClick'");
    view2131230805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanzhu_layout, "method 'onClick'");
    view2131231640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consultation, "method 'onClick'");
    view2131231256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Array order follows the ids: index 0 is score_img1 and index 4 is score_img5. Utils.arrayOf
    // builds the array from the views it is given.
    target.scoreImgs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.score_img1, "field 'scoreImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.score_img2, "field 'scoreImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.score_img3, "field 'scoreImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.score_img4, "field 'scoreImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.score_img5, "field 'scoreImgs'", ImageView.class));
    // Index 0 is coupon, 1 is promotion and 2 is pay.
    target.labels = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.coupon, "field 'labels'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.promotion, "field 'labels'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pay, "field 'labels'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the null listener fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the target from holding views of a layout it no longer uses.
    target.layoutV = null;
    target.bottomWebView = null;
    target.picV = null;
    target.storeName = null;
    target.leavPic = null;
    target.likePic = null;
    target.clickCount = null;
    target.shopTime = null;
    target.youhuiView = null;
    target.youhuiCardView = null;
    target.pivView = null;
    target.phoneTextView = null;
    target.titleText = null;
    target.contentV = null;
    target.shopCount = null;
    target.bottomView = null;
    target.shopCircle = null;
    target.attentionTextV = null;
    target.attentionImg = null;
    target.topicFlowLayoutV = null;
    target.bgView = null;
    target.scrollView = null;
    target.paddingView = null;
    target.businessShopV = null;
    target.shopImg = null;
    target.shopName = null;
    target.scoreV = null;
    target.startingPrice = null;
    target.distributionPrice = null;
    target.discountView = null;
    target.shopView = null;
    target.errorView = null;
    target.scoreImgs = null;
    target.labels = null;

    // Each listener is an anonymous class that keeps the target, so detaching them drops those
    // references before the fields are nulled.
    view2131232320.setOnClickListener(null);
    view2131232320 = null;
    view2131232743.setOnClickListener(null);
    view2131232743 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
    view2131232220.setOnClickListener(null);
    view2131232220 = null;
    view2131231913.setOnClickListener(null);
    view2131231913 = null;
    view2131233368.setOnClickListener(null);
    view2131233368 = null;
    view2131232310.setOnClickListener(null);
    view2131232310 = null;
    view2131232305.setOnClickListener(null);
    view2131232305 = null;
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
    view2131231640.setOnClickListener(null);
    view2131231640 = null;
    view2131231256.setOnClickListener(null);
    view2131231256 = null;

    // Cleared last, so a later unbind call hits the guard and throws.
    this.target = null;
  }
}
