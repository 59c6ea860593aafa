/*
 * Binds five view fields of BusinessInfoActivity from a source view. Three lookups are optional
 * and two are required. unbind nulls all five and may run only once, because it also clears
 * target.
 */
package net.duohuo.magappx.circle.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LinearListView;

public class BusinessInfoActivity_ViewBinding<T extends BusinessInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BusinessInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Optional lookups give null instead of throwing when the id is absent, so any use of
    // childTitle, childsV or showTopV must allow null.
    target.childTitle = Utils.findOptionalViewAsType(source, R.id.child_title, "field 'childTitle'", TextView.class);
    target.childsV = Utils.findOptionalViewAsType(source, R.id.childs, "field 'childsV'", LinearListView.class);
    target.showTopV = Utils.findOptionalViewAsType(source, R.id.show_top, "field 'showTopV'", LinearLayout.class);
    // Required lookups throw when the id is missing, so every layout bound here needs show_box and
    // thread_box.
    target.showBoxV = Utils.findRequiredView(source, R.id.show_box, "field 'showBoxV'");
    target.threadBoxV = Utils.findRequiredView(source, R.id.thread_box, "field 'threadBoxV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.childTitle = null;
    target.childsV = null;
    target.showTopV = null;
    target.showBoxV = null;
    target.threadBoxV = null;

    this.target = null;
  }
}
