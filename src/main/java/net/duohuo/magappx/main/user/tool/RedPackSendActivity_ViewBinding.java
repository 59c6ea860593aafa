/*
 * Binds RedPackSendActivity's views and resources by id. The constructor finds the hint views,
 * tab, money, count and description inputs, and wires debounced clicks: the pay button calls pay
 * and the count row calls clickNumberClick. It also reads two grey colours into int fields. unbind
 * clears each view field and detaches both listeners, and a second call throws.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.RedTabView;

public class RedPackSendActivity_ViewBinding<T extends RedPackSendActivity> implements Unbinder {
  protected T target;

  private View viewToPay;

  private View viewClickNumberLayout;

  @UiThread
  public RedPackSendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These three are bound as plain View with no type check.
    target.randomHintV = Utils.findRequiredView(source, R.id.random_hint, "field 'randomHintV'");
    target.randomWriteHintV = Utils.findRequiredView(source, R.id.random_write_hint, "field 'randomWriteHintV'");
    target.redPacketRefundV = Utils.findRequiredViewAsType(source, R.id.red_packet_refund, "field 'redPacketRefundV'", TextView.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabView'", RedTabView.class);
    target.clickNumberHintV = Utils.findRequiredViewAsType(source, R.id.click_number_hint, "field 'clickNumberHintV'", TextView.class);
    target.rlShareHintV = Utils.findRequiredView(source, R.id.rl_share_hint, "field 'rlShareHintV'");
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyTv'", TextView.class);
    target.moneyV = Utils.findRequiredViewAsType(source, R.id.money, "field 'moneyV'", EditText.class);
    target.numV = Utils.findRequiredViewAsType(source, R.id.num, "field 'numV'", EditText.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", EditText.class);
    // The pay button is both a field and a click target, so it is found once and then cast. The
    // cast fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.to_pay, "field 'toPayV' and method 'pay'");
    target.toPayV = Utils.castView(view, R.id.to_pay, "field 'toPayV'", TextView.class);
    // Kept because unbind nulls toPayV before it detaches this listener, so a separate reference
    // is needed.
    viewToPay = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls pay only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    view = Utils.findRequiredView(source, R.id.click_number_layout, "method 'clickNumberClick'");
    viewClickNumberLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNumberClick();
      }
    });
    // The colours are resolved once, at bind time, with ContextCompat. unbind leaves them as they
    // are because they are plain ints.
    Context context = source.getContext();
    target.grey_dark = ContextCompat.getColor(context, R.color.grey_dark);
    target.grey_light_deep = ContextCompat.getColor(context, R.color.grey_light_deep);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.randomHintV = null;
    target.randomWriteHintV = null;
    target.redPacketRefundV = null;
    target.tabView = null;
    target.clickNumberHintV = null;
    target.rlShareHintV = null;
    target.moneyTv = null;
    target.moneyV = null;
    target.numV = null;
    target.desV = null;
    target.toPayV = null;

    // The listeners are detached before the references are dropped, so the views stop holding the
    // target through them.
    viewToPay.setOnClickListener(null);
    viewToPay = null;
    viewClickNumberLayout.setOnClickListener(null);
    viewClickNumberLayout = null;

    this.target = null;
  }
}
