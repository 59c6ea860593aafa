/*
 * Connects a PurchaseDataView to the views inside a source view. The constructor looks up six
 * views by id and stores them in the target's fields. Five of them get click listeners that call
 * the matching target method, and those five are also kept in private fields. unbind reverses
 * this: it nulls the target's fields, removes each listener and drops the target, so it can run
 * only once per binding.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PurchaseDataView_ViewBinding<T extends PurchaseDataView> implements Unbinder {
  /**
   * Held until unbind; once it is null, the bindings count as already cleared.
   */
  protected T target;

  private View view2131233299;

  private View view2131233301;

  private View view2131233062;

  private View view2131233300;

  private View view2131232462;

  @UiThread
  public PurchaseDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description string when the id is absent, so every one of
    // these views must exist in the source layout at construction.
    view = Utils.findRequiredView(source, R.id.vip_box, "field 'vipBoxV' and method 'vipBoxClick'");
    target.vipBoxV = view;
    view2131233299 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // reaches vipBoxClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipBoxClick();
      }
    });
    // The toast text view gets no listener, so no private field keeps it, and unbind only nulls it
    // on the target.
    target.vipToastTextV = Utils.findRequiredViewAsType(source, R.id.vip_toast_text, "field 'vipToastTextV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_play, "field 'vipPlayV' and method 'vipPlayClick'");
    // castView checks that the found view is a TextView and names the field in its error if it is
    // not.
    target.vipPlayV = Utils.castView(view, R.id.vip_play, "field 'vipPlayV'", TextView.class);
    view2131233301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.try_see, "field 'trySeeV' and method 'trySeeClick'");
    target.trySeeV = Utils.castView(view, R.id.try_see, "field 'trySeeV'", TextView.class);
    view2131233062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trySeeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_opening, "field 'vipOpeningV' and method 'vipOpeningClcik'");
    target.vipOpeningV = Utils.castView(view, R.id.vip_opening, "field 'vipOpeningV'", TextView.class);
    view2131233300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipOpeningClcik();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV' and method 'purchaseClick'");
    target.purchaseV = Utils.castView(view, R.id.purchase, "field 'purchaseV'", TextView.class);
    view2131232462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vipBoxV = null;
    target.vipToastTextV = null;
    target.vipPlayV = null;
    target.trySeeV = null;
    target.vipOpeningV = null;
    target.purchaseV = null;

    // Removing each listener drops the anonymous listener, which captures the target, before the
    // stored view reference is cleared.
    view2131233299.setOnClickListener(null);
    view2131233299 = null;
    view2131233301.setOnClickListener(null);
    view2131233301 = null;
    view2131233062.setOnClickListener(null);
    view2131233062 = null;
    view2131233300.setOnClickListener(null);
    view2131233300 = null;
    view2131232462.setOnClickListener(null);
    view2131232462 = null;

    this.target = null;
  }
}
