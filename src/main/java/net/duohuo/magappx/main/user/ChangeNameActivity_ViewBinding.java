/*
 * Binds ChangeNameActivity's description label, name field and confirm button, checking that the
 * first two are a TextView and an EditText. A debounced click on confirm calls toConfirm. The
 * confirm view is also kept here so unbind can clear its listener. unbind nulls the three activity
 * fields and the target, and throws IllegalStateException if called again.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChangeNameActivity_ViewBinding<T extends ChangeNameActivity> implements Unbinder {
  protected T target;

  private View view2131231251;

  @UiThread
  public ChangeNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", EditText.class);
    // The confirm view is both stored in the activity as confirmV and used as the toConfirm click
    // target.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirmV' and method 'toConfirm'");
    target.confirmV = view;
    view2131231251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.desV = null;
    target.nameV = null;
    target.confirmV = null;

    // The listener is removed through the field kept here, because target.confirmV was already set
    // to null above.
    view2131231251.setOnClickListener(null);
    view2131231251 = null;

    this.target = null;
  }
}
