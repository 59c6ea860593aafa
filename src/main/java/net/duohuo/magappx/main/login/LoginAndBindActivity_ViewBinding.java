/*
 * Finds each layout view by id, stores it in the activity's field and attaches listeners that
 * forward focus, text and click events to the activity's handler methods. Views that get listeners
 * are also kept in this object so that unbind can detach them. unbind clears every field and
 * listener, and a second call throws.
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

public class LoginAndBindActivity_ViewBinding<T extends LoginAndBindActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These hold only the views that received listeners, so unbind can remove exactly those.
   */
  private View nameEditView;

  private TextWatcher nameTextWatcher;

  private View nameClearView;

  private View passwordEditView;

  private View passwordShowOrHideView;

  private View phoneEditView;

  private TextWatcher phoneTextWatcher;

  private View phoneClearView;

  private View loginView;

  private View loginBindView;

  private View layoutView;

  @UiThread
  public LoginAndBindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and methods in the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV', method 'onNameFocusChange', and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    nameEditView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onNameFocusChange(v, hasFocus);
      }
    });
    // Only onTextChanged forwards, once per edit, so the clear button follows the text as it
    // changes.
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
    nameClearView = view;
    // The debouncing listener stops rapid repeated taps from each reaching onClear.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClear(v);
      }
    });
    // Views with no listener are stored in the activity only, and this object keeps no reference
    // to them.
    target.namelineV = Utils.findRequiredView(source, R.id.nameline, "field 'namelineV'");
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onPswdFocusChange'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    passwordEditView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onPswdFocusChange(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
    passwordShowOrHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPasswordShowOrHide(v);
      }
    });
    target.pswdlineV = Utils.findRequiredView(source, R.id.pswdline, "field 'pswdlineV'");
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV', method 'onPhoneFocusChange', and method 'onPhoneTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    phoneEditView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onPhoneFocusChange(v, hasFocus);
      }
    });
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPhoneTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onphoneClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    phoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onphoneClear(v);
      }
    });
    target.phonelayoutV = Utils.findRequiredView(source, R.id.phonelayout, "field 'phonelayoutV'");
    target.phonelineV = Utils.findRequiredView(source, R.id.phoneline, "field 'phonelineV'");
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = view;
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bind, "field 'loginBindV' and method 'ongetCode'");
    target.loginBindV = Utils.castView(view, R.id.login_bind, "field 'loginBindV'", TextView.class);
    loginBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ongetCode(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'choiceCountry'");
    target.layoutV = view;
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choiceCountry();
      }
    });
    // Looks up and casts to TextView in a single call.
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.phonetipsV = Utils.findRequiredView(source, R.id.phonetips, "field 'phonetipsV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the activity holds no references to its views.
    target.nameV = null;
    target.nameClearV = null;
    target.namelineV = null;
    target.passwordV = null;
    target.passwordShowOrHide = null;
    target.pswdlineV = null;
    target.phoneV = null;
    target.phoneClearV = null;
    target.phonelayoutV = null;
    target.phonelineV = null;
    target.loginV = null;
    target.loginBindV = null;
    target.layoutV = null;
    target.countryV = null;
    target.regionV = null;
    target.phonetipsV = null;

    // Each text watcher is removed using the same instance that was added in the constructor.
    nameEditView.setOnFocusChangeListener(null);
    ((TextView) nameEditView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameEditView = null;
    nameClearView.setOnClickListener(null);
    nameClearView = null;
    passwordEditView.setOnFocusChangeListener(null);
    passwordEditView = null;
    passwordShowOrHideView.setOnClickListener(null);
    passwordShowOrHideView = null;
    phoneEditView.setOnFocusChangeListener(null);
    ((TextView) phoneEditView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneEditView = null;
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    loginBindView.setOnClickListener(null);
    loginBindView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;

    // Cleared last; it marks the binding as released.
    this.target = null;
  }
}
