/*
 * Wires an XinyuegouListAcitivity to views found under a source view. The constructor looks up the
 * list, three navigation action images and the float button, and stores them in the target's
 * fields. It also attaches debounced click listeners that forward to the target's
 * onNavActionClick, shareClick and detail methods. unbind reverses this by clearing the target's
 * fields and the listeners, and it can run only once per instance.
 */
package net.duohuo.magappx.circle.xinyuegou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class XinyuegouListAcitivity_ViewBinding<T extends XinyuegouListAcitivity> implements Unbinder {
  /**
   * Held until unbind and set to null afterward, which is how unbind detects a second call.
   */
  protected T target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * target's own fields have been cleared.
   */
  private View view2131232121;

  private View view2131232123;

  private View view2131232126;

  @UiThread
  public XinyuegouListAcitivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView variants throw when the id is missing from source, so a
    // layout lacking any of these ids fails during construction.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    view = Utils.findRequiredView(source, R.id.navi_action, "field 'select' and method 'onNavActionClick'");
    target.select = Utils.castView(view, R.id.navi_action, "field 'select'", ImageView.class);
    view2131232121 = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // fast double tap calls onNavActionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavActionClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action_second, "field 'shareV' and method 'shareClick'");
    target.shareV = Utils.castView(view, R.id.navi_action_second, "field 'shareV'", ImageView.class);
    view2131232123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action_third, "field 'details' and method 'detail'");
    target.details = Utils.castView(view, R.id.navi_action_third, "field 'details'", ImageView.class);
    view2131232126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.detail();
      }
    });
    target.floatButtonV = Utils.findRequiredViewAsType(source, R.id.floatButton, "field 'floatButtonV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here, before the view fields below, which are already
    // null, are used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.select = null;
    target.shareV = null;
    target.details = null;
    target.floatButtonV = null;

    view2131232121.setOnClickListener(null);
    view2131232121 = null;
    view2131232123.setOnClickListener(null);
    view2131232123 = null;
    view2131232126.setOnClickListener(null);
    view2131232126 = null;

    this.target = null;
  }
}
