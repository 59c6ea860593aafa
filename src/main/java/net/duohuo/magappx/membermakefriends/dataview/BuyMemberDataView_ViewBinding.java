/*
 * Wires BuyMemberDataView to its inflated layout. The constructor finds the required pic view,
 * stores it in the target's frescoImageView field and routes its clicks to picClick through a
 * DebouncingOnClickListener. unbind reverses this and can run only once, because a second call
 * finds target null and throws IllegalStateException.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class BuyMemberDataView_ViewBinding<T extends BuyMemberDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View view2131232320;

  @UiThread
  public BuyMemberDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pic, "field 'frescoImageView' and method 'picClick'");
    target.frescoImageView = Utils.castView(view, R.id.pic, "field 'frescoImageView'", FrescoImageView.class);
    view2131232320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frescoImageView = null;

    view2131232320.setOnClickListener(null);
    view2131232320 = null;

    this.target = null;
  }
}
