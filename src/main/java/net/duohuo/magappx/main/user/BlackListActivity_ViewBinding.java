/*
 * Binds the listview view to BlackListActivity.listview as a SlideMagListView, throwing when it is
 * missing or of another type. unbind sets the field and the target to null, and calling it a
 * second time throws IllegalStateException.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SlideMagListView;

public class BlackListActivity_ViewBinding<T extends BlackListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BlackListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SlideMagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;

    this.target = null;
  }
}
