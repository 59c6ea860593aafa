package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds the card row's views, its click handler and three colours. Missing ids throw during
 * construction.
 */
public class CardRecordItemDataView_ViewBinding<T extends CardRecordItemDataView> implements Unbinder {
  protected T target;

  private View layoutClickView;

  @UiThread
  public CardRecordItemDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.cardPicV = Utils.findRequiredViewAsType(source, R.id.cardpic, "field 'cardPicV'", FrescoImageView.class);
    target.cardiconV = Utils.findRequiredViewAsType(source, R.id.cardicon, "field 'cardiconV'", FrescoImageView.class);
    target.shopNameV = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopNameV'", TextView.class);
    target.carddesV = Utils.findRequiredViewAsType(source, R.id.carddes, "field 'carddesV'", TextView.class);
    // The click is bound on R.id.layout, the same view the constructor resized, so the whole card
    // is the tap target.
    view = Utils.findRequiredView(source, R.id.layout, "method 'layoutClick'");
    layoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick();
      }
    });
    // Colours are resolved once, with the source context's theme. As plain ints they need no
    // clearing in unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.greyLight = ContextCompat.getColor(context, R.color.grey_light);
    target.greyDark = ContextCompat.getColor(context, R.color.grey_dark);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardPicV = null;
    target.cardiconV = null;
    target.shopNameV = null;
    target.carddesV = null;

    // The listener is removed before the reference is dropped, so the view no longer calls
    // layoutClick on this target.
    layoutClickView.setOnClickListener(null);
    layoutClickView = null;

    this.target = null;
  }
}
