/*
 * Binds ChangePasswordActivity's phone, code and password fields and its get-code and confirm
 * buttons to the views of a layout, then undoes the binding. The constructor looks up each view by
 * id in source and keeps the two clickable views, so unbind can detach their listeners. unbind
 * nulls every field on the target and then the target itself, so each binding can be undone only
 * once.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  protected T target;

  private View viewGetCode;

  private View viewConfirm;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, naming the field in its message, if source has no view with that
    // id, so a layout missing any of these ids cannot be bound.
    target.phoneLayoutV = Utils.findRequiredView(source, R.id.phone_layout, "field 'phoneLayoutV'");
    target.phoneV = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneV'", EditText.class);
    target.codeV = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeV'", EditText.class);
    target.oldLayoutV = Utils.findRequiredView(source, R.id.old_layout, "field 'oldLayoutV'");
    target.oldPasswordV = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'oldPasswordV'", EditText.class);
    target.passwordV = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "method 'getCode'");
    viewGetCode = view;
    // The debouncing listener drops clicks that arrive before the previous click has been
    // dispatched, so a fast double tap calls getCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneLayoutV = null;
    target.phoneV = null;
    target.codeV = null;
    target.oldLayoutV = null;
    target.oldPasswordV = null;
    target.passwordV = null;

    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;

    this.target = null;
  }
}
