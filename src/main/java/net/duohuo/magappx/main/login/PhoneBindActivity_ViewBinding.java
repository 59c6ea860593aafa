/*
 * Binds PhoneBindActivity's phone and code fields and wires its get_code and confirm views to
 * getCode and confirm. It keeps those two views so unbind can remove their listeners. unbind
 * clears the fields, then the listeners, then the target.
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

public class PhoneBindActivity_ViewBinding<T extends PhoneBindActivity> implements Unbinder {
  protected T target;

  private View viewGetCode;

  private View viewConfirm;

  @UiThread
  public PhoneBindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.phoneV = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneV'", EditText.class);
    target.codeV = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "method 'getCode'");
    viewGetCode = view;
    // Clicks arriving before the previous click has been dispatched are dropped, so a fast double
    // tap sends one code request.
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
    // A null target marks a binding already undone, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneV = null;
    target.codeV = null;

    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;

    this.target = null;
  }
}
