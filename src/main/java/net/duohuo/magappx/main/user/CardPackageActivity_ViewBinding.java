/*
 * Binds CardPackageActivity's views. The constructor finds three required views in the source
 * layout, stores the coupon view in the activity, and gives each view a debounced click listener
 * that calls the matching activity method. Each clickable view is also kept in a field here so
 * unbind can detach its listener. unbind clears the activity field, removes all three listeners
 * and drops the target; a second call throws IllegalStateException.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CardPackageActivity_ViewBinding<T extends CardPackageActivity> implements Unbinder {
  protected T target;

  private View view2131231040;

  private View view2131232937;

  private View view2131232751;

  @UiThread
  public CardPackageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and findRequiredView uses it in its error
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.shopping_mall_ticket, "field 'shoppingMallTicketV' and method 'shoppingMallTicketClick'");
    target.shoppingMallTicketV = view;
    view2131232751 = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so one burst of clicks calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoppingMallTicketClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card, "method 'toCardList'");
    view2131231040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCardList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket, "method 'toTicket'");
    view2131232937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTicket();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only shoppingMallTicketV is an activity field; the card and ticket views were bound for
    // their clicks alone.
    target.shoppingMallTicketV = null;

    view2131232751.setOnClickListener(null);
    view2131232751 = null;
    view2131231040.setOnClickListener(null);
    view2131231040 = null;
    view2131232937.setOnClickListener(null);
    view2131232937 = null;

    this.target = null;
  }
}
