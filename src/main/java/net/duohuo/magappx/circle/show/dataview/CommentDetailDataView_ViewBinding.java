package net.duohuo.magappx.circle.show.dataview;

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
 * Binds CommentDetailDataView's views, click handlers and colors from the source view. unbind
 * releases them and may run only once.
 */
public class CommentDetailDataView_ViewBinding<T extends CommentDetailDataView> implements Unbinder {
  protected T target;

  private View view2131230881;

  private View view2131230884;

  private View view2131232080;

  private View view2131231259;

  private View view2131231818;

  /**
   * Every lookup is required. A missing id or a wrong view type throws here, and the message names
   * the field or method.
   */
  @UiThread
  public CommentDetailDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.applauds_count, "field 'applaudsCountV' and method 'onZan'");
    target.applaudsCountV = Utils.castView(view, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    view2131230881 = view;
    // The count text and the icon both call onZan, so tapping either applauds. The debouncing
    // listener ignores further clicks until the main thread re-enables them, so a double tap
    // applauds once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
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
    // The more button passes the clicked view to onClick.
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
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    view2131231259 = view;
    // The content text and the whole item both go to itemClick with the clicked view, so itemClick
    // must handle either view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    target.replyLzlBox = Utils.findRequiredView(source, R.id.reply_lzl_box, "field 'replyLzlBox'");
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'itemClick'");
    target.itemV = view;
    view2131231818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    target.certDesV = Utils.findRequiredViewAsType(source, R.id.cert_des, "field 'certDesV'", TextView.class);
    target.iconDivineV = Utils.findRequiredViewAsType(source, R.id.icon_divine, "field 'iconDivineV'", ImageView.class);
    // The order is fixed: index 0 is reply_lzl_first and index 1 is reply_lzl_second.
    target.replyLzLs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.reply_lzl_first, "field 'replyLzLs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.reply_lzl_second, "field 'replyLzLs'", TextView.class));
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Colors are resolved once against the source context's theme. A later theme change is not
    // picked up.
    target.link = ContextCompat.getColor(context, R.color.link);
    target.grey = ContextCompat.getColor(context, R.color.grey_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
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
    target.itemV = null;
    target.certDesV = null;
    target.iconDivineV = null;
    target.replyLzLs = null;

    // Listeners are cleared on the kept views so their click handlers stop referencing target.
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

    // This is cleared last. From here on, unbind throws.
    this.target = null;
  }
}
