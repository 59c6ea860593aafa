/*
 * Connects BusinessCardDataView to its card layout. It stores eight views in the target's fields
 * and puts a debounced click listener on bussiness_layout that calls bussinessLayoutClick. The
 * clicked view is also kept in a field of this class so that unbind can remove its listener.
 * unbind nulls every field and can run only once.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class BusinessCardDataView_ViewBinding<T extends BusinessCardDataView> implements Unbinder {
  protected T target;

  private View bussinessLayoutClickView;

  @UiThread
  public BusinessCardDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // bussiness_layout is both the bound field and the click target, so one required lookup
    // supplies both.
    view = Utils.findRequiredView(source, R.id.bussiness_layout, "field 'bussinessLayoutV' and method 'bussinessLayoutClick'");
    target.bussinessLayoutV = view;
    bussinessLayoutClickView = view;
    // The debouncing listener guards against repeated rapid taps opening the home page more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bussinessLayoutClick();
      }
    });
    // Every remaining view is required. A missing id, or a view that is not a FrescoImageView or
    // TextView as declared, throws at bind time.
    target.cardPicV = Utils.findRequiredViewAsType(source, R.id.cardpic, "field 'cardPicV'", FrescoImageView.class);
    target.merchantGroupIconV = Utils.findRequiredViewAsType(source, R.id.merchant_group_icon, "field 'merchantGroupIconV'", FrescoImageView.class);
    target.merchantNameV = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'merchantNameV'", TextView.class);
    target.merchantDesV = Utils.findRequiredViewAsType(source, R.id.merchant_des, "field 'merchantDesV'", TextView.class);
    target.merchantPhoneV = Utils.findRequiredViewAsType(source, R.id.merchant_phone, "field 'merchantPhoneV'", TextView.class);
    target.merchantAddressV = Utils.findRequiredViewAsType(source, R.id.merchant_address, "field 'merchantAddressV'", TextView.class);
    target.merchantHeadV = Utils.findRequiredViewAsType(source, R.id.merchantHead, "field 'merchantHeadV'", FrescoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of dereferencing the null click view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bussinessLayoutV = null;
    target.cardPicV = null;
    target.merchantGroupIconV = null;
    target.merchantNameV = null;
    target.merchantDesV = null;
    target.merchantPhoneV = null;
    target.merchantAddressV = null;
    target.merchantHeadV = null;

    // Removing the listener drops the anonymous class that references target.
    bussinessLayoutClickView.setOnClickListener(null);
    bussinessLayoutClickView = null;

    this.target = null;
  }
}
