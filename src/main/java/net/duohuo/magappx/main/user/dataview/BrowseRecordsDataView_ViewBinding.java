/*
 * Connects BrowseRecordsDataView to its row layout. It stores the swipe menu and the des text view
 * in the target's fields. It also attaches debounced click listeners that call desClick on the des
 * view and deleteClick on the delete view. unbind clears the two fields, removes both listeners,
 * and can run only once.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class BrowseRecordsDataView_ViewBinding<T extends BrowseRecordsDataView> implements Unbinder {
  protected T target;

  private View desClickView;

  private View deleteClickView;

  @UiThread
  public BrowseRecordsDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
    View view;
    // The same des view serves as the bound desV field and as the desClick target, so one lookup
    // feeds both, and castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.des, "field 'desV' and method 'desClick'");
    target.desV = Utils.castView(view, R.id.des, "field 'desV'", TextView.class);
    desClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.desClick();
      }
    });
    // The delete view is bound only for its click. No field holds it, so bindView cannot change
    // it.
    view = Utils.findRequiredView(source, R.id.delete, "method 'deleteClick'");
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails if bindings were already cleared, so listeners are never removed twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeMenuLayoutV = null;
    target.desV = null;

    // Removing the listeners drops the anonymous classes that reference target.
    desClickView.setOnClickListener(null);
    desClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;

    this.target = null;
  }
}
