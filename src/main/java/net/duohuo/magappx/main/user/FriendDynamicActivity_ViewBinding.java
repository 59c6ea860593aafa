/*
 * Binds FriendDynamicActivity's list view and its grey_bg colour from the inflated layout, as a
 * ButterKnife Unbinder. The constructor needs a layout that holds R.id.listview, because
 * findRequiredViewAsType fails when the view is missing. unbind clears the view reference and may
 * be called only once.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class FriendDynamicActivity_ViewBinding<T extends FriendDynamicActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FriendDynamicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    Context context = source.getContext();
    // The colour is resolved once into an int, and unbind leaves it in place, unlike the view.
    target.grey_bg = ContextCompat.getColor(context, R.color.grey_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
