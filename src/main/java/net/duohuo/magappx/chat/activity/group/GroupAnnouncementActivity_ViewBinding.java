package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import net.duohuo.magapp.R;

/**
 * Connects GroupAnnouncementActivity's announcement and edit views to its layout. Edit taps go to
 * editClick through ButterKnife's debouncing listener, which ignores repeat taps in quick
 * succession. unbind clears the fields and the listener, and may run only once.
 */
public class GroupAnnouncementActivity_ViewBinding<T extends GroupAnnouncementActivity> implements Unbinder {
  protected T target;

  private View editView;

  @UiThread
  public GroupAnnouncementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.announcementV = Utils.findRequiredViewAsType(source, R.id.group_announcement, "field 'announcementV'", TextView.class);
    // findRequiredView throws if the layout lacks the id; the description string names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.edit, "field 'editV' and method 'editClick'");
    target.editV = Utils.castView(view, R.id.edit, "field 'editV'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.announcementV = null;
    target.editV = null;

    editView.setOnClickListener(null);
    editView = null;

    this.target = null;
  }
}
