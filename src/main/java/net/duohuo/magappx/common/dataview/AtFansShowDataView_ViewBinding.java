/*
 * ButterKnife binding for AtFansShowDataView that fills its avatar and row fields from the source
 * view and sends debounced row clicks to onClick. unbind undoes this, and may be called only once.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

public class AtFansShowDataView_ViewBinding<T extends AtFansShowDataView> implements Unbinder {
  protected T target;

  /**
   * Keeps the row view so unbind can still detach its listener after the target's fields are
   * nulled.
   */
  private View view2131231454;

  @UiThread
  public AtFansShowDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.friendFansAvatar = Utils.findRequiredViewAsType(source, R.id.friend_fans_avatar, "field 'friendFansAvatar'", SimpleDraweeView.class);
    // The row is looked up once and used for both the fansItem field and the click listener.
    view = Utils.findRequiredView(source, R.id.fans_item, "field 'fansItem' and method 'onClick'");
    target.fansItem = Utils.castView(view, R.id.fans_item, "field 'fansItem'", LinearLayout.class);
    view2131231454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.friendFansAvatar = null;
    target.fansItem = null;

    view2131231454.setOnClickListener(null);
    view2131231454 = null;

    this.target = null;
  }
}
