/*
 * Binds FriendDynamicPicActivity's pager and caption text, and sends debounced clicks on the close
 * view to onClose along with the clicked view. unbind clears both fields and the close listener. A
 * second call throws because target is already null.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendDynamicPicActivity_ViewBinding<T extends FriendDynamicPicActivity> implements Unbinder {
  protected T target;

  private View view2131231203;

  @UiThread
  public FriendDynamicPicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // The caption's id comes from the core module's R, the same R the activity imports.
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClose'");
    view2131231203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.contentV = null;

    // The activity has no field for the close view, so this private reference is the only way to
    // reach it here.
    view2131231203.setOnClickListener(null);
    view2131231203 = null;

    this.target = null;
  }
}
