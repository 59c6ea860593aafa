/*
 * Binds the listview view to BrowseRecordsActivity.listView, throwing when it is missing or is not
 * a MagListView. unbind clears the field and the target, and a second call throws
 * IllegalStateException.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class BrowseRecordsActivity_ViewBinding<T extends BrowseRecordsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BrowseRecordsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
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
