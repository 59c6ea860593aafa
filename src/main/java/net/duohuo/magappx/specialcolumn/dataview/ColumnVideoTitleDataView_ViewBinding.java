/*
 * Binds ColumnVideoTitleDataView's title and name views and sends debounced taps on the name to
 * toUserHome. This file imports the core module's R, so the title id is written unqualified while
 * the name id names the app's R in full. unbind clears both fields and the listener, and a second
 * call throws IllegalStateException.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class ColumnVideoTitleDataView_ViewBinding<T extends ColumnVideoTitleDataView> implements Unbinder {
  protected T target;

  /**
   * Holds the name view only so unbind can remove its listener.
   */
  private View view2131232103;

  @UiThread
  public ColumnVideoTitleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.name, "field 'nameV' and method 'toUserHome'");
    // The name view serves as both the nameV field and the click source, so it must be a TextView
    // or castView throws.
    target.nameV = Utils.castView(view, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    view2131232103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.nameV = null;

    // Removing the listener drops its captured reference to the target before the target itself is
    // released.
    view2131232103.setOnClickListener(null);
    view2131232103 = null;

    this.target = null;
  }
}
