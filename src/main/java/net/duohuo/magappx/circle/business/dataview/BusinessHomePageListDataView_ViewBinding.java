/*
 * Connects a BusinessHomePageListDataView to the views of its inflated layout, and later releases
 * them. The constructor looks up each required view by id, casts it to the declared type and
 * stores it on the target. It also attaches debouncing click listeners that forward to the
 * target's handler methods. Every view that gets a listener is also kept in a private field of
 * this class. unbind may be called once after construction: it nulls the target's fields, removes
 * those listeners and clears the target reference, and that cleared reference is how a second call
 * is detected.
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
import net.duohuo.magappx.common.view.FlowLayout;

public class BusinessHomePageListDataView_ViewBinding<T extends BusinessHomePageListDataView> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; null means the bindings were already
   * released.
   */
  protected T target;

  /**
   * Each of these fields holds one view that was given a click listener, so unbind can remove that
   * listener later.
   */
  private View view2131232320;

  private View view2131231024;

  private View view2131232220;

  private View view2131231913;

  private View view2131233368;

  private View view2131232310;

  private View view2131232305;

  private View view2131230805;

  /**
   * Must run on the main thread, since it reads views and sets listeners. Each findRequiredView
   * call throws when its id is absent from source, naming the field or method from its description
   * string. A layout that drops any of these ids therefore fails at construction time rather than
   * at first use.
   */
  @UiThread
  public BusinessHomePageListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The pic view is both stored as picV and made clickable. It is looked up once as a plain
    // View, then cast for the field, and the same instance gets the clickPic listener.
    view = Utils.findRequiredView(source, R.id.pic, "field 'picV' and method 'clickPic'");
    target.picV = Utils.castView(view, R.id.pic, "field 'picV'", FrescoImageView.class);
    view2131232320 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
    // double tap does not run the handler twice.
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
    // titleText and contentV are resolved from the core library's R class rather than the app's,
    // so the layout must carry those ids under the core module's names.
    target.titleText = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleText'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    target.shopCount = Utils.findRequiredViewAsType(source, R.id.shop_count, "field 'shopCount'", TextView.class);
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
    target.paddingView = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingView'");
    // businessShopV and the order view bound below both forward to orderClick, so either tap takes
    // the same path on the target.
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
    view = Utils.findRequiredView(source, R.id.order, "method 'orderClick'");
    view2131232220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.like_view, "method 'lickClick'");
    view2131231913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lickClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.youhui_text, "method 'YouhuiClick'");
    view2131233368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.YouhuiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_layout, "method 'photoClick'");
    view2131232310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'callClick'");
    view2131232305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_layout, "method 'addressClick'");
    view2131230805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressClick();
      }
    });
    // The five star images are packed into scoreImgs in score_img1 to score_img5 order, so index 0
    // is the first star. Reordering these arguments changes which star each index controls.
    target.scoreImgs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.score_img1, "field 'scoreImgs'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.score_img2, "field 'scoreImgs'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.score_img3, "field 'scoreImgs'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.score_img4, "field 'scoreImgs'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.score_img5, "field 'scoreImgs'", ImageView.class));
    // labels holds the coupon, promotion and pay views at indices 0, 1 and 2, in that order.
    target.labels = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.coupon, "field 'labels'", TextView.class), Utils.findRequiredViewAsType(source, R.id.promotion, "field 'labels'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pay, "field 'labels'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields drops its references to the layout's views, so every bound field
    // reads as null after unbind.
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
    target.topicFlowLayoutV = null;
    target.bgView = null;
    target.paddingView = null;
    target.businessShopV = null;
    target.shopImg = null;
    target.shopName = null;
    target.scoreV = null;
    target.startingPrice = null;
    target.distributionPrice = null;
    target.discountView = null;
    target.shopView = null;
    target.scoreImgs = null;
    target.labels = null;

    // Removing each listener stops the view from keeping the anonymous listener reachable, and
    // through it the target. The field is then cleared as well.
    view2131232320.setOnClickListener(null);
    view2131232320 = null;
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

    // Cleared last so that the guard at the top detects a repeated unbind.
    this.target = null;
  }
}
