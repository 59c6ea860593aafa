/*
 * Binds PushPopupWindow's box view and sends debounced clicks on the open view to
 * openAndCloseClick, along with the clicked view. unbind clears the field and the listener, and a
 * second call throws IllegalStateException.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PushPopupWindow_ViewBinding<T extends PushPopupWindow> implements Unbinder {
  protected T target;

  private View view2131232209;

  @UiThread
  public PushPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.boxV = Utils.findRequiredView(source, R.id.box, "field 'boxV'");
    // Only a method is bound to open, so no field of the target receives this view; view2131232209
    // keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.open, "method 'openAndCloseClick'");
    view2131232209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so the handler can compare its id.
        target.openAndCloseClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.boxV = null;

    view2131232209.setOnClickListener(null);
    view2131232209 = null;

    this.target = null;
  }
}
