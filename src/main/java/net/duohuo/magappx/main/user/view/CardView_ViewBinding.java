/*
 * Binds CardView's picture, name and description views, and routes taps on the item view to
 * itemClick; unbind undoes both.
 */
package net.duohuo.magappx.main.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CardView_ViewBinding<T extends CardView> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View viewItem;

  @UiThread
  public CardView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    // The item view is needed only for its click, so it is held here rather than in a CardView
    // field.
    view = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
    viewItem = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the first, so a double tap within one frame calls itemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.nameV = null;
    target.desV = null;

    // Taking the listener off stops the view from keeping the target alive through the anonymous
    // listener.
    viewItem.setOnClickListener(null);
    viewItem = null;

    this.target = null;
  }
}
