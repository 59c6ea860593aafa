/*
 * Connects the login screen's views to a LoginActivity, sends their events back to it, and later
 * undoes that wiring. The constructor looks up each required view under the source view and stores
 * it in the activity's fields. It also attaches focus, text-change and click listeners that only
 * forward to activity methods, and keeps each view that got a listener in a private field here.
 * unbind() then clears the activity's fields and detaches those listeners through the kept
 * references. It must run after the constructor and only once, because a second call throws.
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

import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.DhCheckBox;

/**
 * T lets any LoginActivity subclass reuse this binding, since every access goes through fields and
 * methods declared on LoginActivity.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind(); a null value is how unbind() detects
   * that bindings were already cleared.
   */
  protected T target;

  /**
   * Kept apart from target.nameV because unbind() nulls the activity's fields before it detaches
   * listeners, so it needs its own reference to the view.
   */
  private View nameRef;

  /**
   * Held because removeTextChangedListener only removes the exact instance that was added.
   */
  private TextWatcher nameTextWatcher;

  /**
   * Each remaining *Ref field holds a view that received a click listener here, and only unbind()
   * reads it, to detach that listener.
   */
  private View nameClearRef;

  private View passwordRef;

  private TextWatcher passwordTextWatcher;

  private View passwordShowOrHideRef;

  private View loginRef;

  private View qqLoginRef;

  private View wxLoginRef;

  private View phoneLoginRef;

  private View forgetRef;

  private View weixinLoginRef;

  private View naviBackRef;

  private View toPrivacyRef;

  private View wxToPrivacyRef;

  private View toApplyRef;

  private View wxToApplyRef;

  private View otherLoginRef;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each lookup that needs both a target field and a listener.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV', method 'onNameFocusChange', and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    nameRef = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onNameFocusChange(v, hasFocus);
      }
    });
    // Only onTextChanged forwards; the other two callbacks do nothing. The password watcher calls
    // the same target.onTextChanged(), so the activity reacts the same way whichever field is
    // edited.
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
    target.nameClearV = Utils.castView(view, R.id.name_clear, "field 'nameClearV'", ImageView.class);
    nameClearRef = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick, so fast taps don't
    // each reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClear(v);
      }
    });
    // Same pattern as the name field, but focus changes go to onpswdFocusChange while text changes
    // share onTextChanged.
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV', method 'onpswdFocusChange', and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    passwordRef = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onpswdFocusChange(v, hasFocus);
      }
    });
    passwordTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
    passwordShowOrHideRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPasswordShowOrHide(v);
      }
    });
    // loginV is stored without a cast because the activity field is a plain View; loginIcon and
    // loginText below get no listener, so no reference is kept for them.
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = view;
    loginRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogin(v);
      }
    });
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'qqLoginV' and method 'onQQLogin'");
    target.qqLoginV = view;
    qqLoginRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQQLogin(v);
      }
    });
    // wx_login and weixin_login further down both call onWxLogin, giving two buttons for the same
    // action.
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLoginV' and method 'onWxLogin'");
    target.wxLoginV = view;
    wxLoginRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWxLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login, "field 'phoneLoginV' and method 'toPhoneLogin'");
    target.phoneLoginV = Utils.castView(view, R.id.phone_login, "field 'phoneLoginV'", TextView.class);
    phoneLoginRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPhoneLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "field 'forgetV' and method 'toForget'");
    target.forgetV = Utils.castView(view, R.id.forget, "field 'forgetV'", TextView.class);
    forgetRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toForget(v);
      }
    });
    // These four views are stored only and get no listener, so unbind() just nulls them.
    target.nameLineV = Utils.findRequiredView(source, R.id.nameline, "field 'nameLineV'");
    target.pswdlineV = Utils.findRequiredView(source, R.id.pswdline, "field 'pswdlineV'");
    target.accoutLayout = Utils.findRequiredView(source, R.id.accout_layout, "field 'accoutLayout'");
    target.weixinlayout = Utils.findRequiredView(source, R.id.weixin_layout, "field 'weixinlayout'");
    view = Utils.findRequiredView(source, R.id.weixin_login, "field 'weixinLoginV' and method 'onWxLogin'");
    target.weixinLoginV = view;
    weixinLoginRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWxLogin(v);
      }
    });
    // The two DhCheckBox fields come from separate ids, iv_check and iv_check_wxfirst, and are
    // stored without listeners.
    target.dhCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'dhCheckBox'", DhCheckBox.class);
    target.dhCheckBoxWxFirst = Utils.findRequiredViewAsType(source, R.id.iv_check_wxfirst, "field 'dhCheckBoxWxFirst'", DhCheckBox.class);
    target.imagebg = Utils.findRequiredViewAsType(source, R.id.imagebg, "field 'imagebg'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", AliyunVodPlayerView.class);
    // navi_back has a click handler but no activity field, so naviBackRef is the only reference
    // this class keeps.
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'naviBack'");
    naviBackRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.naviBack();
      }
    });
    // to_privacy and wx_to_privacy both call toPrivacy(), so either link opens the same target
    // action.
    view = Utils.findRequiredView(source, R.id.to_privacy, "method 'toPrivacy'");
    toPrivacyRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_to_privacy, "method 'toPrivacy'");
    wxToPrivacyRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPrivacy();
      }
    });
    // to_apply and wx_to_apply likewise both call toAgree().
    view = Utils.findRequiredView(source, R.id.to_apply, "method 'toAgree'");
    toApplyRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_to_apply, "method 'toAgree'");
    wxToApplyRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.otherlogin, "method 'otherLogin'");
    otherLoginRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is read once; if it is null, unbind() already ran and an IllegalStateException
    // is thrown before anything else changes.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Activity fields are cleared first. The Ref fields below still hold the same views, so
    // listener removal does not depend on these fields.
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordShowOrHide = null;
    target.loginV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.qqLoginV = null;
    target.wxLoginV = null;
    target.phoneLoginV = null;
    target.forgetV = null;
    target.nameLineV = null;
    target.pswdlineV = null;
    target.accoutLayout = null;
    target.weixinlayout = null;
    target.weixinLoginV = null;
    target.dhCheckBox = null;
    target.dhCheckBoxWxFirst = null;
    target.imagebg = null;
    target.videoView = null;

    // Every Ref was set in the constructor, so none is null here on the first call. The watcher is
    // removed before being nulled, because removal needs the same instance.
    nameRef.setOnFocusChangeListener(null);
    ((TextView) nameRef).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameRef = null;
    nameClearRef.setOnClickListener(null);
    nameClearRef = null;
    passwordRef.setOnFocusChangeListener(null);
    ((TextView) passwordRef).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordRef = null;
    passwordShowOrHideRef.setOnClickListener(null);
    passwordShowOrHideRef = null;
    loginRef.setOnClickListener(null);
    loginRef = null;
    qqLoginRef.setOnClickListener(null);
    qqLoginRef = null;
    wxLoginRef.setOnClickListener(null);
    wxLoginRef = null;
    phoneLoginRef.setOnClickListener(null);
    phoneLoginRef = null;
    forgetRef.setOnClickListener(null);
    forgetRef = null;
    weixinLoginRef.setOnClickListener(null);
    weixinLoginRef = null;
    naviBackRef.setOnClickListener(null);
    naviBackRef = null;
    toPrivacyRef.setOnClickListener(null);
    toPrivacyRef = null;
    wxToPrivacyRef.setOnClickListener(null);
    wxToPrivacyRef = null;
    toApplyRef.setOnClickListener(null);
    toApplyRef = null;
    wxToApplyRef.setOnClickListener(null);
    wxToApplyRef = null;
    otherLoginRef.setOnClickListener(null);
    otherLoginRef = null;

    // Nulling target last makes any later unbind() call fail at the check above.
    this.target = null;
  }
}
