/*
 * Connects InfoNotificationActivity's eleven ToggleButton fields to views found in a source view
 * and installs a click listener on each. The push, chat and weather switches call their own
 * handlers, and the other eight all call onChange with the clicked view. Each view is also kept in
 * a private field so that unbind can later detach its listener. unbind works once; afterwards the
 * activity's fields, these view fields and the target are all null.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class InfoNotificationActivity_ViewBinding<T extends InfoNotificationActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  protected T target;

  /**
   * These view fields each hold one bound view only so that unbind can remove its click listener.
   */
  private View view2131231146;

  private View view2131233324;

  private View view2131232435;

  private View view2131231765;

  private View view2131231543;

  private View view2131231241;

  private View view2131231632;

  private View view2131230912;

  private View view2131230902;

  private View view2131232075;

  private View view2131232427;

  @UiThread
  public InfoNotificationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not a ToggleButton, so a layout change surfaces here as an exception naming the field and
    // method.
    view = Utils.findRequiredView(source, R.id.info_push, "field 'infoPushV' and method 'infoPushClick'");
    target.infoPushV = Utils.castView(view, R.id.info_push, "field 'infoPushV'", ToggleButton.class);
    view2131231765 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables
    // clicking after the previous one, so a rapid double tap runs infoPushClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoPushClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_chat, "field 'privacyChatV' and method 'privacyChatClick'");
    target.privacyChatV = Utils.castView(view, R.id.privacy_chat, "field 'privacyChatV'", ToggleButton.class);
    view2131232435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyChatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.weather_notify, "field 'weatherNotify' and method 'weatherPushClick'");
    target.weatherNotify = Utils.castView(view, R.id.weather_notify, "field 'weatherNotify'", ToggleButton.class);
    view2131233324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weatherPushClick();
      }
    });
    // The eight onChange bindings pass the clicked view p0 through, because onChange reads the
    // setting code from its tag and the state from its checked flag.
    view = Utils.findRequiredView(source, R.id.comment_notify, "field 'commentNotify' and method 'onChange'");
    target.commentNotify = Utils.castView(view, R.id.comment_notify, "field 'commentNotify'", ToggleButton.class);
    view2131231241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    // Same pattern as above; only the id, the activity field and the stored view field change from
    // block to block.
    view = Utils.findRequiredView(source, R.id.attention_notify, "field 'attentionNotify' and method 'onChange'");
    target.attentionNotify = Utils.castView(view, R.id.attention_notify, "field 'attentionNotify'", ToggleButton.class);
    view2131230912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.at_notify, "field 'attNotify' and method 'onChange'");
    target.attNotify = Utils.castView(view, R.id.at_notify, "field 'attNotify'", ToggleButton.class);
    view2131230902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.praice_notify, "field 'praiceNotify' and method 'onChange'");
    target.praiceNotify = Utils.castView(view, R.id.praice_notify, "field 'praiceNotify'", ToggleButton.class);
    view2131232427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_notify, "field 'friendNotify' and method 'onChange'");
    target.friendNotify = Utils.castView(view, R.id.friend_notify, "field 'friendNotify'", ToggleButton.class);
    view2131231543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chatapply_notify, "field 'chatapplyNotify' and method 'onChange'");
    target.chatapplyNotify = Utils.castView(view, R.id.chatapply_notify, "field 'chatapplyNotify'", ToggleButton.class);
    view2131231146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_notify, "field 'groupNotify' and method 'onChange'");
    target.groupNotify = Utils.castView(view, R.id.group_notify, "field 'groupNotify'", ToggleButton.class);
    view2131231632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_notify, "field 'moneyNotify' and method 'onChange'");
    target.moneyNotify = Utils.castView(view, R.id.money_notify, "field 'moneyNotify'", ToggleButton.class);
    view2131232075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws rather than passing silently, since the view fields are already null
    // and setOnClickListener would fail on them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields drops its references to the views.
    target.infoPushV = null;
    target.privacyChatV = null;
    target.weatherNotify = null;
    target.commentNotify = null;
    target.attentionNotify = null;
    target.attNotify = null;
    target.praiceNotify = null;
    target.friendNotify = null;
    target.chatapplyNotify = null;
    target.groupNotify = null;
    target.moneyNotify = null;

    // Removing each listener matters because the listeners hold the target, so a view outliving
    // the activity would otherwise keep it reachable.
    view2131231765.setOnClickListener(null);
    view2131231765 = null;
    view2131232435.setOnClickListener(null);
    view2131232435 = null;
    view2131233324.setOnClickListener(null);
    view2131233324 = null;
    view2131231146.setOnClickListener(null);
    view2131231146 = null;
    view2131231543.setOnClickListener(null);
    view2131231543 = null;
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131231632.setOnClickListener(null);
    view2131231632 = null;
    view2131230912.setOnClickListener(null);
    view2131230912 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
    view2131232075.setOnClickListener(null);
    view2131232075 = null;
    view2131232427.setOnClickListener(null);
    view2131232427 = null;

    // Cleared last; this is the value the null check above tests.
    this.target = null;
  }
}
