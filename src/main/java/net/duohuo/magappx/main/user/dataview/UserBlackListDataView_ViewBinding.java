/*
 * Binds UserBlackListDataView's two views by id. The constructor finds head and name in the source
 * view and fails if either is absent or of another type. unbind clears both fields. No listeners
 * are set, so there is nothing to detach.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserBlackListDataView_ViewBinding<T extends UserBlackListDataView> implements Unbinder {
  protected T target;

  @UiThread
  public UserBlackListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.nameV = null;

    this.target = null;
  }
}
