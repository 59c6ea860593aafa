/*
 * Binds a FroumDataView that shows two entries side by side, each with a cover, picture count,
 * avatar, user name, applaud icon and count, description, head tag and play icon. The constructor
 * puts each matching pair of views into a two-element array, with the first entry at index 0 and
 * the "_two" or "2" view at index 1. It also attaches debounced tap listeners to six views. Each
 * listener calls its own argument-less target method, so the entry and the action are fixed by
 * which method is called. unbind() nulls these fields, detaches the listeners and can run only
 * once.
 */
package net.duohuo.magappx.circle.forum.dataview;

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

public class FroumDataView_ViewBinding<T extends FroumDataView> implements Unbinder {
  protected T target;

  /**
   * The six private View fields keep the tappable views only so that unbind() can remove their
   * listeners.
   */
  private View view2131230965;

  private View view2131230964;

  private View view2131231652;

  private View view2131231653;

  private View view2131230876;

  private View view2131230877;

  @UiThread
  public FroumDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Only the second entry's container is also stored on the target; the first entry's container
    // is bound for taps only.
    view = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV' and method 'itemTwoClick'");
    target.bigPicListTwoV = view;
    view2131230965 = view;
    // No view is passed on, so itemTwoClick has to act on the second entry without knowing which
    // view was tapped.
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
    // Avatar taps are split by entry as well: headClick for the first and headTwoClick for the
    // second.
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
    // The applaud boxes follow the same split, so a like on one entry never reaches the other's
    // handler.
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
    // Index order is the contract with the target: picVs[0] is covermap and picVs[1] is
    // covermap_two, and code that walks these arrays by entry index depends on this order.
    target.picVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.covermap, "field 'picVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.covermap_two, "field 'picVs'", FrescoImageView.class));
    target.picNumberVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'picNumberVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_number_two, "field 'picNumberVs'", TextView.class));
    target.headVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head, "field 'headVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.head_two, "field 'headVs'", FrescoImageView.class));
    target.userNameVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_name_two, "field 'userNameVs'", TextView.class));
    target.applaudiconVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconVs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.applaudicon_two, "field 'applaudiconVs'", ImageView.class));
    target.applaudsCountVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.applauds_count_two, "field 'applaudsCountVs'", TextView.class));
    // The description pair breaks the naming pattern: des2, not a "_two" id, fills index 1.
    target.des = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.des2, "field 'des'", TextView.class));
    target.headTag = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.head_tag_two, "field 'headTag'", FrescoImageView.class));
    // The play icons are numbered 1 and 2 and land at indexes 0 and 1.
    target.iconPlays = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlays'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlays'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local means the guard and the clearing below use one value.
    T target = this.target;
    // A repeated unbind() throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the array fields lets the target stop holding every view in both entries at once.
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

    // All six views were set by the constructor, so each one can have its listener removed without
    // a null check.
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

    // Cleared last, so the guard above fails on any later call.
    this.target = null;
  }
}
