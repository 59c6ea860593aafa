/*
 * Binds the MagListView with id listview into the activity's listV field, failing at construction
 * if the layout lacks it. unbind nulls listV and drops the target, and a second unbind throws
 * IllegalStateException.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class JoinGroupApplysActivity_ViewBinding<T extends JoinGroupApplysActivity> implements Unbinder {
  protected T target;

  @UiThread
  public JoinGroupApplysActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listV = null;

    this.target = null;
  }
}
