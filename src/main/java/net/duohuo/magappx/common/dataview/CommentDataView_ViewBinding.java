package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Wires the views of a CommentDataView layout to its fields and click handlers. unbind() reverses
 * this and may run only once.
 */
public class CommentDataView_ViewBinding<T extends CommentDataView> implements Unbinder {
  protected T target;

  /**
   * Each of these holds a view that got a click listener here, so unbind() can detach it again.
   */
  private View view2131230881;

  private View view2131230884;

  private View view2131232080;

  private View view2131231259;

  private View view2131231818;

  private View view2131232564;

  private View view2131231192;

  @UiThread
  public CommentDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.applauds_count, "field 'applaudsCountV' and method 'onZan'");
    // castView throws if the view found is not a TextView.
    target.applaudsCountV = Utils.castView(view, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    view2131230881 = view;
    // A click that arrives before the previous click's re-enable has run is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
    // The count text and the icon are both tap targets for onZan.
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'onZan'");
    target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'moreV' and method 'onClick'");
    target.moreV = Utils.castView(view, R.id.more, "field 'moreV'", ImageView.class);
    view2131232080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.replyInfoV = Utils.findRequiredViewAsType(source, R.id.reply_info, "field 'replyInfoV'", TextView.class);
    target.replyContentV = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContentV'", TextView.class);
    target.replyBoxV = Utils.findRequiredViewAsType(source, R.id.reply_box, "field 'replyBoxV'", LinearLayout.class);
    // contentV and itemV both route to itemClick, so tapping the text or the row does the same
    // thing.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    view2131231259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    target.replyLzlBox = Utils.findRequiredView(source, R.id.reply_lzl_box, "field 'replyLzlBox'");
    target.replyMoreV = Utils.findRequiredView(source, R.id.reply_more, "field 'replyMoreV'");
    target.iconDivineV = Utils.findRequiredViewAsType(source, R.id.icon_divine, "field 'iconDivineV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'itemClick'");
    target.itemV = view;
    view2131231818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    target.certDesV = Utils.findRequiredViewAsType(source, R.id.cert_des, "field 'certDesV'", TextView.class);
    // reply_icon and click_number are bound only for their click; no field receives them.
    view = Utils.findRequiredView(source, R.id.reply_icon, "method 'replyClick'");
    view2131232564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.click_number, "method 'replyClick'");
    view2131231192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replyClick();
      }
    });
    // The array order is first, then second.
    target.replyLzLs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.reply_lzl_first, "field 'replyLzLs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.reply_lzl_second, "field 'replyLzLs'", TextView.class));

    // Colors are resolved once against the source view's theme. A later theme change is not picked
    // up here.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.link = ContextCompat.getColor(context, R.color.link);
    target.grey = ContextCompat.getColor(context, R.color.grey_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.applaudsCountV = null;
    target.applaudsIconV = null;
    target.moreV = null;
    target.timeV = null;
    target.replyInfoV = null;
    target.replyContentV = null;
    target.replyBoxV = null;
    target.contentV = null;
    target.replyLzlBox = null;
    target.replyMoreV = null;
    target.iconDivineV = null;
    target.itemV = null;
    target.certDesV = null;
    target.replyLzLs = null;

    // The listeners hold target, so removing them lets the target and its views be released.
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131232080.setOnClickListener(null);
    view2131232080 = null;
    view2131231259.setOnClickListener(null);
    view2131231259 = null;
    view2131231818.setOnClickListener(null);
    view2131231818 = null;
    view2131232564.setOnClickListener(null);
    view2131232564 = null;
    view2131231192.setOnClickListener(null);
    view2131231192 = null;

    this.target = null;
  }
}
