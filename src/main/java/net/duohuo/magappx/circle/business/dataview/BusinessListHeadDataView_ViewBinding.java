/*
 * Connects a BusinessListHeadDataView to its inflated header layout. The constructor finds each
 * required view by id and stores the fields the view declares. It wires debouncing click listeners
 * to addClick, bussinessLayoutClick, allCouponClick and allMerchantClick. It also resolves the
 * grey_light and white colors against the source context's theme. unbind may be called once: it
 * nulls the view fields, detaches those listeners and clears the target.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class BusinessListHeadDataView_ViewBinding<T extends BusinessListHeadDataView> implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as released.
   */
  protected T target;

  /**
   * Each of these fields holds one view that received a click listener, kept so unbind can remove
   * that listener.
   */
  private View view2131231856;

  private View view2131231025;

  private View view2131230851;

  private View view2131230855;

  /**
   * Runs on the main thread. Any id missing from source makes its lookup throw with its
   * description string, so the layout must contain every id listed here.
   */
  @UiThread
  public BusinessListHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.coverImgV = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImgV'", FrescoImageView.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    // The join view is both the joinV field and the addClick trigger, so one lookup serves both.
    // The view is cast to TextView for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.join, "field 'joinV' and method 'addClick'");
    target.joinV = Utils.castView(view, R.id.join, "field 'joinV'", TextView.class);
    view2131231856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    target.headTagV = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTagV'", FrescoImageView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    target.merchantTitleV = Utils.findRequiredViewAsType(source, R.id.merchantTitle, "field 'merchantTitleV'", TextView.class);
    // bussinessLayoutV is stored as a plain View, and tapping it runs bussinessLayoutClick.
    view = Utils.findRequiredView(source, R.id.bussiness_layout, "field 'bussinessLayoutV' and method 'bussinessLayoutClick'");
    target.bussinessLayoutV = view;
    view2131231025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bussinessLayoutClick();
      }
    });
    target.cardPicV = Utils.findRequiredViewAsType(source, R.id.cardpic, "field 'cardPicV'", FrescoImageView.class);
    target.merchantNameV = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'merchantNameV'", TextView.class);
    target.merchantGroupIconV = Utils.findRequiredViewAsType(source, R.id.merchant_group_icon, "field 'merchantGroupIconV'", FrescoImageView.class);
    target.merchantDesV = Utils.findRequiredViewAsType(source, R.id.merchant_des, "field 'merchantDesV'", TextView.class);
    target.merchantPhoneV = Utils.findRequiredViewAsType(source, R.id.merchant_phone, "field 'merchantPhoneV'", TextView.class);
    target.picScrollItemV = Utils.findRequiredView(source, R.id.pic_scroll_item, "field 'picScrollItemV'");
    target.merchantAddressV = Utils.findRequiredViewAsType(source, R.id.merchant_address, "field 'merchantAddressV'", TextView.class);
    target.merchantTitleLayoutV = Utils.findRequiredView(source, R.id.merchant_title_layout, "field 'merchantTitleLayoutV'");
    target.merchantHeadV = Utils.findRequiredViewAsType(source, R.id.merchantHead, "field 'merchantHeadV'", FrescoImageView.class);
    target.couponTitleLayoutV = Utils.findRequiredView(source, R.id.coupon_title_layout, "field 'couponTitleLayoutV'");
    target.couponBoxV = Utils.findRequiredViewAsType(source, R.id.couponBox, "field 'couponBoxV'", LinearLayout.class);
    target.couponLineV = Utils.findRequiredView(source, R.id.coupon_line, "field 'couponLineV'");
    target.merchantLineV = Utils.findRequiredView(source, R.id.merchant_line, "field 'merchantLineV'");
    // all_coupon and all_merchant are bound for clicks only and have no matching field on the
    // target.
    view = Utils.findRequiredView(source, R.id.all_coupon, "method 'allCouponClick'");
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allCouponClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_merchant, "method 'allMerchantClick'");
    view2131230855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allMerchantClick();
      }
    });
    // Colors are read from the source view's context, so theme-dependent values follow that
    // context's theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_light = Utils.getColor(res, theme, R.color.grey_light);
    target.white = Utils.getColor(res, theme, R.color.white);
  }

  /**
   * Throws IllegalStateException if called again, since target is cleared last. The two color ints
   * are left as they are because they hold no view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.coverImgV = null;
    target.headV = null;
    target.joinV = null;
    target.headTagV = null;
    target.desV = null;
    target.merchantTitleV = null;
    target.bussinessLayoutV = null;
    target.cardPicV = null;
    target.merchantNameV = null;
    target.merchantGroupIconV = null;
    target.merchantDesV = null;
    target.merchantPhoneV = null;
    target.picScrollItemV = null;
    target.merchantAddressV = null;
    target.merchantTitleLayoutV = null;
    target.merchantHeadV = null;
    target.couponTitleLayoutV = null;
    target.couponBoxV = null;
    target.couponLineV = null;
    target.merchantLineV = null;

    // Detaching each listener stops the view from referencing it and, through it, the target.
    view2131231856.setOnClickListener(null);
    view2131231856 = null;
    view2131231025.setOnClickListener(null);
    view2131231025 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
    view2131230855.setOnClickListener(null);
    view2131230855 = null;

    this.target = null;
  }
}
