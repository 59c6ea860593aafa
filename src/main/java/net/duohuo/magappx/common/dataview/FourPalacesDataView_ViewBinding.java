/*
 * Connects a FourPalacesDataView to its layout: the constructor assigns the four pictures, title,
 * more button and four tile containers to the target's fields and makes the more button call
 * toMore with the clicked view, while unbind clears those fields and the listener. Every lookup is
 * required, so a layout missing any of these ids fails at bind time. unbind works once; a second
 * call throws.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FourPalacesDataView_ViewBinding<T extends FourPalacesDataView> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the more button's click listener.
   */
  private View view2131232080;

  @UiThread
  public FourPalacesDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.firstPicV = Utils.findRequiredViewAsType(source, R.id.pic1, "field 'firstPicV'", FrescoImageView.class);
    target.secondPicV = Utils.findRequiredViewAsType(source, R.id.pic2, "field 'secondPicV'", FrescoImageView.class);
    target.thirdPicV = Utils.findRequiredViewAsType(source, R.id.pic3, "field 'thirdPicV'", FrescoImageView.class);
    target.forthPicV = Utils.findRequiredViewAsType(source, R.id.pic4, "field 'forthPicV'", FrescoImageView.class);
    // The title id comes from the core module's R class; the others come from the app's.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.more, "field 'moreV' and method 'toMore'");
    target.moreV = view;
    view2131232080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore(p0);
      }
    });
    target.firstlayoutV = Utils.findRequiredViewAsType(source, R.id.item1, "field 'firstlayoutV'", RelativeLayout.class);
    target.secondlayoutV = Utils.findRequiredViewAsType(source, R.id.item2, "field 'secondlayoutV'", RelativeLayout.class);
    target.thirdlayoutV = Utils.findRequiredViewAsType(source, R.id.item3, "field 'thirdlayoutV'", RelativeLayout.class);
    target.forthlayoutV = Utils.findRequiredViewAsType(source, R.id.item4, "field 'forthlayoutV'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.firstPicV = null;
    target.secondPicV = null;
    target.thirdPicV = null;
    target.forthPicV = null;
    target.titleV = null;
    target.moreV = null;
    target.firstlayoutV = null;
    target.secondlayoutV = null;
    target.thirdlayoutV = null;
    target.forthlayoutV = null;

    // Removing the listener releases the handler's reference to the target before the field is
    // cleared.
    view2131232080.setOnClickListener(null);
    view2131232080 = null;

    this.target = null;
  }
}
