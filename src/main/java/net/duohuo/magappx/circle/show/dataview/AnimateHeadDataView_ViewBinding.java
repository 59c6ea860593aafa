/*
 * Connects AnimateHeadDataView to its layout. It finds the avatar, follow button, row, label and
 * divider by id and stores them in the target. Debounced listeners forward follow-button clicks to
 * attentionClick and row clicks to headClick. item_view is stored as itemV because bindView hides
 * it when there is no item. unbind clears every field and listener and throws if it is called
 * twice.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class AnimateHeadDataView_ViewBinding<T extends AnimateHeadDataView> implements Unbinder {
  protected T target;

  private View view2131230906;

  private View view2131231818;

  @UiThread
  public AnimateHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.attention, "field 'attentionV' and method 'attentionClick'");
    target.attentionV = Utils.castView(view, R.id.attention, "field 'attentionV'", Button.class);
    view2131230906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attentionClick(p0);
      }
    });
    // The row view is both the itemV field and the source of headClick.
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'headClick'");
    target.itemV = view;
    view2131231818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    // label and line are plain views that are only toggled for visibility, so no type cast is
    // needed.
    target.labelV = Utils.findRequiredView(source, R.id.label, "field 'labelV'");
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.attentionV = null;
    target.itemV = null;
    target.labelV = null;
    target.lineV = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // target.
    view2131230906.setOnClickListener(null);
    view2131230906 = null;
    view2131231818.setOnClickListener(null);
    view2131231818 = null;

    this.target = null;
  }
}
