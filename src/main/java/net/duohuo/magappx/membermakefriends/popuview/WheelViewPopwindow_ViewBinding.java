/*
 * Binds WheelViewPopwindow's title text and the container that receives the wheel, and routes the
 * confirm button to confirmClikc. Lookups are required and cast to the field class, so a missing
 * or mismatched view fails during binding. unbind clears both fields and the confirm listener, and
 * a second call throws.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class WheelViewPopwindow_ViewBinding<T extends WheelViewPopwindow> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the confirm listener.
   */
  private View view2131231251;

  @UiThread
  public WheelViewPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view, "field 'layout'");
    // This view must be a LinearLayout, because the popup's layout field has that type.
    target.layout = Utils.castView(view, R.id.view, "field 'layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.title, "field 'titlevV'");
    target.titlevV = Utils.castView(view, net.duohuo.core.R.id.title, "field 'titlevV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmClikc'");
    view2131231251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClikc();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws when unbind has already run, since target is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout = null;
    target.titlevV = null;

    view2131231251.setOnClickListener(null);
    view2131231251 = null;

    this.target = null;
  }
}
