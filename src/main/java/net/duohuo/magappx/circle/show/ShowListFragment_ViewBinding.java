/*
 * Connects a ShowListFragment to its views: the constructor looks up each view by id in `source`,
 * stores it in the target's fields, and attaches debouncing click listeners that call back into
 * the target. The four views that get listeners are also kept here so that `unbind` can detach
 * them. `unbind` clears both the target's fields and the listeners, and it throws if it is called
 * again. The constructor is marked to run on the UI thread.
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

public class ShowListFragment_ViewBinding<T extends ShowListFragment> implements Unbinder {
  /**
   * Set to null by `unbind`; a null value is how a second `unbind` call is detected.
   */
  protected T target;

  /**
   * This and the next three fields hold the views that received click listeners, so that `unbind`
   * can remove them; the navi_bar view is held only here, because no target field refers to it.
   */
  private View view2131232174;

  private View view2131231974;

  private View view2131232359;

  private View view2131232358;

  @UiThread
  public ShowListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field if the id is absent from `source`
    // or the view has the wrong type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_box, "field 'tabsLayout'", ViewGroup.class);
    // The view is looked up once as a plain View and then cast, so the same instance fills
    // `naviAction` and carries the click handler.
    view = Utils.findRequiredView(source, R.id.navi_action, "field 'naviAction' and method 'onNavActionClick'");
    target.naviAction = Utils.castView(view, R.id.navi_action, "field 'naviAction'", ImageView.class);
    view2131232174 = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap reaches `onNavActionClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavActionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.floatButton, "field 'floatAdV' and method 'floatButtonClick'");
    target.floatAdV = Utils.castView(view, R.id.floatButton, "field 'floatAdV'", ImageView.class);
    view2131231974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.floatButtonClick();
      }
    });
    target.shareV = Utils.findRequiredViewAsType(source, R.id.navi_action_second, "field 'shareV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.navi_action_third, "field 'details' and method 'detail'");
    target.details = Utils.castView(view, R.id.navi_action_third, "field 'details'", ImageView.class);
    view2131232359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detail();
      }
    });
    // This view has a click handler but no field on the target.
    view = Utils.findRequiredView(source, R.id.navi_bar, "method 'naviBarClick'");
    view2131232358 = view;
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
    // A repeated `unbind` throws here instead of clearing the target a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.tabsLayout = null;
    target.naviAction = null;
    target.floatAdV = null;
    target.shareV = null;
    target.details = null;

    // Detaching each listener drops the views' references to the target held through the anonymous
    // listeners.
    view2131232174.setOnClickListener(null);
    view2131232174 = null;
    view2131231974.setOnClickListener(null);
    view2131231974 = null;
    view2131232359.setOnClickListener(null);
    view2131232359 = null;
    view2131232358.setOnClickListener(null);
    view2131232358 = null;

    this.target = null;
  }
}
