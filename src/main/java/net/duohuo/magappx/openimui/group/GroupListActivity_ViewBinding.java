/*
 * Binds GroupListActivity's listView to the R.id.listview view when constructed, and unbind sets
 * it and the target back to null.
 */
package net.duohuo.magappx.openimui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class GroupListActivity_ViewBinding<T extends GroupListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GroupListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one clears the target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
