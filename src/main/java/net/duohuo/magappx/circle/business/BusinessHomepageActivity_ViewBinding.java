/*
 * Connects a BusinessHomepageActivity to the views of its inflated layout and routes taps on those
 * views to the activity's handlers. The constructor looks up each required id under source and
 * stores the views into the activity's fields. It attaches debouncing click listeners and also
 * keeps each clickable view in this object's own fields. unbind must follow the constructor
 * exactly once: it nulls the activity's view fields, detaches every listener and drops the stored
 * references, so the activity no longer holds views after teardown.
 */
package net.duohuo.magappx.circle.business;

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

public class BusinessHomepageActivity_ViewBinding<T extends BusinessHomepageActivity> implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Each *ClickView field holds a view that got a listener in the constructor, kept separately
   * from the activity's fields so unbind can still detach the listener. Most of these views
   * (like_view, youhui_text, the four layouts and consultation) have no activity field at all.
   */
  private View picClickView;

  private View shopCircleClickView;

  private View likeClickView;

  private View youhuiTextClickView;

  private View photoLayoutClickView;

  private View phoneLayoutClickView;

  private View addressLayoutClickView;

  private View guanzhuLayoutClickView;

  private View consultationClickView;

  /**
   * Must run on the UI thread. Every lookup here is required: if an id is missing from source, or
   * a view has the wrong class, the Butter Knife helper throws and binding stops. The description
   * string names the field or method in that error.
   */
  @UiThread
  public BusinessHomepageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layoutV = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layoutV'", ViewGroup.class);
    target.bottomWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'bottomWebView'", MagBizWebView.class);
    // The pic view is both the picV field and the click target for clickPic, so it is looked up
    // once and then cast to FrescoImageView.
    view = Utils.findRequiredView(source, R.id.pic, "field 'picV' and method 'clickPic'");
    target.picV = Utils.castView(view, R.id.pic, "field 'picV'", FrescoImageView.class);
    picClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the current one is
    // handled, so a fast double tap calls clickPic once.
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
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    target.shopCount = Utils.findRequiredViewAsType(source, R.id.shop_count, "field 'shopCount'", TextView.class);
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    // shop_circle is also both a field and a tap target. Unlike pic it needs no cast, because the
    // activity field takes a plain View.
    view = Utils.findRequiredView(source, R.id.shop_circle, "field 'shopCircle' and method 'onClick'");
    target.shopCircle = view;
    shopCircleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one onClick in the activity serves shop_circle,
        // photo_layout, phone_layout, address_layout, guanzhu_layout and consultation. That method
        // must tell them apart by this view.
        target.onClick(p0);
      }
    });
    target.attentionTextV = Utils.findRequiredViewAsType(source, R.id.attention_text, "field 'attentionTextV'", TextView.class);
    target.attentionImg = Utils.findRequiredViewAsType(source, R.id.attention_img, "field 'attentionImg'", ImageView.class);
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    // From here on the views are only tap targets and no activity field is set. The local
    // reference stored below is the only handle unbind has on each of them.
    view = Utils.findRequiredView(source, R.id.like_view, "method 'lickClick'");
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lickClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.youhui_text, "method 'YouhuiClick'");
    youhuiTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.YouhuiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_layout, "method 'onClick'");
    photoLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'onClick'");
    phoneLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_layout, "method 'onClick'");
    addressLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanzhu_layout, "method 'onClick'");
    guanzhuLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consultation, "method 'onClick'");
    consultationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Because target is cleared first, a second call finds null and throws IllegalStateException.
   * Callers must call this once, after the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields keeps it from holding the inflated views alive after teardown.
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

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // the activity, so a view that kept its listener would still reach the activity.
    picClickView.setOnClickListener(null);
    picClickView = null;
    shopCircleClickView.setOnClickListener(null);
    shopCircleClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
    youhuiTextClickView.setOnClickListener(null);
    youhuiTextClickView = null;
    photoLayoutClickView.setOnClickListener(null);
    photoLayoutClickView = null;
    phoneLayoutClickView.setOnClickListener(null);
    phoneLayoutClickView = null;
    addressLayoutClickView.setOnClickListener(null);
    addressLayoutClickView = null;
    guanzhuLayoutClickView.setOnClickListener(null);
    guanzhuLayoutClickView = null;
    consultationClickView.setOnClickListener(null);
    consultationClickView = null;
  }
}
