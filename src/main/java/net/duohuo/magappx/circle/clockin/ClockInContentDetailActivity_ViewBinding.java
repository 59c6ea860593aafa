/*
 * Binds the comment list and the manage view of ClockInContentDetailActivity to its fields, and
 * sends taps on the comment button to commentClick. A missing view fails at bind time. Unbind
 * detaches the listener and clears the fields.
 */
package net.duohuo.magappx.circle.clockin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ClockInContentDetailActivity_ViewBinding<T extends ClockInContentDetailActivity> implements Unbinder {
  protected T target;

  private View view2131231226;

  @UiThread
  public ClockInContentDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.manageV = Utils.findRequiredView(source, R.id.manage, "field 'manageV'");
    // The comment button is bound only for its click and has no field on the target; this binder
    // keeps it so unbind can remove the listener.
    view2131231226 = Utils.findRequiredView(source, R.id.comment, "method 'commentClick'");
    view2131231226.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.manageV = null;

    view2131231226.setOnClickListener(null);
    view2131231226 = null;

    this.target = null;
  }
}
