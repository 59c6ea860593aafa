/*
 * Looks up the views of SpecialColumnInforDataView by id and assigns them to its fields; a missing
 * view or wrong type fails at construction. Only the layout container gets a debounced click
 * listener, which calls toColumnHome; that view is also kept in layoutView so unbind can detach
 * the listener. unbind nulls every field, removes that one listener and clears target.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class SpecialColumnInforDataView_ViewBinding<T extends SpecialColumnInforDataView> implements Unbinder {
  protected T target;

  private View layoutView;

  @UiThread
  public SpecialColumnInforDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    target.priceV = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceV'", TextView.class);
    target.buyV = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buyV'", TextView.class);
    // Looked up once, then stored both on the target's field and in layoutView for later cleanup.
    view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'toColumnHome'");
    target.layoutV = view;
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toColumnHome();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.titleV = null;
    target.desV = null;
    target.priceV = null;
    target.buyV = null;
    target.layoutV = null;

    // Detaching the listener drops its captured reference to target.
    layoutView.setOnClickListener(null);
    layoutView = null;

    this.target = null;
  }
}
