/*
 * Connects AllMerchantDataView to its layout. The constructor looks up each required child view by
 * id and stores it in the target's fields. It also attaches a debounced listener to the merchant
 * container that calls merchantLayoutClick, and resolves four color resources against the context
 * theme into the target's int fields. unbind undoes all of this and may run only once.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.FlowLayout;

public class AllMerchantDataView_ViewBinding<T extends AllMerchantDataView> implements Unbinder {
  protected T target;

  /**
   * Holds the container that got the click listener, so unbind can detach it.
   */
  private View view2131232050;

  @UiThread
  public AllMerchantDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view is of
    // another type; the quoted text names the field in that error.
    target.businessHeadV = Utils.findRequiredViewAsType(source, R.id.businessHead, "field 'businessHeadV'", FrescoImageView.class);
    // The title id comes from the core library's R class, not the app's.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    target.addressV = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressV'", TextView.class);
    target.distanceV = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distanceV'", TextView.class);
    target.likeV = Utils.findRequiredViewAsType(source, R.id.like, "field 'likeV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.merchantLayout, "method 'merchantLayoutClick'");
    view2131232050 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // triggers merchantLayoutClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.merchantLayoutClick();
      }
    });

    // Colors are read through the context's theme, so theme-dependent color resources resolve for
    // this screen.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.pink = Utils.getColor(res, theme, R.color.pink);
    target.green = Utils.getColor(res, theme, R.color.green);
    target.cyan = Utils.getColor(res, theme, R.color.cyan);
    target.violet_stop_car = Utils.getColor(res, theme, R.color.violet_stop_car);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.businessHeadV = null;
    target.titleV = null;
    target.desV = null;
    target.topicFlowLayoutV = null;
    target.addressV = null;
    target.distanceV = null;
    target.likeV = null;

    // Removing the listener drops the anonymous class's reference to the target.
    view2131232050.setOnClickListener(null);
    view2131232050 = null;

    this.target = null;
  }
}
