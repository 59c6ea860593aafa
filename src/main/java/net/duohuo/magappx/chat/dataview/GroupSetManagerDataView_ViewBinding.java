/*
 * Connects a GroupSetManagerDataView to its row layout with ButterKnife. The constructor fills the
 * target's view fields by id and routes taps on the cancel button and the member layout to
 * cancelClick and layoutClick. Both clickable views are held here so unbind can clear their
 * listeners. unbind then nulls the target, so a second unbind throws.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupSetManagerDataView_ViewBinding<T extends GroupSetManagerDataView> implements Unbinder {
  protected T target;

  private View cancelView;

  private View memberlayoutView;

  @UiThread
  public GroupSetManagerDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted description if the id is missing or
    // the view has the wrong class.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    // cancel is found once, then cast to TextView for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelV' and method 'cancelClick'");
    target.cancelV = Utils.castView(view, R.id.cancel, "field 'cancelV'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
    // memberlayout has a listener but no field on the target, so this binding's reference is the
    // only way unbind reaches it.
    view = Utils.findRequiredView(source, R.id.memberlayout, "method 'layoutClick'");
    memberlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.cancelV = null;
    target.swipeMenuLayoutV = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    memberlayoutView.setOnClickListener(null);
    memberlayoutView = null;

    this.target = null;
  }
}
