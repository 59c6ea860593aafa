/*
 * Binds UserPostHeadDataView's four view fields to a source view and routes taps on user_post_box
 * to post, with unbind reversing both. user_post_box is both a field and a click target: it is
 * found once, cast to LinearLayout for the field, and kept raw for listener removal.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserPostHeadDataView_ViewBinding<T extends UserPostHeadDataView> implements Unbinder {
  protected T target;

  private View userPostBoxView;

  @UiThread
  public UserPostHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    // Looking the view up once and reusing it keeps the field and the click listener on the same
    // widget instance.
    View view = Utils.findRequiredView(source, R.id.user_post_box, "field 'userPostBoxV' and method 'post'");
    // The cast throws if user_post_box is not a LinearLayout, naming the field in the message.
    target.userPostBoxV = Utils.castView(view, R.id.user_post_box, "field 'userPostBoxV'", LinearLayout.class);
    userPostBoxView = view;
    // Taps are debounced, so a quick double tap starts only one login-then-post flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.post();
      }
    });
    target.postIconV = Utils.findRequiredViewAsType(source, R.id.post_icon, "field 'postIconV'", ImageView.class);
    target.blankV = Utils.findRequiredView(source, R.id.blank, "field 'blankV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.userPostBoxV = null;
    target.postIconV = null;
    target.blankV = null;

    // The listener is removed first, since it captures target and would keep it reachable from the
    // widget.
    userPostBoxView.setOnClickListener(null);
    userPostBoxView = null;

    this.target = null;
  }
}
