/*
 * Binds an IconNameItemLineDataView's icon, name and info text views and sends taps on the
 * item_view container to onClick; the container itself is not stored on the target. unbind clears
 * the three fields and the listener, and throws if run a second time.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class IconNameItemLineDataView_ViewBinding<T extends IconNameItemLineDataView> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the container's click listener.
   */
  private View view2131231818;

  @UiThread
  public IconNameItemLineDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.infoV = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoV'", TextView.class);
    View view;
    // Required even though no field holds it, so a layout without item_view fails here.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "method 'onClick'");
    view2131231818 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.nameV = null;
    target.infoV = null;

    view2131231818.setOnClickListener(null);
    view2131231818 = null;

    this.target = null;
  }
}
