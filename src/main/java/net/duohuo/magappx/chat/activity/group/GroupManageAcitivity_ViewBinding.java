/*
 * Binds the manage screen's list and approval toggle, and sends taps on the add-manager view to
 * addManagerClick through ButterKnife's debouncing listener. That listener ignores repeat taps in
 * quick succession, so a fast double tap opens one screen. unbind nulls both fields and removes
 * the click listener; a second unbind throws because target is already cleared.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class GroupManageAcitivity_ViewBinding<T extends GroupManageAcitivity> implements Unbinder {
  protected T target;

  private View addManagerView;

  @UiThread
  public GroupManageAcitivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if its id is missing from the layout, naming the field in the
    // message.
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
    target.needAuditV = Utils.findRequiredViewAsType(source, R.id.need_audit, "field 'needAuditV'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.add_manager, "method 'addManagerClick'");
    addManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addManagerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listV = null;
    target.needAuditV = null;

    addManagerView.setOnClickListener(null);
    addManagerView = null;

    this.target = null;
  }
}
