/*
 * Wires a GroupMemberDataView to the views of one row layout through ButterKnife's Unbinder
 * contract. The constructor looks up each required view by id and stores it in the target's
 * fields. It also attaches debouncing click listeners that forward to the target's forbidClick,
 * removedClick and onclick. The three clicked views are also held here so unbind can detach their
 * listeners later. unbind may run only once; a second call throws.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupMemberDataView_ViewBinding<T extends GroupMemberDataView> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  protected T target;

  private View panelAddBlackView;

  private View removeView;

  private View itemView;

  @UiThread
  public GroupMemberDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
    // layout lacks the id or holds a view of another type. A layout change therefore fails at bind
    // time rather than leaving a null field.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'panelAddBlack' and method 'forbidClick'");
    target.panelAddBlack = Utils.castView(view, R.id.panel_addBlack, "field 'panelAddBlack'", TextView.class);
    panelAddBlackView = view;
    // The debouncing listener ignores taps that follow too quickly, so rapid repeats do not each
    // reach forbidClick; the tapped view is passed through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forbidClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove, "field 'removeV' and method 'removedClick'");
    target.removeV = Utils.castView(view, R.id.remove, "field 'removeV'", TextView.class);
    removeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removedClick(p0);
      }
    });
    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
    target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
    target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", SimpleDraweeView.class);
    target.llMemberGroup = Utils.findRequiredViewAsType(source, R.id.ll_member_group, "field 'llMemberGroup'", LinearLayout.class);
    // The row itself is looked up only for its click handler, so no target field receives it, and
    // onclick takes no argument.
    view = Utils.findRequiredView(source, R.id.item, "method 'onclick'");
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.panelAddBlack = null;
    target.removeV = null;
    target.swipeMenuLayoutV = null;
    target.levelV = null;
    target.medalV = null;
    target.llMemberGroup = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that refer to the target.
    panelAddBlackView.setOnClickListener(null);
    panelAddBlackView = null;
    removeView.setOnClickListener(null);
    removeView = null;
    itemView.setOnClickListener(null);
    itemView = null;

    this.target = null;
  }
}
