/*
 * Connects a LookAllCommentDataView to its root view. The allCommentLayout view is stored in the
 * target's field, and its clicks are forwarded to allCommentLayoutClick. unbind clears that field,
 * removes the listener and drops the target, so calling it a second time throws
 * IllegalStateException.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class LookAllCommentDataView_ViewBinding<T extends LookAllCommentDataView> implements Unbinder {
  protected T target;

  /**
   * This holder keeps the clicked view so that unbind can remove the listener set in the
   * constructor.
   */
  private View view2131230848;

  @UiThread
  public LookAllCommentDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.allCommentLayout, "field 'allCommentLayoutV' and method 'allCommentLayoutClick'");
    target.allCommentLayoutV = view;
    view2131230848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allCommentLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.allCommentLayoutV = null;

    view2131230848.setOnClickListener(null);
    view2131230848 = null;

    this.target = null;
  }
}
