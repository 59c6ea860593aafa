/*
 * Binds FansActivity's list view and its contact_fans string when built, and clears the view on
 * unbind.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class FansActivity_ViewBinding<T extends FansActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FansActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the layout has no fans_listView or that view is not a MagListView; the quoted
    // field name goes into the error message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.fans_listView, "field 'listView'", MagListView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.contactFans = res.getString(R.string.contact_fans);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here; contactFans is a string, so only the view reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listView = null;

    this.target = null;
  }
}
