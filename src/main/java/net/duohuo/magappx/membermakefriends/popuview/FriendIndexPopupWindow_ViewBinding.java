/*
 * Connects FriendIndexPopupWindow's clickable rows to its handler methods and later releases them.
 * The constructor finds each required view in the inflated source and keeps it in a field. It then
 * attaches a DebouncingOnClickListener that calls the matching target method. unbind detaches
 * those listeners and clears the fields. Both cancel and top lead to onCancel.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendIndexPopupWindow_ViewBinding<T extends FriendIndexPopupWindow> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  protected T target;

  /**
   * Each of these view fields holds one clicked view, kept only so unbind can detach its listener.
   */
  private View view2131232727;

  private View view2131232729;

  private View view2131233345;

  private View view2131232572;

  private View view2131231036;

  private View view2131233018;

  @UiThread
  public FriendIndexPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, so a layout missing
    // any of these rows breaks construction.
    view = Utils.findRequiredView(source, R.id.share_card, "method 'onCard'");
    view2131232727 = view;
    // Debouncing drops rapid repeat clicks, so a double tap calls onCard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_chat, "method 'onChat'");
    view2131232729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.word_of_command, "method 'onCommand'");
    view2131233345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommand();
      }
    });
    view = Utils.findRequiredView(source, R.id.report, "method 'onReport'");
    view2131232572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    view2131231036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    // The top id comes from the core module's R class, unlike the other ids here.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'onCancel'");
    view2131233018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each listener stops the views from calling back into target after unbinding.
    view2131232727.setOnClickListener(null);
    view2131232727 = null;
    view2131232729.setOnClickListener(null);
    view2131232729 = null;
    view2131233345.setOnClickListener(null);
    view2131233345 = null;
    view2131232572.setOnClickListener(null);
    view2131232572 = null;
    view2131231036.setOnClickListener(null);
    view2131231036 = null;
    view2131233018.setOnClickListener(null);
    view2131233018 = null;

    this.target = null;
  }
}
