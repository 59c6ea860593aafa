/*
 * Connects a NewPostSquareDataView to its inflated layout. The five platform buttons are stored in
 * target fields and forward their clicks to the matching share methods. The title and icon views
 * are stored without listeners. The cancel view only gets a listener that calls cancelClick.
 * unbind clears the seven fields, detaches all six listeners and drops the target, so a second
 * call throws IllegalStateException.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class NewPostSquareDataView_ViewBinding<T extends NewPostSquareDataView> implements Unbinder {
  protected T target;

  /**
   * There is one holder per view that has a listener, six in all; this includes cancel, which has
   * no field on the target.
   */
  private View view2131231162;

  private View view2131233349;

  private View view2131232483;

  private View view2131232486;

  private View view2131232772;

  private View view2131231036;

  @UiThread
  public NewPostSquareDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws, and the description names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.circle_friend, "field 'circleFriendView' and method 'shareCircleFriend'");
    target.circleFriendView = view;
    view2131231162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCircleFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend, "field 'wxFriendView' and method 'shareWx'");
    target.wxFriendView = view;
    view2131233349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "field 'qqView' and method 'shareQq'");
    target.qqView = view;
    view2131232483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQq();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_qzone, "field 'qqZoneView' and method 'shareQqZone'");
    target.qqZoneView = view;
    view2131232486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQqZone();
      }
    });
    view = Utils.findRequiredView(source, R.id.sina, "field 'sinaView' and method 'shareSina'");
    target.sinaView = view;
    view2131232772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareSina();
      }
    });
    target.shareTitltView = Utils.findRequiredView(source, R.id.share_titlt_view, "field 'shareTitltView'");
    target.shareIconView = Utils.findRequiredView(source, R.id.share_icon_view, "field 'shareIconView'");
    // cancel is looked up only so it can be given its click listener; nothing is stored on the
    // target for it.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
    view2131231036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.circleFriendView = null;
    target.wxFriendView = null;
    target.qqView = null;
    target.qqZoneView = null;
    target.sinaView = null;
    target.shareTitltView = null;
    target.shareIconView = null;

    // Detaching the listeners releases the anonymous classes that capture target.
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
    view2131233349.setOnClickListener(null);
    view2131233349 = null;
    view2131232483.setOnClickListener(null);
    view2131232483 = null;
    view2131232486.setOnClickListener(null);
    view2131232486 = null;
    view2131232772.setOnClickListener(null);
    view2131232772 = null;
    view2131231036.setOnClickListener(null);
    view2131231036 = null;

    this.target = null;
  }
}
