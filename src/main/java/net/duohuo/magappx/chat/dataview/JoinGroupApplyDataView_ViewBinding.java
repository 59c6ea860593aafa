/*
 * Binds a JoinGroupApplyDataView to the views of its request row through ButterKnife. The
 * constructor assigns seven view fields on the target. It gives the approve and delete views
 * debouncing listeners that call agreeClick and deleteClick with the tapped view. unbind clears
 * those fields, detaches both listeners and nulls the target, so it may run only once.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class JoinGroupApplyDataView_ViewBinding<T extends JoinGroupApplyDataView> implements Unbinder {
  protected T target;

  private View agreeView;

  private View deleteView;

  @UiThread
  public JoinGroupApplyDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.avatarV = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    // content is resolved from the core library's R class rather than the app's, so the layout
    // must carry that id or the lookup throws.
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'agreeV' and method 'agreeClick'");
    // castView names the expected type in its error if tv_agree is not a Button, while deleteV
    // only needs to be a TextView.
    target.agreeV = Utils.castView(view, R.id.tv_agree, "field 'agreeV'", Button.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'deleteV' and method 'deleteClick'");
    target.deleteV = Utils.castView(view, R.id.tvDelete, "field 'deleteV'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick(p0);
      }
    });
    // The swipe layout has no listener; the target uses it to close the menu after a delete.
    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and the listener references below would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarV = null;
    target.headTag = null;
    target.nameV = null;
    target.contentV = null;
    target.agreeV = null;
    target.deleteV = null;
    target.swipeMenuLayoutV = null;

    agreeView.setOnClickListener(null);
    agreeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    this.target = null;
  }
}
