/*
 * Connects SpecialColumVoiceHeadDataView's annotated fields and click handlers to the views found
 * by id in its layout. The constructor looks up each required view, casts it to the field's type,
 * stores it on the target and, for clickable views, attaches a DebouncingOnClickListener that
 * calls the matching handler. The up and next arrows share changeClick and pass the tapped view so
 * it can tell them apart. The clickable views are also kept here so unbind can detach their
 * listeners; unbind works only once, because it clears target at the end.
 */
package net.duohuo.magappx.specialcolumn.dataview;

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

public class SpecialColumVoiceHeadDataView_ViewBinding<T extends SpecialColumVoiceHeadDataView> implements Unbinder {
  protected T target;

  /**
   * This field and the four below exist only so unbind can remove their click listeners.
   */
  private View nameView;

  private View upView;

  private View playView;

  private View nextIconView;

  private View buyView;

  @UiThread
  public SpecialColumVoiceHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent from the layout or the view has a
    // different type, and the quoted text names the field in that error.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, then
    // kept in nameView for unbind.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'toUserHome'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", TextView.class);
    nameView = view;
    // A DebouncingOnClickListener ignores a tap that comes right after another one, so a fast
    // double tap calls toUserHome once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserHome();
      }
    });
    target.beginTime = Utils.findRequiredViewAsType(source, R.id.begin_time, "field 'beginTime'", TextView.class);
    target.allTimeV = Utils.findRequiredViewAsType(source, R.id.all_time, "field 'allTimeV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.up, "field 'upV' and method 'changeClick'");
    target.upV = Utils.castView(view, net.duohuo.core.R.id.up, "field 'upV'", ImageView.class);
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so changeClick can compare its id against up and next_icon.
        target.changeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'playV' and method 'playClick'");
    target.playV = Utils.castView(view, R.id.play, "field 'playV'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_icon, "field 'nextIconV' and method 'changeClick'");
    target.nextIconV = Utils.castView(view, R.id.next_icon, "field 'nextIconV'", ImageView.class);
    nextIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeClick(p0);
      }
    });
    target.playLayoutV = Utils.findRequiredView(source, R.id.play_layout, "field 'playLayoutV'");
    target.buyLayoutV = Utils.findRequiredView(source, R.id.buy_layout, "field 'buyLayoutV'");
    view = Utils.findRequiredView(source, R.id.buy, "field 'buyV' and method 'onBuy'");
    target.buyV = Utils.castView(view, R.id.buy, "field 'buyV'", TextView.class);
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
    // target is null only after an earlier unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.titleV = null;
    target.nameV = null;
    target.beginTime = null;
    target.allTimeV = null;
    target.upV = null;
    target.playV = null;
    target.nextIconV = null;
    target.playLayoutV = null;
    target.buyLayoutV = null;
    target.buyV = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer refer back to it.
    nameView.setOnClickListener(null);
    nameView = null;
    upView.setOnClickListener(null);
    upView = null;
    playView.setOnClickListener(null);
    playView = null;
    nextIconView.setOnClickListener(null);
    nextIconView = null;
    buyView.setOnClickListener(null);
    buyView = null;

    // Cleared last, which is what makes any later unbind throw.
    this.target = null;
  }
}
