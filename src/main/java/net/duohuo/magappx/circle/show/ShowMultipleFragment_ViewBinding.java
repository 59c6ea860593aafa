/*
 * Connects a ShowMultipleFragment to its views: six views are looked up by id in `source` and
 * stored in the target's fields. Only the navi_bar view gets a debouncing click listener, which
 * scrolls the target's list by calling `naviBarClick`. That view is kept here so that `unbind` can
 * remove its listener. `unbind` clears the fields and the listener, and it throws if it is called
 * a second time.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ShowMultipleFragment_ViewBinding<T extends ShowMultipleFragment> implements Unbinder {
  /**
   * A null value after `unbind` marks the bindings as cleared.
   */
  protected T target;

  /**
   * Holds the only view with a listener; no target field refers to it.
   */
  private View view2131232358;

  @UiThread
  public ShowMultipleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup fail with a message naming the field.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_box, "field 'tabsLayout'", ViewGroup.class);
    target.naviAction = Utils.findRequiredViewAsType(source, R.id.navi_action, "field 'naviAction'", ImageView.class);
    target.floatAdV = Utils.findRequiredViewAsType(source, R.id.floatButton, "field 'floatAdV'", ImageView.class);
    target.shareV = Utils.findRequiredViewAsType(source, R.id.navi_action_second, "field 'shareV'", ImageView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.navi_action_third, "field 'details'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.navi_bar, "method 'naviBarClick'");
    view2131232358 = view;
    // Debouncing means a quick second tap does not call `naviBarClick` again until the listener
    // re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBarClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second `unbind` throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.tabsLayout = null;
    target.naviAction = null;
    target.floatAdV = null;
    target.shareV = null;
    target.details = null;

    // Removing the listener drops that view's reference to the target.
    view2131232358.setOnClickListener(null);
    view2131232358 = null;

    this.target = null;
  }
}
