/*
 * Connects RedPacketPopupWindow's views to its fields and sends debounced clicks to its handlers.
 * open goes to onClick(), both content layouts go to onClick(View), record goes to toRecord,
 * detail goes to toDetail, and the outer layout goes to onClosed. Each clickable view is kept in
 * its own field so unbind can remove its listener. unbind nulls every target field and may run
 * only once.
 */
package net.duohuo.magappx.common.view;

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

public class RedPacketPopupWindow_ViewBinding<T extends RedPacketPopupWindow> implements Unbinder {
  protected T target;

  private View view2131232209;

  private View view2131233168;

  private View view2131232215;

  private View view2131231351;

  private View view2131232529;

  private View view2131231873;

  @UiThread
  public RedPacketPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The same view becomes both the openV field and the click source for the spin-and-grab
    // request.
    view = Utils.findRequiredView(source, R.id.open, "field 'openV' and method 'onClick'");
    target.openV = view;
    view2131232209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument onClick is the grab request; the two content layouts below call the
        // overload that takes a View.
        target.onClick();
      }
    });
    // The content layouts get their own listeners so a tap on the card is handled there rather
    // than by the close handler on layout.
    view = Utils.findRequiredView(source, R.id.unopenlayout, "field 'unopenLayoutV' and method 'onClick'");
    target.unopenLayoutV = view;
    view2131233168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openlayout, "field 'openLayoutV' and method 'onClick'");
    target.openLayoutV = view;
    view2131232215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step for views that have a field but no
    // handler.
    target.explainV = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explainV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.record, "field 'recordV' and method 'toRecord'");
    // castView checks the type of the view already found for the click binding before assigning it
    // to recordV.
    target.recordV = Utils.castView(view, R.id.record, "field 'recordV'", TextView.class);
    view2131232529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecord();
      }
    });
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.typeV = Utils.findRequiredViewAsType(source, R.id.type, "field 'typeV'", ImageView.class);
    target.moneylayoutV = Utils.findRequiredView(source, R.id.moneylayout, "field 'moneylayoutV'");
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.statusV = Utils.findRequiredView(source, R.id.status, "field 'statusV'");
    // endV's id comes from net.duohuo.core's R class rather than the app's, so the layout has to
    // contain that core id.
    target.endV = Utils.findRequiredView(source, net.duohuo.core.R.id.end, "field 'endV'");
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    // detail has a handler but no field, so only view2131231351 keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.detail, "method 'toDetail'");
    view2131231351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDetail();
      }
    });
    // Taps on the outer layout reach onClosed, which starts the closing animation.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClosed'");
    view2131231873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosed(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.openV = null;
    target.unopenLayoutV = null;
    target.openLayoutV = null;
    target.explainV = null;
    target.recordV = null;
    target.headV = null;
    target.nameV = null;
    target.typeV = null;
    target.moneylayoutV = null;
    target.money = null;
    target.statusV = null;
    target.endV = null;
    target.desV = null;

    // Every stored view drops its listener, so later clicks cannot reach the released target.
    view2131232209.setOnClickListener(null);
    view2131232209 = null;
    view2131233168.setOnClickListener(null);
    view2131233168 = null;
    view2131232215.setOnClickListener(null);
    view2131232215 = null;
    view2131232529.setOnClickListener(null);
    view2131232529 = null;
    view2131231351.setOnClickListener(null);
    view2131231351 = null;
    view2131231873.setOnClickListener(null);
    view2131231873 = null;

    this.target = null;
  }
}
