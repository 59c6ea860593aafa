/*
 * Finds each of ColumnInfoDataView's views by id under source and assigns it to the matching
 * field. The box view also gets a debounced listener that calls infoItemClick with the tapped
 * view. unbind nulls every field, removes that listener and drops the target; calling it a second
 * time throws IllegalStateException.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ColumnInfoDataView_ViewBinding<T extends ColumnInfoDataView> implements Unbinder {
  protected T target;

  /**
   * Holds the box view only so unbind can remove its listener.
   */
  private View view2131230999;

  @UiThread
  public ColumnInfoDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    // The title id comes from the core module's R class; the other ids come from the app's R.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.clickV = Utils.findRequiredViewAsType(source, R.id.click, "field 'clickV'", TextView.class);
    target.freeTagV = Utils.findRequiredViewAsType(source, R.id.free_tag, "field 'freeTagV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.box, "field 'boxV' and method 'infoItemClick'");
    // The same box view is both stored in boxV and given the click listener, so it must be a
    // LinearLayout or castView throws.
    target.boxV = Utils.castView(view, R.id.box, "field 'boxV'", LinearLayout.class);
    view2131230999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoItemClick(p0);
      }
    });
    target.durationV = Utils.findRequiredViewAsType(source, R.id.duration, "field 'durationV'", TextView.class);
    target.payTagV = Utils.findRequiredViewAsType(source, R.id.pay_tag, "field 'payTagV'", ImageView.class);
    // durationBoxV is bound as a plain View, so no type cast is checked for it.
    target.durationBoxV = Utils.findRequiredView(source, R.id.duration_box, "field 'durationBoxV'");
    target.typeIconV = Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'typeIconV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.titleV = null;
    target.clickV = null;
    target.freeTagV = null;
    target.boxV = null;
    target.durationV = null;
    target.payTagV = null;
    target.durationBoxV = null;
    target.typeIconV = null;

    view2131230999.setOnClickListener(null);
    view2131230999 = null;

    // From here on, any unbind call throws.
    this.target = null;
  }
}
