/*
 * Binds the views of a GroupDetailActivity layout to the activity's fields and connects click
 * handlers to its methods, then undoes all of it in unbind. The constructor looks up each required
 * view by id under source and casts it to the field's type. For each clickable view it stores a
 * private reference and installs a DebouncingOnClickListener that calls one no-argument method on
 * target. unbind uses those references to detach the listeners and clears target, so it can run
 * only once per binding.
 */
package net.duohuo.magappx.openimui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class GroupDetailActivity_ViewBinding<T extends GroupDetailActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a second unbind call is detected.
   */
  protected T target;

  /**
   * These private fields exist only so unbind can remove the listeners; three of them belong to
   * views that have no field on target.
   */
  private View view2131558554;

  private View view2131558556;

  private View view2131558566;

  private View view2131558561;

  private View view2131558562;

  private View view2131558563;

  private View view2131558564;

  @UiThread
  public GroupDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.groupAnnouncement = Utils.findRequiredViewAsType(source, R.id.group_announcement, "field 'groupAnnouncement'", TextView.class);
    target.groupMembers = Utils.findRequiredViewAsType(source, R.id.group_members, "field 'groupMembers'", TextView.class);
    target.groupNotifyTb = Utils.findRequiredViewAsType(source, R.id.group_notify_tb, "field 'groupNotifyTb'", ToggleButton.class);
    // Looked up and cast in two steps because this view is both a target field and a click source,
    // and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.group_announcement_layout, "field 'groupAnnouncementLayout' and method 'click'");
    target.groupAnnouncementLayout = Utils.castView(view, R.id.group_announcement_layout, "field 'groupAnnouncementLayout'", LinearLayout.class);
    view2131558554 = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so a double
    // tap calls click() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.group_member_layout, "field 'groupMemberLayout' and method 'onclick'");
    target.groupMemberLayout = Utils.castView(view, R.id.group_member_layout, "field 'groupMemberLayout'", RelativeLayout.class);
    view2131558556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick();
      }
    });
    target.topChat = Utils.findRequiredViewAsType(source, R.id.group_top_chat, "field 'topChat'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.dissolution_group, "field 'dissolutionGroup' and method 'dissolutionGroupClick'");
    target.dissolutionGroup = Utils.castView(view, R.id.dissolution_group, "field 'dissolutionGroup'", TextView.class);
    view2131558566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dissolutionGroupClick();
      }
    });
    target.applyText = Utils.findRequiredViewAsType(source, R.id.apply_text, "field 'applyText'", TextView.class);
    target.addGroupNumber = Utils.findRequiredViewAsType(source, R.id.add_group_number, "field 'addGroupNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_manage, "field 'groupManageView' and method 'groupManageClick'");
    target.groupManageView = Utils.castView(view, R.id.group_manage, "field 'groupManageView'", LinearLayout.class);
    view2131558561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.groupManageClick();
      }
    });
    // The QR code, dispose and report views are bound only for their clicks; the activity keeps no
    // field for them.
    view = Utils.findRequiredView(source, R.id.group_qr_code, "method 'groupQRcodeClick'");
    view2131558562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.groupQRcodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.group_dispose, "method 'groupRisposeClick'");
    view2131558563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.groupRisposeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.group_report, "method 'groupReportClick'");
    view2131558564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.groupReportClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupAnnouncement = null;
    target.groupMembers = null;
    target.groupNotifyTb = null;
    target.groupAnnouncementLayout = null;
    target.groupMemberLayout = null;
    target.topChat = null;
    target.dissolutionGroup = null;
    target.applyText = null;
    target.addGroupNumber = null;
    target.groupManageView = null;

    // Listeners are removed before the references are dropped, because each listener captures
    // target and would otherwise keep the activity reachable through the view.
    view2131558554.setOnClickListener(null);
    view2131558554 = null;
    view2131558556.setOnClickListener(null);
    view2131558556 = null;
    view2131558566.setOnClickListener(null);
    view2131558566 = null;
    view2131558561.setOnClickListener(null);
    view2131558561 = null;
    view2131558562.setOnClickListener(null);
    view2131558562 = null;
    view2131558563.setOnClickListener(null);
    view2131558563 = null;
    view2131558564.setOnClickListener(null);
    view2131558564 = null;

    this.target = null;
  }
}
