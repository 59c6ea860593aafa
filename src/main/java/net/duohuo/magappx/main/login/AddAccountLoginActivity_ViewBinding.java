/*
 * Connects AddAccountLoginActivity's views to its fields and annotated handlers through Butter
 * Knife, and undoes the wiring on unbind. The name and password inputs get TextWatchers that call
 * onTextChanged on every edit, and both clear buttons call onClear. The show/hide, login and
 * forget views call their own handlers. Each view given a listener is stored together with any
 * watcher, because removing a TextWatcher needs the same instance that was added.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class AddAccountLoginActivity_ViewBinding<T extends AddAccountLoginActivity> implements Unbinder {
  protected T target;

  private View view2131232103;

  /**
   * Kept so unbind can pass this exact watcher instance to removeTextChangedListener.
   */
  private TextWatcher view2131232103TextWatcher;

  private View view2131232110;

  private View view2131232283;

  private TextWatcher view2131232283TextWatcher;

  private View view2131232284;

  private View view2131232286;

  private View view2131231993;

  private View view2131231511;

  /**
   * Must run on the UI thread after the layout exists. A missing id throws from the Utils lookup,
   * naming the quoted field or method.
   */
  @UiThread
  public AddAccountLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    view2131232103 = view;
    // Only onTextChanged forwards, and it drops the text and positions because the activity
    // rereads both inputs itself. The before and after callbacks stay empty.
    view2131232103TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232103TextWatcher);
    // The clear button is kept as a plain View because onClear only needs its parent.
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
    view2131232110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    view2131232283 = view;
    // A second, separate watcher for the password input, tracked on its own so it can be removed
    // independently.
    view2131232283TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232283TextWatcher);
    view = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method 'onClear'");
    target.passwordClearV = view;
    view2131232284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // loginText is bound as a field only. The clickable login view has a different id.
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    // This view and the login and forget views get listeners but no field on the activity.
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "method 'setPasswordShowOrHide'");
    view2131232286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
    view2131231993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "method 'toForget'");
    view2131231511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toForget(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind fails here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared first. Then each listener and watcher is detached, so the views no longer
    // hold the anonymous classes that capture target.
    target.loginIcon = null;
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordClearV = null;
    target.loginText = null;

    ((TextView) view2131232103).removeTextChangedListener(view2131232103TextWatcher);
    view2131232103TextWatcher = null;
    view2131232103 = null;
    view2131232110.setOnClickListener(null);
    view2131232110 = null;
    ((TextView) view2131232283).removeTextChangedListener(view2131232283TextWatcher);
    view2131232283TextWatcher = null;
    view2131232283 = null;
    view2131232284.setOnClickListener(null);
    view2131232284 = null;
    view2131232286.setOnClickListener(null);
    view2131232286 = null;
    view2131231993.setOnClickListener(null);
    view2131231993 = null;
    view2131231511.setOnClickListener(null);
    view2131231511 = null;

    this.target = null;
  }
}
