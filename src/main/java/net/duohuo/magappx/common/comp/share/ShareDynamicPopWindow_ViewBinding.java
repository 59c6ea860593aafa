/*
 * Looks up the share views of a ShareDynamicPopWindow and stores them on it: two required
 * RecyclerViews, plus a text string from the resources. It also wires the top and cancel views to
 * the window's cancelClick through debouncing click listeners. unbind reverses this: it clears
 * both view fields, removes both listeners and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package net.duohuo.magappx.common.comp.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShareDynamicPopWindow_ViewBinding<T extends ShareDynamicPopWindow> implements Unbinder {
  protected T target;

  private View view2131233018;

  private View view2131231036;

  @UiThread
  public ShareDynamicPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // or the view is not a RecyclerView.
    target.shareplatRecyclerView = Utils.findRequiredViewAsType(source, R.id.shareplat_recyclerview, "field 'shareplatRecyclerView'", RecyclerView.class);
    target.shareotherRecyclerview = Utils.findRequiredViewAsType(source, R.id.shareother_recyclerview, "field 'shareotherRecyclerview'", RecyclerView.class);
    // Both the top view and the cancel button lead to cancelClick. Each view is also kept in its
    // own field so unbind can later remove its listener.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'cancelClick'");
    view2131233018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
    view2131231036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });

    // The string is read once, at bind time, and unbind leaves it set on the target.
    target.shareTaskDes = source.getResources().getString(R.string.share_task_des);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shareplatRecyclerView = null;
    target.shareotherRecyclerview = null;

    view2131233018.setOnClickListener(null);
    view2131233018 = null;
    view2131231036.setOnClickListener(null);
    view2131231036 = null;

    this.target = null;
  }
}
