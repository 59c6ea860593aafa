/*
 * Connects a WordOfCommandPopwindow to its inflated content view. The constructor looks up the
 * image and content views, then attaches debouncing click listeners for the box, the outer layout
 * and the close button; the last two both call layoutClicl(). unbind() removes these listeners,
 * clears the fields and may only be called once.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class WordOfCommandPopwindow_ViewBinding<T extends WordOfCommandPopwindow> implements Unbinder {
  protected T target;

  /**
   * Each kept view is one that got a listener, so unbind() can detach it again.
   */
  private View view2131230999;

  private View view2131231873;

  private View view2131231203;

  /**
   * Each lookup is required, so a layout without one of these ids fails while the popup is being
   * bound.
   */
  @UiThread
  public WordOfCommandPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    // The content id comes from net.duohuo.core.R, while the others come from net.duohuo.magapp.R.
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.box, "method 'boxClick'");
    view2131230999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.boxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "method 'layoutClicl'");
    view2131231873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClicl();
      }
    });
    // The close button reuses the layout's handler, so both of them dismiss the popup.
    view = Utils.findRequiredView(source, R.id.close, "method 'layoutClicl'");
    view2131231203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClicl();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated call throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.contentV = null;

    // Listeners are detached before the references are dropped, so the views no longer keep the
    // popup reachable.
    view2131230999.setOnClickListener(null);
    view2131230999 = null;
    view2131231873.setOnClickListener(null);
    view2131231873 = null;
    view2131231203.setOnClickListener(null);
    view2131231203 = null;

    this.target = null;
  }
}
