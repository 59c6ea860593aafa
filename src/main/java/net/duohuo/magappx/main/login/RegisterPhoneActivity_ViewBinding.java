/*
 * Connects RegisterPhoneActivity's view fields and handler methods to views found under a source
 * view, and later undoes that link. The constructor looks up each view by id and stores it on the
 * target. It attaches focus, text and click listeners that forward events to the target's methods,
 * and keeps each view that got a listener in a private field. unbind must follow the constructor
 * and run at most once: it nulls the target's fields, detaches every listener through the kept
 * views, then drops the target.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.DhCheckBox;

public class RegisterPhoneActivity_ViewBinding<T extends RegisterPhoneActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind call is detected.
   */
  protected T target;

  private View view2131232301;

  /**
   * Kept so unbind can remove this exact watcher instance, since removeTextChangedListener needs
   * the same object that was added.
   */
  private TextWatcher view2131232301TextWatcher;

  private View view2131232302;

  private View view2131231873;

  private View view2131231993;

  private View view2131232998;

  private View view2131232306;

  private View view2131233002;

  @UiThread
  public RegisterPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the quoted field and methods when the id is
    // absent under source, so a layout lacking any of these views stops the binding at that
    // lookup.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV', method 'onFocusChange', and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    view2131232301 = view;
    // Focus changes on the phone field are forwarded with the view and focus flag as received.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view2131232301TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232301TextWatcher);
    target.phoneLineV = Utils.findRequiredView(source, R.id.phoneline, "field 'phoneLineV'");
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    target.phoneClearV = view;
    view2131232302 = view;
    // DebouncingOnClickListener delivers clicks through doClick and drops rapid repeat taps, so
    // one tap calls onClear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.dhCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'dhCheckBox'", DhCheckBox.class);
    view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'choiceCountry'");
    target.layoutV = view;
    view2131231873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.registerTextLine = Utils.findRequiredViewAsType(source, R.id.register_text_line, "field 'registerTextLine'", LinearLayout.class);
    target.bindTextLine = Utils.findRequiredViewAsType(source, R.id.bind_text_line, "field 'bindTextLine'", LinearLayout.class);
    target.tipsV = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tipsV'", TextView.class);
    // The title id is taken from net.duohuo.core's R class rather than this app's R.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'getCode'");
    target.loginV = Utils.castView(view, R.id.login, "field 'loginV'", TextView.class);
    view2131231993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode(p0);
      }
    });
    target.phonetipsV = Utils.findRequiredView(source, R.id.phonetips, "field 'phonetipsV'");
    // to_apply and phone_login both go to the same onClick, which receives the clicked view as its
    // argument; neither view is stored on the target.
    view = Utils.findRequiredView(source, R.id.to_apply, "method 'onClick'");
    view2131232998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login, "method 'onClick'");
    view2131232306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_privacy, "method 'toPrivacy'");
    view2131233002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrivacy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target reference is cleared at the end of the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneV = null;
    target.phoneLineV = null;
    target.phoneClearV = null;
    target.dhCheckBox = null;
    target.layoutV = null;
    target.countryV = null;
    target.regionV = null;
    target.registerTextLine = null;
    target.bindTextLine = null;
    target.tipsV = null;
    target.titleV = null;
    target.loginV = null;
    target.phonetipsV = null;

    // Listeners are removed through the views held in this class, not the target's fields, because
    // those were nulled just above and three of the clickable views never had a target field.
    view2131232301.setOnFocusChangeListener(null);
    ((TextView) view2131232301).removeTextChangedListener(view2131232301TextWatcher);
    view2131232301TextWatcher = null;
    view2131232301 = null;
    view2131232302.setOnClickListener(null);
    view2131232302 = null;
    view2131231873.setOnClickListener(null);
    view2131231873 = null;
    view2131231993.setOnClickListener(null);
    view2131231993 = null;
    view2131232998.setOnClickListener(null);
    view2131232998 = null;
    view2131232306.setOnClickListener(null);
    view2131232306 = null;
    view2131233002.setOnClickListener(null);
    view2131233002 = null;

    // Cleared last so the guard at the top catches any later call.
    this.target = null;
  }
}
