/*
 * Hooks the four rows of AccountSecurityActivity to its click methods. The constructor finds each
 * view by id, keeps it in a field and sets a DebouncingOnClickListener that calls the matching
 * method. unbind removes each listener and drops the views and the target, so a second unbind
 * throws IllegalStateException.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class AccountSecurityActivity_ViewBinding<T extends AccountSecurityActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can take the listener off this view again.
   */
  private View viewChangePassword;

  private View viewPhoneBind;

  private View viewWxBind;

  private View viewQqBind;

  @UiThread
  public AccountSecurityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every lookup. The field assignment right after each lookup is what
    // keeps the view reachable for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.change_password, "method 'changePasswordClick'");
    viewChangePassword = view;
    // The debouncing listener drops a click that comes right after another one, so a double tap
    // opens the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_bind, "method 'phoneBindClick'");
    viewPhoneBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneBindClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_bind, "method 'wxBindClick'");
    viewWxBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxBindClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_bind, "method 'qqBindClick'");
    viewQqBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqBindClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewChangePassword.setOnClickListener(null);
    viewChangePassword = null;
    viewPhoneBind.setOnClickListener(null);
    viewPhoneBind = null;
    viewWxBind.setOnClickListener(null);
    viewWxBind = null;
    viewQqBind.setOnClickListener(null);
    viewQqBind = null;

    this.target = null;
  }
}
