/*
 * Wires a ShowWaterfallDataView to its inflated layout. The constructor looks up each required
 * child of source, stores single views and two-element arrays on the target, and attaches
 * debounced click listeners that forward to the target's click methods. Every array holds the
 * first card's view at index 0 and the second card's at index 1, which is the slot index the
 * target works with. The six clicked views are kept here so unbind can detach them, and a second
 * unbind throws.
 */
package net.duohuo.magappx.circle.show.dataview;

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

public class ShowWaterfallDataView_ViewBinding<T extends ShowWaterfallDataView> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the binding has already been
   * released.
   */
  protected T target;

  /**
   * Each of the six View fields below keeps one clicked view so unbind can remove its listener.
   */
  private View view2131230965;

  private View view2131230964;

  private View view2131231652;

  private View view2131231653;

  private View view2131230876;

  private View view2131230877;

  @UiThread
  public ShowWaterfallDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the id is
    // absent from source, so a layout without any of these ids fails when the row is bound, not on
    // first use.
    view = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV' and method 'itemTwoClick'");
    target.bigPicListTwoV = view;
    view2131230965 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
    // posted to the main thread has run, so a quick double tap reaches the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.big_pic_list, "method 'itemClick'");
    view2131230964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // The head click targets are headView and headView_two, which are different ids from head and
    // head_two that fill headVs below.
    view = Utils.findRequiredView(source, R.id.headView, "method 'headClick'");
    view2131231652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.headView_two, "method 'headTwoClick'");
    view2131231653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox, "method 'applaudboxClick'");
    view2131230876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox_two, "method 'applaudboxTwoClick'");
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxTwoClick();
      }
    });
    // Each arrayOf call pairs a first-card id with its second-card counterpart, so indexes 0 and 1
    // line up across all nine arrays; a missing id or a view of another class makes
    // findRequiredViewAsType throw.
    target.picVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.covermap, "field 'picVs'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.covermap_two, "field 'picVs'", FrescoImageView.class));
    target.picNumberVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'picNumberVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pic_number_two, "field 'picNumberVs'", TextView.class));
    target.headVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.head, "field 'headVs'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.head_two, "field 'headVs'", FrescoImageView.class));
    target.userNameVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.user_name_two, "field 'userNameVs'", TextView.class));
    target.applaudiconVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconVs'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.applaudicon_two, "field 'applaudiconVs'", ImageView.class));
    target.applaudsCountVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.applauds_count_two, "field 'applaudsCountVs'", TextView.class));
    target.des = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class), Utils.findRequiredViewAsType(source, R.id.des2, "field 'des'", TextView.class));
    target.headTag = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.head_tag_two, "field 'headTag'", FrescoImageView.class));
    target.iconPlays = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlays'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlays'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading target once into a local lets a repeat call fail here, before touching listener
    // fields that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bigPicListTwoV = null;
    target.picVs = null;
    target.picNumberVs = null;
    target.headVs = null;
    target.userNameVs = null;
    target.applaudiconVs = null;
    target.applaudsCountVs = null;
    target.des = null;
    target.headTag = null;
    target.iconPlays = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view tree
    // back to the target.
    view2131230965.setOnClickListener(null);
    view2131230965 = null;
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
    view2131231652.setOnClickListener(null);
    view2131231652 = null;
    view2131231653.setOnClickListener(null);
    view2131231653 = null;
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;

    // Cleared last so the guard above trips on any later call.
    this.target = null;
  }
}
