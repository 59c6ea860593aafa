/*
 * Connects the views of one praise list row to the fields of a PraiseDataView and routes clicks on
 * the row to it. The constructor looks up each view by id, and a view that is absent or of the
 * wrong type fails straight away. The row view is also kept in this binder so that unbind can
 * detach its click listener. Unbind then clears every field it set.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PraiseDataView_ViewBinding<T extends PraiseDataView> implements Unbinder {
  protected T target;

  private View view2131231809;

  @UiThread
  public PraiseDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", ImageView.class);
    // The row view is bound twice: once to the itemV field and once as the click target that
    // forwards to memberClick, so the error text names both.
    view2131231809 = Utils.findRequiredView(source, R.id.item_member, "field 'itemV' and method 'memberClick'");
    target.itemV = view2131231809;
    view2131231809.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.memberClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.sexV = null;
    target.itemV = null;

    // The listener is detached here as well as the field being cleared, so the row view holds no
    // reference back to the target.
    view2131231809.setOnClickListener(null);
    view2131231809 = null;

    this.target = null;
  }
}
