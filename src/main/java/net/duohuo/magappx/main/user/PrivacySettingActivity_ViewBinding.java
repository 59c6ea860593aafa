/*
 * Binds the privacy settings screen's views to fields of a PrivacySettingActivity and routes their
 * clicks to its methods, using ButterKnife. The constructor looks up each view in source, stores
 * the typed ones in the target's fields and attaches debounced click listeners, keeping a private
 * reference to every clicked view. unbind reverses this: it clears the target's fields, detaches
 * the listeners and drops the target. Construction must come before unbind, and unbind may run
 * only once per binding.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PrivacySettingActivity_ViewBinding<T extends PrivacySettingActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener attached here; the other private View fields below
   * do the same for their own views.
   */
  private View chatApplyView;

  private View blacklistLayoutView;

  private View userPrivacyLayoutView;

  private View selfSeeLayoutView;

  private View allSeeLayoutView;

  private View fansSeeLayoutView;

  private View attentionSeeLayoutView;

  private View eachotherSeeLayoutView;

  private View allLayoutView;

  private View tendDayLayoutView;

  private View monthLayoutView;

  private View yearLayoutView;

  /**
   * Each required lookup throws if source lacks the id, so the layout must contain every id below;
   * the description string names the field or method in that error. DebouncingOnClickListener
   * drops rapid repeat clicks before they reach the target.
   */
  @UiThread
  public PrivacySettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the ToggleButton field and the click handler; castView fails if this
    // view is not a ToggleButton.
    view = Utils.findRequiredView(source, R.id.chat_apply, "field 'chatApplyV' and method 'chatApplyClick'");
    target.chatApplyV = Utils.castView(view, R.id.chat_apply, "field 'chatApplyV'", ToggleButton.class);
    chatApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatApplyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.blacklist_layout, "field 'blacklistLayout' and method 'blackClick'");
    target.blacklistLayout = Utils.castView(view, R.id.blacklist_layout, "field 'blacklistLayout'", LinearLayout.class);
    blacklistLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blackClick();
      }
    });
    // These icons are only stored, with no listener, so unbind nulls their fields but has nothing
    // to detach.
    target.selfSeeIcon = Utils.findRequiredViewAsType(source, R.id.self_see_icon, "field 'selfSeeIcon'", ImageView.class);
    target.allSeeIcon = Utils.findRequiredViewAsType(source, R.id.all_see_icon, "field 'allSeeIcon'", ImageView.class);
    target.fansSeeIcon = Utils.findRequiredViewAsType(source, R.id.fans_see_icon, "field 'fansSeeIcon'", ImageView.class);
    target.attentionSeeIcon = Utils.findRequiredViewAsType(source, R.id.attention_see_icon, "field 'attentionSeeIcon'", ImageView.class);
    target.eachotherSeeIcon = Utils.findRequiredViewAsType(source, R.id.eachother_see_icon, "field 'eachotherSeeIcon'", ImageView.class);
    // This row has no target field, only a click handler, so the view is held solely in
    // userPrivacyLayoutView.
    view = Utils.findRequiredView(source, R.id.user_privacy_layout, "method 'toUserPrivacyLayout'");
    userPrivacyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserPrivacyLayout();
      }
    });
    // All five visibility rows call the same setSeeClick and pass the clicked view, so the target
    // must tell the rows apart by that view.
    view = Utils.findRequiredView(source, R.id.self_see_layout, "method 'setSeeClick'");
    selfSeeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_see_layout, "method 'setSeeClick'");
    allSeeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_see_layout, "method 'setSeeClick'");
    fansSeeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_see_layout, "method 'setSeeClick'");
    attentionSeeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eachother_see_layout, "method 'setSeeClick'");
    eachotherSeeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    // The four time-range rows share setActivityRoleClick the same way, each passing the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.allLayout, "method 'setActivityRoleClick'");
    allLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tendDayLayout, "method 'setActivityRoleClick'");
    tendDayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.monthLayout, "method 'setActivityRoleClick'");
    monthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yearLayout, "method 'setActivityRoleClick'");
    yearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    // Icons are collected in the order allIcon, tenDayIcon, monthIcon, yearIcon, matching
    // timeLayoutVs below, so index i of one array pairs with index i of the other.
    target.timeIconVs = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.allIcon, "field 'timeIconVs'"), 
        Utils.findRequiredView(source, R.id.tenDayIcon, "field 'timeIconVs'"), 
        Utils.findRequiredView(source, R.id.monthIcon, "field 'timeIconVs'"), 
        Utils.findRequiredView(source, R.id.yearIcon, "field 'timeIconVs'"));
    // These are the same four views already given click handlers above, looked up again to fill
    // the array.
    target.timeLayoutVs = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.allLayout, "field 'timeLayoutVs'"), 
        Utils.findRequiredView(source, R.id.tendDayLayout, "field 'timeLayoutVs'"), 
        Utils.findRequiredView(source, R.id.monthLayout, "field 'timeLayoutVs'"), 
        Utils.findRequiredView(source, R.id.yearLayout, "field 'timeLayoutVs'"));
  }

  /**
   * A second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chatApplyV = null;
    target.blacklistLayout = null;
    target.selfSeeIcon = null;
    target.allSeeIcon = null;
    target.fansSeeIcon = null;
    target.attentionSeeIcon = null;
    target.eachotherSeeIcon = null;
    target.timeIconVs = null;
    target.timeLayoutVs = null;

    // Each listener's anonymous class holds the target, so the listener is removed before the view
    // reference is dropped.
    chatApplyView.setOnClickListener(null);
    chatApplyView = null;
    blacklistLayoutView.setOnClickListener(null);
    blacklistLayoutView = null;
    userPrivacyLayoutView.setOnClickListener(null);
    userPrivacyLayoutView = null;
    selfSeeLayoutView.setOnClickListener(null);
    selfSeeLayoutView = null;
    allSeeLayoutView.setOnClickListener(null);
    allSeeLayoutView = null;
    fansSeeLayoutView.setOnClickListener(null);
    fansSeeLayoutView = null;
    attentionSeeLayoutView.setOnClickListener(null);
    attentionSeeLayoutView = null;
    eachotherSeeLayoutView.setOnClickListener(null);
    eachotherSeeLayoutView = null;
    allLayoutView.setOnClickListener(null);
    allLayoutView = null;
    tendDayLayoutView.setOnClickListener(null);
    tendDayLayoutView = null;
    monthLayoutView.setOnClickListener(null);
    monthLayoutView = null;
    yearLayoutView.setOnClickListener(null);
    yearLayoutView = null;

    // Cleared last; this null is the marker checked at the start of unbind.
    this.target = null;
  }
}
