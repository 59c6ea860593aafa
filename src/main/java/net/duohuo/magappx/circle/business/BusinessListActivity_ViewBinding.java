/*
 * Connects a BusinessListActivity to its list, navigation bar, tabs box and floating button, and
 * routes taps on four image views to the activity's no-argument handlers. The constructor finds
 * each required view under source and wires debouncing click listeners. It then reads a drawable
 * and a color through the source's context and theme. unbind must follow exactly once: it nulls
 * the view fields and removes all four listeners, while the loaded drawable and color stay on the
 * activity.
 */
package net.duohuo.magappx.circle.business;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class BusinessListActivity_ViewBinding<T extends BusinessListActivity> implements Unbinder {
  /**
   * Cleared by unbind, so a null here makes a second unbind throw.
   */
  protected T target;

  /**
   * Kept apart from the activity's searchV, shareV, floatAdV and detailV fields, so the listeners
   * can still be removed after those fields are nulled.
   */
  private View searchClickView;

  private View shareClickView;

  private View floatAdClickView;

  private View detailClickView;

  /**
   * Must run on the UI thread. Required lookups throw, naming the field in the message, if an id
   * is missing or a view is not an ImageView where one is cast.
   */
  @UiThread
  public BusinessListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.iconNaviBack = Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'iconNaviBack'", ImageView.class);
    target.naviBackText = Utils.findRequiredViewAsType(source, R.id.navi_back_text, "field 'naviBackText'", TextView.class);
    // navi_action, navi_action_second and navi_action_third are each both an activity field and a
    // click target, wired to selectClick, shareClick and detailsClick.
    view = Utils.findRequiredView(source, R.id.navi_action, "field 'searchV' and method 'selectClick'");
    target.searchV = Utils.castView(view, R.id.navi_action, "field 'searchV'", ImageView.class);
    searchClickView = view;
    // The listener ignores a second tap that lands before the first is handled, so selectClick
    // runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action_second, "field 'shareV' and method 'shareClick'");
    target.shareV = Utils.castView(view, R.id.navi_action_second, "field 'shareV'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    target.naviBar = Utils.findRequiredViewAsType(source, R.id.navi_bar, "field 'naviBar'", RelativeLayout.class);
    target.naviLine = Utils.findRequiredView(source, R.id.navi_line, "field 'naviLine'");
    target.navigatorBar = Utils.findRequiredViewAsType(source, R.id.navigator_bar, "field 'navigatorBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.floatButton, "field 'floatAdV' and method 'floatButtonClick'");
    target.floatAdV = Utils.castView(view, R.id.floatButton, "field 'floatAdV'", ImageView.class);
    floatAdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.floatButtonClick();
      }
    });
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_box, "field 'tabsLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.navi_action_third, "field 'detailV' and method 'detailsClick'");
    target.detailV = Utils.castView(view, R.id.navi_action_third, "field 'detailV'", ImageView.class);
    detailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailsClick();
      }
    });

    // Resources are resolved with the theme of source's context, so theme-dependent values of the
    // drawable and color match the inflated views.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.navi_fade_bg = Utils.getDrawable(res, theme, R.drawable.navi_fade_bg);
    target.navigator_action = Utils.getColor(res, theme, R.color.navigator_action);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.iconNaviBack = null;
    target.naviBackText = null;
    target.searchV = null;
    target.shareV = null;
    target.naviBar = null;
    target.naviLine = null;
    target.navigatorBar = null;
    target.floatAdV = null;
    target.tabsLayout = null;
    target.detailV = null;

    // Each listener is detached before its reference is dropped, so the view no longer points back
    // to the activity.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    floatAdClickView.setOnClickListener(null);
    floatAdClickView = null;
    detailClickView.setOnClickListener(null);
    detailClickView = null;
  }
}
