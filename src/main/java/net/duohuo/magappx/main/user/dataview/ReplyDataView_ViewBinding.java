/*
 * Wires ReplyDataView's views without reflection. The constructor finds content, title and time by
 * id, stores them in the target's fields, and puts a debounced listener on the row that calls
 * itemClick. unbind undoes each step and can run only once; a second call throws.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ReplyDataView_ViewBinding<T extends ReplyDataView> implements Unbinder {
  protected T target;

  private View viewItem;

  @UiThread
  public ReplyDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeV'", TextView.class);
    // The row has no field of its own. Only its listener matters, and the view is kept in viewItem
    // so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
    viewItem = view;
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
    // target doubles as the bound flag. It is nulled last, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentV = null;
    target.titleV = null;
    target.timeV = null;

    viewItem.setOnClickListener(null);
    viewItem = null;

    this.target = null;
  }
}
