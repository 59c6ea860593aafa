/*
 * Connects the dialog's four panel views to its onClick method. The constructor finds each view by
 * id in the source, keeps it in a field and gives it a listener that forwards the click to the
 * target. unbind removes those listeners and drops the references. The target field is what marks
 * the binding as live: it is non-null from construction until the first unbind.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import net.duohuo.magapp.R;

public class NearByBottomDialog_ViewBinding<T extends NearByBottomDialog> implements Unbinder {
  protected T target;

  /**
   * Each clicked view is kept only so that unbind can detach its listener later.
   */
  private View sexAllView;

  private View sexMaleView;

  private View sexFemaleView;

  private View panelCancelView;

  @UiThread
  public NearByBottomDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the source, so a layout missing any of these
    // four ids cannot be bound at all. The message names onClick as the method that needed the
    // view.
    view = Utils.findRequiredView(source, R.id.sex_all, "method 'onClick'");
    sexAllView = view;
    // The debouncing listener drops a click that follows too closely on one it has just handled,
    // so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_male, "method 'onClick'");
    sexMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_female, "method 'onClick'");
    sexFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_cancel, "method 'onClick'");
    panelCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target at its end, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    sexAllView.setOnClickListener(null);
    sexAllView = null;
    sexMaleView.setOnClickListener(null);
    sexMaleView = null;
    sexFemaleView.setOnClickListener(null);
    sexFemaleView = null;
    panelCancelView.setOnClickListener(null);
    panelCancelView = null;

    this.target = null;
  }
}
