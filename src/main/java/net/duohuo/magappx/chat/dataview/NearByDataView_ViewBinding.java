/*
 * Connects a NearByDataView to its layout. It finds head, name, distance and sign by id, stores
 * them in the target's fields and sends clicks on the item view to target.onClick. unbind undoes
 * this and may run only once.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class NearByDataView_ViewBinding<T extends NearByDataView> implements Unbinder {
  protected T target;

  private View itemView;

  @UiThread
  public NearByDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.distanceV = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distanceV'", TextView.class);
    target.signV = Utils.findRequiredViewAsType(source, R.id.sign, "field 'signV'", TextView.class);
    // The item view is needed only for the click, so it is kept in this binding and not in the
    // target.
    view = Utils.findRequiredView(source, R.id.item, "method 'onClick'");
    itemView = view;
    // The debouncing listener drops a second click that comes before it re-arms on the next
    // main-thread pass, so one double tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.headV = null;
    target.nameV = null;
    target.distanceV = null;
    target.signV = null;

    // Removing the listener breaks the link from the view to the target that the anonymous
    // listener holds.
    itemView.setOnClickListener(null);
    itemView = null;

    this.target = null;
  }
}
