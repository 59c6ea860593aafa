/*
 * Wires SpecialColumnTextHeadDataView's fields and click handlers to views found by id in its
 * layout, failing at construction on any missing view. The avatar and the name each get their own
 * debounced listener that calls toUserHome, and the buy button calls onBuy. unbind nulls the
 * fields, removes the three listeners and clears target, so a second call throws.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagWebView;

public class SpecialColumnTextHeadDataView_ViewBinding<T extends SpecialColumnTextHeadDataView> implements Unbinder {
  protected T target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View headView;

  private View nameView;

  private View buyView;

  @UiThread
  public SpecialColumnTextHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The web view is looked up and cast to MagWebView; the constructor of the target calls it
    // right after inflation.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MagWebView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'toUserHome'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'toUserHome'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserHome();
      }
    });
    target.buyLayoutV = Utils.findRequiredView(source, R.id.buy_layout, "field 'buyLayoutV'");
    target.buyDesV = Utils.findRequiredViewAsType(source, R.id.buy_des, "field 'buyDesV'", TextView.class);
    // The error text names only the method, because the buy button has no matching field on the
    // target; buyView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.buy, "method 'onBuy'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuy();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.titleV = null;
    target.headV = null;
    target.nameV = null;
    target.buyLayoutV = null;
    target.buyDesV = null;

    headView.setOnClickListener(null);
    headView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    buyView.setOnClickListener(null);
    buyView = null;

    this.target = null;
  }
}
