/*
 * Connects ValidatePhoneCodeActivity's four view fields to views under a source view and forwards
 * clicks on the tips view to reSend; unbind reverses this and may run only once.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.VerificationCodeView;

public class ValidatePhoneCodeActivity_ViewBinding<T extends ValidatePhoneCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after target.tipsV has been set to null.
   */
  private View view2131232958;

  @UiThread
  public ValidatePhoneCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.phoneV = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneV'", TextView.class);
    target.timerV = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timerV'", TextView.class);
    // tipsV is both a field and a click source, so the view is looked up once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tips, "field 'tipsV' and method 'reSend'");
    target.tipsV = Utils.castView(view, R.id.tips, "field 'tipsV'", TextView.class);
    view2131232958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reSend();
      }
    });
    target.codeView = Utils.findRequiredViewAsType(source, R.id.codeview, "field 'codeView'", VerificationCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the target reference is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneV = null;
    target.timerV = null;
    target.tipsV = null;
    target.codeView = null;

    view2131232958.setOnClickListener(null);
    view2131232958 = null;

    this.target = null;
  }
}
