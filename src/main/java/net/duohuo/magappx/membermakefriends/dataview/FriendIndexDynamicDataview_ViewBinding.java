/*
 * Connects FriendIndexDynamicDataview to its layout. Each of the three picture views gets a
 * DebouncingOnClickListener that passes the tapped view to picClick, which tells the slots apart
 * by view id. The imageV and playV arrays are filled in first, second, third order. unbind clears
 * both arrays and the listeners, and it throws IllegalStateException if it is called again.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FriendIndexDynamicDataview_ViewBinding<T extends FriendIndexDynamicDataview> implements Unbinder {
  protected T target;

  private View view2131232684;

  private View view2131231482;

  private View view2131232916;

  @UiThread
  public FriendIndexDynamicDataview_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each view found here is looked up again below for the imageV array, and these stored
    // references let unbind remove the listeners.
    view = Utils.findRequiredView(source, R.id.first, "method 'picClick'");
    view2131231482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second, "method 'picClick'");
    view2131232684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.third, "method 'picClick'");
    view2131232916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    // The order first, second, third must stay aligned with playV on the next line, because
    // bindView uses one index for both a JSON entry's thumbnail and its play badge.
    target.imageV = Utils.arrayOf(Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.first, "field 'imageV'", FrescoImageView.class), Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.second, "field 'imageV'", FrescoImageView.class), Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.third, "field 'imageV'", FrescoImageView.class));
    target.playV = Utils.arrayOf(Utils.findRequiredView(source, R.id.play_first, "field 'playV'"), Utils.findRequiredView(source, R.id.play_second, "field 'playV'"), Utils.findRequiredView(source, R.id.play_third, "field 'playV'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageV = null;
    target.playV = null;

    view2131231482.setOnClickListener(null);
    view2131231482 = null;
    view2131232684.setOnClickListener(null);
    view2131232684 = null;
    view2131232916.setOnClickListener(null);
    view2131232916 = null;

    this.target = null;
  }
}
