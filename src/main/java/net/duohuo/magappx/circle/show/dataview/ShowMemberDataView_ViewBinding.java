/*
 * Generated ButterKnife binding for ShowMemberDataView. It looks up the avatar, badge, name and
 * sex views and the row container, and wires a debounced click on the row to memberClick, passing
 * the tapped view. unbind clears those fields and the row listener, and throws if called twice.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowMemberDataView_ViewBinding<T extends ShowMemberDataView> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the row's listener.
   */
  private View itemClickView;

  @UiThread
  public ShowMemberDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view has another type.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.item_member, "field 'itemV' and method 'memberClick'");
    target.itemV = view;
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped row itself, which memberClick uses for the fade feedback.
        target.memberClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.sexV = null;
    target.itemV = null;

    itemClickView.setOnClickListener(null);
    itemClickView = null;

    this.target = null;
  }
}
