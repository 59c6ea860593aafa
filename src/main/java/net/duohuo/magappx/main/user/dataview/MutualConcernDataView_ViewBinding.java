/*
 * Binds MutualConcernDataView's head and name views for ButterKnife and wires a tap on R.id.item
 * to itemClick; unbind clears both fields and the listener.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class MutualConcernDataView_ViewBinding<T extends MutualConcernDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewItem;

  @UiThread
  public MutualConcernDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
    viewItem = view;
    // DebouncingOnClickListener ignores clicks that come before its reset runs on the main thread,
    // so a quick double tap opens the share window once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.nameV = null;

    // Removing the listener drops its reference to the target.
    viewItem.setOnClickListener(null);
    viewItem = null;

    this.target = null;
  }
}
