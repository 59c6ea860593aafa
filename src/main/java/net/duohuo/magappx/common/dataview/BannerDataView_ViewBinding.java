/*
 * ButterKnife binding for BannerDataView. It looks up the pic view, casts it to FrescoImageView
 * for the frescoImageView field and sends debounced clicks to picClick. unbind clears the field
 * and the listener, and fails if called twice.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class BannerDataView_ViewBinding<T extends BannerDataView> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable view so unbind can remove its listener after the target field is nulled.
   */
  private View view2131232320;

  @UiThread
  public BannerDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pic, "field 'frescoImageView' and method 'picClick'");
    target.frescoImageView = Utils.castView(view, R.id.pic, "field 'frescoImageView'", FrescoImageView.class);
    view2131232320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.picClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frescoImageView = null;

    view2131232320.setOnClickListener(null);
    view2131232320 = null;

    this.target = null;
  }
}
