/*
 * Binding for GiftBoxDataView. It looks up the list, the empty view, the icon, the fans text and
 * three head images, and routes clicks on the top area and the more button to onClick and
 * moreClick. unbind nulls those fields and removes both listeners, and it can run only once.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class GiftBoxDataView_ViewBinding<T extends GiftBoxDataView> implements Unbinder {
  protected T target;

  private View view2131233018;

  private View view2131232080;

  @UiThread
  public GiftBoxDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.iconV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.icon, "field 'iconV'", ImageView.class);
    target.fansV = Utils.findRequiredViewAsType(source, R.id.fans, "field 'fansV'", TextView.class);
    // The top view has no field on the target and gets only a click handler, so this private
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'onClick'");
    view2131233018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
    view2131232080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
    // The array order, user1 then user2 then user3, is the index order that bindView's loop walks.
    target.heads = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.user1, "field 'heads'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.user2, "field 'heads'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.user3, "field 'heads'", FrescoImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;
    target.emptyView = null;
    target.iconV = null;
    target.fansV = null;
    target.heads = null;

    // Detaching the listeners drops their references to target along with the views.
    view2131233018.setOnClickListener(null);
    view2131233018 = null;
    view2131232080.setOnClickListener(null);
    view2131232080 = null;

    this.target = null;
  }
}
