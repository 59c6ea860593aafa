/*
 * Binds ChangeNameInstructionActivity's des text view and makes the confirm view call toChange
 * through a DebouncingOnClickListener, which ignores a quick repeated tap. unbind clears desV,
 * removes the click listener and drops the target. A second unbind throws IllegalStateException.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChangeNameInstructionActivity_ViewBinding<T extends ChangeNameInstructionActivity> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can remove the listener it set.
   */
  private View viewConfirm;

  @UiThread
  public ChangeNameInstructionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'toChange'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChange();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.desV = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;

    this.target = null;
  }
}
