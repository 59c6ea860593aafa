package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import net.duohuo.magapp.R;

/**
 * Binds the editor's content field and sends publish taps to publishClick through ButterKnife's
 * debouncing listener. That listener drops repeat taps in quick succession, so a fast double tap
 * does not post twice at once. unbind drops the field and the listener and throws if called a
 * second time.
 */
public class GroupAnnouncementEditActivity_ViewBinding<T extends GroupAnnouncementEditActivity> implements Unbinder {
  protected T target;

  private View publishView;

  @UiThread
  public GroupAnnouncementEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", EditText.class);
    // The publish view is held only here, not on the activity, so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.publish, "method 'publishClick'");
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.contentV = null;

    publishView.setOnClickListener(null);
    publishView = null;

    this.target = null;
  }
}
