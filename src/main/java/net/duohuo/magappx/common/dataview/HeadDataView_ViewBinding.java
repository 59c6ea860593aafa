/*
 * Binds a HeadDataView's avatar and badge views and routes taps on the avatar to headClick; unbind
 * clears both fields and detaches the listener, and throws if called again.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class HeadDataView_ViewBinding<T extends HeadDataView> implements Unbinder {
  protected T target;

  private View view2131231646;

  @UiThread
  public HeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The avatar is both a field and the click target; a layout without the head or head_tag id
    // fails here.
    view = Utils.findRequiredView(source, R.id.head, "field 'head' and method 'headClick'");
    target.head = Utils.castView(view, R.id.head, "field 'head'", FrescoImageView.class);
    view2131231646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head = null;
    target.headTag = null;

    // Detaching the listener frees the handler's hold on the target.
    view2131231646.setOnClickListener(null);
    view2131231646 = null;

    this.target = null;
  }
}
