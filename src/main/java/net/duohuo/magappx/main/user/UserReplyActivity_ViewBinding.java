/*
 * Connects UserReplyActivity to its layout. The constructor looks up five views and stores them in
 * the activity's fields, then attaches debounced click listeners on forum_layout and show_layout
 * that call liftAdapter and rightAdapter. The two clicked views are kept in fields so that unbind
 * can remove their listeners. unbind nulls every bound field and can run only once per instance.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class UserReplyActivity_ViewBinding<T extends UserReplyActivity> implements Unbinder {
  protected T target;

  private View forumLayoutClickView;

  private View showLayoutClickView;

  @UiThread
  public UserReplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.nearbyTextLeft = Utils.findRequiredViewAsType(source, R.id.nearby_left, "field 'nearbyTextLeft'", TextView.class);
    target.listLineLeft = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeft'");
    target.nearbyTextRight = Utils.findRequiredViewAsType(source, R.id.nearby_right, "field 'nearbyTextRight'", TextView.class);
    target.listLineRight = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRight'");
    View view;
    // forum_layout is bound only for its click and gets no field in the activity.
    view = Utils.findRequiredView(source, R.id.forum_layout, "method 'liftAdapter'");
    forumLayoutClickView = view;
    // The debouncing listener guards against repeated rapid taps triggering the tab switch more
    // than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liftAdapter();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_layout, "method 'rightAdapter'");
    showLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightAdapter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of hitting null click views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.nearbyTextLeft = null;
    target.listLineLeft = null;
    target.nearbyTextRight = null;
    target.listLineRight = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to target.
    forumLayoutClickView.setOnClickListener(null);
    forumLayoutClickView = null;
    showLayoutClickView.setOnClickListener(null);
    showLayoutClickView = null;

    this.target = null;
  }
}
