/*
 * Binds the reminder toggle and time label of ClockInRemindActivity, and routes clicks on the
 * toggle to onCheck and clicks on the time row to showTimerPicer. A missing view, or a view of the
 * wrong type, fails at bind time. The two clicked views are kept in this binder so that unbind can
 * detach their listeners.
 */
package net.duohuo.magappx.circle.clockin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ClockInRemindActivity_ViewBinding<T extends ClockInRemindActivity> implements Unbinder {
  protected T target;

  private View view2131231198;

  private View view2131232553;

  @UiThread
  public ClockInRemindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The toggle is found first as a plain View so it can serve both as the clockInReTb field,
    // cast to ToggleButton, and as the click target for onCheck.
    view = Utils.findRequiredView(source, R.id.clockIn_re_tb, "field 'clockInReTb' and method 'onCheck'");
    target.clockInReTb = Utils.castView(view, R.id.clockIn_re_tb, "field 'clockInReTb'", ToggleButton.class);
    view2131231198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheck();
      }
    });
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    // The time row is bound only for its click and has no field on the target.
    view2131232553 = Utils.findRequiredView(source, R.id.remindlayout, "method 'showTimerPicer'");
    view2131232553.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTimerPicer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.clockInReTb = null;
    target.tvRemind = null;

    // Both click listeners are removed, so neither view keeps a reference to the activity after
    // unbind.
    view2131231198.setOnClickListener(null);
    view2131231198 = null;
    view2131232553.setOnClickListener(null);
    view2131232553 = null;

    this.target = null;
  }
}
