/*
 * Connects a TopicApplaudDataView to its inflated layout. The constructor finds each required
 * child in source, sets the target's card, image and text fields, and attaches debounced click
 * listeners to eight views that call the target's item, applaud and head handlers. In each slot
 * the avatar and the name lead to the same handler, headClick for slot 0 and headTwoClick for slot
 * 1. Every array stores the first card's view at index 0 and the second's at index 1, matching the
 * slot index the target uses. unbind reverses all of this and may run only once.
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

public class TopicApplaudDataView_ViewBinding<T extends TopicApplaudDataView> implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks for null to reject a repeat call.
   */
  protected T target;

  /**
   * The eight View fields below hold the clicked views so unbind can detach their listeners.
   */
  private View view2131230965;

  private View view2131230876;

  private View view2131230877;

  private View view2131230964;

  private View view2131231646;

  private View view2131233193;

  private View view2131231662;

  private View view2131233194;

  @UiThread
  public TopicApplaudDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description if
    // big_pic_list_two is missing from source. The second card is also stored as a field because
    // bindView toggles its visibility.
    view = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV' and method 'itemTwoClick'");
    target.bigPicListTwoV = view;
    view2131230965 = view;
    // Each DebouncingOnClickListener ignores further clicks on any debounced view until a
    // re-enable posted to the main thread has run, so a fast double tap starts one request or
    // navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemTwoClick();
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
    view = Utils.findRequiredView(source, R.id.big_pic_list, "method 'itemClick'");
    view2131230964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // head is found here for its click and again below as headVs[0]; both lookups return the same
    // view.
    view = Utils.findRequiredView(source, R.id.head, "method 'headClick'");
    view2131231646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    // user_name gets its own listener field but calls the same headClick, so tapping the name acts
    // like tapping the avatar.
    view = Utils.findRequiredView(source, R.id.user_name, "method 'headClick'");
    view2131233193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.head_two, "method 'headTwoClick'");
    view2131231662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name_two, "method 'headTwoClick'");
    view2131233194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    // Each pair lists the slot-0 id and then the slot-1 id; findRequiredViewAsType throws if a
    // view is missing or not of the given class.
    target.picVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.covermap, "field 'picVs'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.covermap_two, "field 'picVs'", FrescoImageView.class));
    target.picNumberVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'picNumberVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.pic_number_two, "field 'picNumberVs'", TextView.class));
    target.headVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.head, "field 'headVs'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.head_two, "field 'headVs'", FrescoImageView.class));
    target.userNameVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.user_name_two, "field 'userNameVs'", TextView.class));
    target.applaudiconVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconVs'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.applaudicon_two, "field 'applaudiconVs'", ImageView.class));
    target.applaudsCountVs = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountVs'", TextView.class), Utils.findRequiredViewAsType(source, R.id.applauds_count_two, "field 'applaudsCountVs'", TextView.class));
    target.headTag = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.head_tag_two, "field 'headTag'", FrescoImageView.class));
    target.iconPlays = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlays'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlays'", ImageView.class));
    target.des = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class), Utils.findRequiredViewAsType(source, R.id.des2, "field 'des'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, before it can touch listener fields that the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's view fields lets the layout be collected even if the data view object
    // is kept.
    target.bigPicListTwoV = null;
    target.picVs = null;
    target.picNumberVs = null;
    target.headVs = null;
    target.userNameVs = null;
    target.applaudiconVs = null;
    target.applaudsCountVs = null;
    target.headTag = null;
    target.iconPlays = null;
    target.des = null;

    // Each listener captures target, so removing it breaks the link from the view tree back to the
    // data view.
    view2131230965.setOnClickListener(null);
    view2131230965 = null;
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
    view2131231646.setOnClickListener(null);
    view2131231646 = null;
    view2131233193.setOnClickListener(null);
    view2131233193 = null;
    view2131231662.setOnClickListener(null);
    view2131231662 = null;
    view2131233194.setOnClickListener(null);
    view2131233194 = null;

    // Cleared last so the guard above trips on any later unbind.
    this.target = null;
  }
}
