/*
 * Binds TicketView's name, description and time views, the time view by an id from the core
 * library's R, and sends taps on the item view to itemClick; unbind clears all of it.
 */
package net.duohuo.magappx.main.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class TicketView_ViewBinding<T extends TicketView> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can take off the click listener.
   */
  private View viewItem;

  @UiThread
  public TicketView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
    viewItem = view;
    // The debouncing listener drops further clicks until the main thread has handled the first, so
    // a quick double tap reaches itemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameV = null;
    target.desV = null;
    target.timeV = null;

    // Removing the listener keeps the item view from holding the target through the anonymous
    // listener.
    viewItem.setOnClickListener(null);
    viewItem = null;

    this.target = null;
  }
}
