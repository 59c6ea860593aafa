/*
 * Binds the red-packet opening screen's views and click handlers. The constructor looks up each
 * required view by id, stores it in the target's fields, and attaches debounced listeners that
 * forward clicks to the target's methods. Both `box` and `close` route to onClose, `open` goes to
 * the no-argument onClick, and `container` goes to onClick(View). unbind() undoes all of this and
 * may run only once.
 */
package net.duohuo.magappx.main.user.tool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

public class RedPackOpenActivity_ViewBinding<T extends RedPackOpenActivity> implements Unbinder {
  /**
   * Null after unbind(), which is how a second unbind is detected.
   */
  protected T target;

  private View boxView;

  private View openView;

  private View detailView;

  private View containerView;

  private View closeView;

  @UiThread
  public RedPackOpenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", SimpleDraweeView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.subtitleV = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    // One local is reused for each clickable view; the matching private field keeps it so unbind()
    // can detach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.box, "field 'box' and method 'onClose'");
    target.box = Utils.castView(view, R.id.box, "field 'box'", RelativeLayout.class);
    boxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
    // `openV` is declared as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.open, "field 'openV' and method 'onClick'");
    target.openV = view;
    openView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, which limits repeated claim requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail, "field 'detailV' and method 'toDetail'");
    target.detailV = Utils.castView(view, R.id.detail, "field 'detailV'", TextView.class);
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDetail();
      }
    });
    // The container gets only a listener, not a target field; it exists to absorb taps on the
    // card.
    view = Utils.findRequiredView(source, R.id.container, "method 'onClick'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.nameV = null;
    target.subtitleV = null;
    target.desV = null;
    target.box = null;
    target.openV = null;
    target.detailV = null;

    // Removing each listener drops the anonymous class's reference to the target activity.
    boxView.setOnClickListener(null);
    boxView = null;
    openView.setOnClickListener(null);
    openView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    containerView.setOnClickListener(null);
    containerView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
