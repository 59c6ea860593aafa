package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds the views, colors and click handlers declared on ShowListHeadTab. unbind undoes them.
 */
public class ShowListHeadTab_ViewBinding<T extends ShowListHeadTab> implements Unbinder {
  protected T target;

  private View nearbyDynamicClickView;

  private View nearbyUserClickView;

  private View screenClickView;

  @UiThread
  public ShowListHeadTab_ViewBinding(final T target, View source) {
    this.target = target;

    // The findRequiredView calls throw if an id is absent, so show_list_head_tabs must contain
    // every id looked up here.
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabsLayout'", ViewGroup.class);
    target.nearTabs = Utils.findRequiredViewAsType(source, R.id.near_tabs, "field 'nearTabs'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.nearby_dynamic, "field 'nearbyDynamic' and method 'leftClick'");
    target.nearbyDynamic = Utils.castView(view, R.id.nearby_dynamic, "field 'nearbyDynamic'", TextView.class);
    nearbyDynamicClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap reaches
    // leftClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nearby_user, "field 'nearbyUser' and method 'rightClick'");
    target.nearbyUser = Utils.castView(view, R.id.nearby_user, "field 'nearbyUser'", TextView.class);
    nearbyUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    target.listLineLeft = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeft'");
    target.listLineRight = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRight'");
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.screen, "method 'screenClick'");
    screenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Colors are resolved against the context's theme at bind time.
    target.grey = ContextCompat.getColor(context, R.color.grey_dark);
    target.grey_shallow = ContextCompat.getColor(context, R.color.grey_shallow);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabsLayout = null;
    target.nearTabs = null;
    target.nearbyDynamic = null;
    target.nearbyUser = null;
    target.listLineLeft = null;
    target.listLineRight = null;

    // Clearing the listeners stops these views from holding the target after unbind.
    nearbyDynamicClickView.setOnClickListener(null);
    nearbyDynamicClickView = null;
    nearbyUserClickView.setOnClickListener(null);
    nearbyUserClickView = null;
    screenClickView.setOnClickListener(null);
    screenClickView = null;

    this.target = null;
  }
}
