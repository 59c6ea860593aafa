package net.duohuo.magappx.membermakefriends.popuview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Fills the views, the white color and the two click handlers. title and text use the core
 * module's R ids.
 */
public class IndexRunIntoSbPopwindow_ViewBinding<T extends IndexRunIntoSbPopwindow> implements Unbinder {
  protected T target;

  private View view2131232886;

  private View view2131231203;

  @UiThread
  public IndexRunIntoSbPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_popu, "field 'layoutPopuV'");
    target.layoutPopuV = view;
    view = Utils.findRequiredView(source, R.id.img, "field 'picV'");
    // castView throws if the view found is not an ImageView.
    target.picV = Utils.castView(view, R.id.img, "field 'picV'", ImageView.class);
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.title, "field 'titleV'");
    target.titleV = Utils.castView(view, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.connect, "field 'connectV'");
    target.connectV = Utils.castView(view, R.id.connect, "field 'connectV'", TextView.class);
    // The text view is both a bound field and a click target, so it is kept for listener removal
    // as well.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.text, "field 'textV' and method 'textClick'");
    target.textV = Utils.castView(view, net.duohuo.core.R.id.text, "field 'textV'", TextView.class);
    view2131232886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClick'");
    view2131231203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    // The color is resolved once against the source's theme at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.white = ContextCompat.getColor(context, R.color.white);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Field views are only nulled. Just the two click views need their listeners removed.
    target.layoutPopuV = null;
    target.picV = null;
    target.titleV = null;
    target.connectV = null;
    target.textV = null;

    view2131232886.setOnClickListener(null);
    view2131232886 = null;
    view2131231203.setOnClickListener(null);
    view2131231203 = null;

    this.target = null;
  }
}
