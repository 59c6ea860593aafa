/*
 * Binds the four views of GiftBoxDataView.ReViewHolder for ButterKnife: item, pic, number and view
 * are looked up in the source view and stored on the holder, and unbind clears all four.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class GiftBoxDataView$ReViewHolder_ViewBinding<T extends GiftBoxDataView.ReViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GiftBoxDataView$ReViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // item is kept as a plain View; the other three are cast to their field types, and a missing
    // or wrong-typed view fails with the named field in its message.
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.numberV = Utils.findRequiredViewAsType(source, R.id.number, "field 'numberV'", TextView.class);
    target.viewV = Utils.findRequiredViewAsType(source, R.id.view, "field 'viewV'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, as target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item = null;
    target.picV = null;
    target.numberV = null;
    target.viewV = null;

    this.target = null;
  }
}
