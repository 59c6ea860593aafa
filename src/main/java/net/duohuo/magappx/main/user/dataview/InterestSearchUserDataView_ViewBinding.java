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

import net.duohuo.core.R;

/**
 * Binds InterestSearchUserDataView's views, the three label click handlers and the link color.
 */
public class InterestSearchUserDataView_ViewBinding<T extends InterestSearchUserDataView> implements Unbinder {
  protected T target;

  private View view2131231862;

  private View view2131231863;

  private View view2131231864;

  @UiThread
  public InterestSearchUserDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // In this file, plain R is the core module's R, and app ids are written as
    // net.duohuo.magapp.R.
    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
    target.itemV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item, "field 'itemV'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.line2, "field 'line2'");
    target.paddingView = Utils.findRequiredView(source, net.duohuo.magapp.R.id.padding_view, "field 'paddingView'");
    // Each label view is looked up twice, once here for its click handler and once more for the
    // labels array.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.label_1, "method 'label1Click'");
    view2131231862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.label1Click();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.label_2, "method 'label2Click'");
    view2131231863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.label2Click();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.label_3, "method 'label3Click'");
    view2131231864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.label3Click();
      }
    });
    // The labels array keeps the order label_1, label_2, label_3, which matches the indices used
    // in bindView.
    target.labels = Utils.arrayOf(Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.label_1, "field 'labels'", TextView.class), Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.label_2, "field 'labels'", TextView.class), Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.label_3, "field 'labels'", TextView.class));
    Context context = source.getContext();
    Resources res = context.getResources();
    // The color is resolved once at bind time against the theme of the source's context.
    target.text_color = ContextCompat.getColor(context, net.duohuo.magapp.R.color.text_link);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.itemV = null;
    target.line1 = null;
    target.line2 = null;
    target.paddingView = null;
    target.labels = null;

    // Clears the label listeners so the views stop referencing the target.
    view2131231862.setOnClickListener(null);
    view2131231862 = null;
    view2131231863.setOnClickListener(null);
    view2131231863 = null;
    view2131231864.setOnClickListener(null);
    view2131231864 = null;

    this.target = null;
  }
}
