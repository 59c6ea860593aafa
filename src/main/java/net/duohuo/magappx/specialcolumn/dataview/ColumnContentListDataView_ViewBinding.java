/*
 * Binds ColumnContentListDataView's container field and sends debounced clicks on the "more" view
 * to toMore. unbind must follow the constructor once: it clears the field and the listener, then
 * throws IllegalStateException on any later call.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ColumnContentListDataView_ViewBinding<T extends ColumnContentListDataView> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View view2131232080;

  @UiThread
  public ColumnContentListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.containerV = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerV'", LinearLayout.class);
    // The "more" view is not stored in any target field; it is looked up only to receive the
    // listener, and it is still required, so a missing id throws.
    view = Utils.findRequiredView(source, R.id.more, "method 'toMore'");
    view2131232080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.containerV = null;

    view2131232080.setOnClickListener(null);
    view2131232080 = null;

    // Nulling target makes the next unbind call throw.
    this.target = null;
  }
}
