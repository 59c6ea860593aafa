/*
 * Connects a ShareWordOfCommandPopwindow to its inflated content view. The constructor looks up
 * the title and content text views and the clickable views, then attaches debouncing click
 * listeners that call the popup's handler methods. Two id pairs share a handler, so one method
 * serves two buttons. unbind() reverses all of it and may only be called once.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class ShareWordOfCommandPopwindow_ViewBinding<T extends ShareWordOfCommandPopwindow> implements Unbinder {
  /**
   * The popup whose fields and handlers are wired; it is set to null by unbind().
   */
  protected T target;

  /**
   * Each view field holds a view that got a listener, so unbind() can remove that listener again.
   */
  private View view2131233349;

  private View view2131231162;

  private View view2131232483;

  private View view2131232486;

  private View view2131232772;

  private View view2131231873;

  private View view2131230999;

  /**
   * Every lookup is required, so the layout must contain each id, or the lookup fails while the
   * popup is being built.
   */
  @UiThread
  public ShareWordOfCommandPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The title and content ids come from net.duohuo.core.R, while the clickable ids come from
    // net.duohuo.magapp.R; all of them must resolve inside the same inflated layout.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.wx_friend, "method 'wxFriendClick'");
    view2131233349 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not launch the app twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxFriendClick();
      }
    });
    // This is a second button that goes to the same wxFriendClick handler.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.circle_friend, "method 'wxFriendClick'");
    view2131231162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxFriendClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.qq, "method 'qqClick'");
    view2131232483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqClick();
      }
    });
    // The Qzone button reuses qqClick, as declared in the popup's @OnClick array.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.qq_qzone, "method 'qqClick'");
    view2131232486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.sina, "method 'sinaClick'");
    view2131232772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sinaClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.box, "method 'boxClick'");
    view2131230999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.boxClick();
      }
    });
    // Taps on the outer layout close the popup; taps on the box are caught by the empty boxClick
    // handler.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.layout, "method 'layoutClicl'");
    view2131231873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClicl();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing views that are no
    // longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.contentV = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // popup through the anonymous listeners.
    view2131233349.setOnClickListener(null);
    view2131233349 = null;
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
    view2131232483.setOnClickListener(null);
    view2131232483 = null;
    view2131232486.setOnClickListener(null);
    view2131232486 = null;
    view2131232772.setOnClickListener(null);
    view2131232772 = null;
    view2131230999.setOnClickListener(null);
    view2131230999 = null;
    view2131231873.setOnClickListener(null);
    view2131231873 = null;

    // Clearing target last makes any later unbind() call fail the check above.
    this.target = null;
  }
}
