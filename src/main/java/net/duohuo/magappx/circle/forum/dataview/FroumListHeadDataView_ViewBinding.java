/*
 * Connects a FroumListHeadDataView to its inflated layout. The constructor looks up each required
 * child of the source view, casts it into the target's fields, and gives the join button a
 * debounced listener that calls isAddClick. That button is also kept in a private field so that
 * unbind can remove its listener. unbind nulls each field the constructor set, clears the listener
 * and the target, and throws IllegalStateException if it is called again.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class FroumListHeadDataView_ViewBinding<T extends FroumListHeadDataView> implements Unbinder {
  /**
   * unbind sets this to null, which marks the binder as already cleared.
   */
  protected T target;

  /**
   * The join button, kept so unbind can clear its listener.
   */
  private View view2131231791;

  @UiThread
  public FroumListHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // icon is resolved through the core module's R imported above, while every other id is
    // qualified with the app's R.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", FrescoImageView.class);
    target.title = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.store_name, "field 'title'", TextView.class);
    target.leav = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.leav, "field 'leav'", FrescoImageView.class);
    target.inforV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.infor, "field 'inforV'", TextView.class);
    View view;
    // One lookup serves both the isAdd field and its listener.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.is_add, "field 'isAdd' and method 'isAddClick'");
    target.isAdd = Utils.castView(view, net.duohuo.magapp.R.id.is_add, "field 'isAdd'", TextView.class);
    view2131231791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // isAddClick takes no argument, so the clicked view is not passed on.
        target.isAddClick();
      }
    });
    target.des = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'des'", TextView.class);
    target.moderatorsView = Utils.findRequiredView(source, net.duohuo.magapp.R.id.moderators_view, "field 'moderatorsView'");
    target.activeUserView = Utils.findRequiredView(source, net.duohuo.magapp.R.id.active_user, "field 'activeUserView'");
    target.moderatorsCount = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.moderators_count, "field 'moderatorsCount'", TextView.class);
    // Index order follows user_head1 to user_head3, matching the order bindView uses to fill
    // moderator avatars.
    target.userHead = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.user_head1, "field 'userHead'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.user_head2, "field 'userHead'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.user_head3, "field 'userHead'", FrescoImageView.class));
    // Four entries, head1 to head4, matching bindView's cap of four member avatars.
    target.head = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head1, "field 'head'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head2, "field 'head'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head3, "field 'head'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head4, "field 'head'", FrescoImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means this binder was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.title = null;
    target.leav = null;
    target.inforV = null;
    target.isAdd = null;
    target.des = null;
    target.moderatorsView = null;
    target.activeUserView = null;
    target.moderatorsCount = null;
    target.userHead = null;
    target.head = null;

    // The listener is removed before the reference is dropped, so the button stops calling
    // isAddClick on a released target.
    view2131231791.setOnClickListener(null);
    view2131231791 = null;

    // Clearing the target last makes any later unbind throw.
    this.target = null;
  }
}
