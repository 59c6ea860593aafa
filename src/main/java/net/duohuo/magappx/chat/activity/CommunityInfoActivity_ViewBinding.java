/*
 * Binds CommunityInfoActivity's avatar, title, description and go views with ButterKnife. It wires
 * go to goClick and history to toHistory, with the clicked view passed along. unbind nulls the
 * fields, detaches both listeners, and throws if called twice.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CommunityInfoActivity_ViewBinding<T extends CommunityInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the go view.
   */
  private View goClickView;

  private View toHistoryView;

  @UiThread
  public CommunityInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.assistantHeadV = Utils.findRequiredViewAsType(source, R.id.assistantHead, "field 'assistantHeadV'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    // go is both a field and a click target, so it is fetched as a View, given a listener, and
    // cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.go, "field 'goV' and method 'goClick'");
    target.goV = Utils.castView(view, R.id.go, "field 'goV'", TextView.class);
    goClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goClick();
      }
    });
    // history has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.history, "method 'toHistory'");
    toHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHistory(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target to null below makes any later unbind fail at the guard above.
    target.assistantHeadV = null;
    target.titleV = null;
    target.desV = null;
    target.goV = null;

    goClickView.setOnClickListener(null);
    goClickView = null;
    toHistoryView.setOnClickListener(null);
    toHistoryView = null;

    this.target = null;
  }
}
