/*
 * Connects the popup's views to its fields and click handlers by finding each view by id under the
 * source view, and unbind removes that wiring again. screen_pic and screen_share both call
 * screenShareClick, screen_post calls screenPostClick, and screen_box only calls screenBoxClick
 * without filling a field. Each found view is also kept in a private field so that unbind can
 * remove its listener.
 */
package net.duohuo.magappx.common.view.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ScreenShotPopupWindow_ViewBinding<T extends ScreenShotPopupWindow> implements Unbinder {
  protected T target;

  private View screenPicView;

  private View screenShareView;

  private View screenPostView;

  private View screenBoxView;

  @UiThread
  public ScreenShotPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.screen_pic, "field 'screenPicV' and method 'screenShareClick'");
    target.screenPicV = Utils.castView(view, R.id.screen_pic, "field 'screenPicV'", FrescoImageView.class);
    screenPicView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so one tap cannot start the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_share, "field 'screenShareV' and method 'screenShareClick'");
    target.screenShareV = view;
    screenShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_post, "field 'screenPostV' and method 'screenPostClick'");
    target.screenPostV = view;
    screenPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenPostClick();
      }
    });
    // screen_box has no field on the target; it is kept here only so that unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.screen_box, "method 'screenBoxClick'");
    screenBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenBoxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.screenPicV = null;
    target.screenShareV = null;
    target.screenPostV = null;

    // Removing each listener drops the anonymous listeners, which hold references to the popup.
    screenPicView.setOnClickListener(null);
    screenPicView = null;
    screenShareView.setOnClickListener(null);
    screenShareView = null;
    screenPostView.setOnClickListener(null);
    screenPostView = null;
    screenBoxView.setOnClickListener(null);
    screenBoxView = null;

    this.target = null;
  }
}
