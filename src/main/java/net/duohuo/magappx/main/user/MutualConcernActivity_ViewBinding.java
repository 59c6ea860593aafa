/*
 * Looks up MutualConcernActivity's toast text view and its MagListView in the inflated layout and
 * assigns them to the activity; unbind clears both. If either id is missing from the layout, the
 * constructor throws before the activity can use the views.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class MutualConcernActivity_ViewBinding<T extends MutualConcernActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MutualConcernActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toast = Utils.findRequiredViewAsType(source, R.id.toast, "field 'toast'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // unbind nulls the fields in the order they were bound and then drops target, so a repeat call
    // throws IllegalStateException.
    target.toast = null;
    target.listView = null;

    this.target = null;
  }
}
