/*
 * Binds UserInfoDataView's title text view and the LinearLayout named items by id; the constructor
 * fails if either is missing or of another type. unbind nulls both fields and then the target, so
 * a second call throws IllegalStateException.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserInfoDataView_ViewBinding<T extends UserInfoDataView> implements Unbinder {
  protected T target;

  @UiThread
  public UserInfoDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.tytpTitleV = Utils.findRequiredViewAsType(source, R.id.tytp_title, "field 'tytpTitleV'", TextView.class);
    target.items = Utils.findRequiredViewAsType(source, R.id.items, "field 'items'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tytpTitleV = null;
    target.items = null;

    this.target = null;
  }
}
