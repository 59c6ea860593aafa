package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Binds an AnimateDataView's fields, click handlers and rank colours to its inflated row layout.
 * unbind releases them again.
 */
public class AnimateDataView_ViewBinding<T extends AnimateDataView> implements Unbinder {
  protected T target;

  private View view2131230906;

  private View view2131231818;

  @UiThread
  public AnimateDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id, so every id used here must exist in
    // the row layout.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tagv, "field 'headTag'", FrescoImageView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    target.randkingV = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'randkingV'", TextView.class);
    target.headTagV = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTagV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.attention, "field 'attentionV' and method 'attentionClick'");
    target.attentionV = Utils.castView(view, R.id.attention, "field 'attentionV'", Button.class);
    view2131230906 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // does not call attentionClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attentionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_view, "method 'headClick'");
    view2131231818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });

    // The colours are resolved against the context's theme once, at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.rankFirst = ContextCompat.getColor(context, R.color.rank_first);
    target.rankSecond = ContextCompat.getColor(context, R.color.rank_second);
    target.rankThird = ContextCompat.getColor(context, R.color.rank_third);
    target.grey_light = ContextCompat.getColor(context, R.color.grey_light);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.desV = null;
    target.randkingV = null;
    target.headTagV = null;
    target.attentionV = null;

    // Detaching the listeners drops the views' references to the target.
    view2131230906.setOnClickListener(null);
    view2131230906 = null;
    view2131231818.setOnClickListener(null);
    view2131231818 = null;

    this.target = null;
  }
}
