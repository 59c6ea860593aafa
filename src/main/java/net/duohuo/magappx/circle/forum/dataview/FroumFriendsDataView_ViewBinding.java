/*
 * Connects a FroumFriendsDataView to its inflated layout. The constructor looks up each required
 * child of the source view, casts it into the target's fields, and attaches debounced click
 * listeners that forward to the target's toUserHomeClick, picClick, linkClick and moreClick
 * handlers. Every view that receives a listener is also kept in a private field so that unbind can
 * detach it later. unbind is meant to run once after construction: it nulls each field the
 * constructor set on the target, removes all seven listeners and drops the target, and a second
 * call throws IllegalStateException.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FroumFriendsDataView_ViewBinding<T extends FroumFriendsDataView> implements Unbinder {
  /**
   * The view being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each of the seven private View fields below holds a view that got a click listener in the
   * constructor, so that unbind can remove it; this one is the head avatar, which forwards to
   * toUserHomeClick.
   */
  private View view2131231646;

  /**
   * The single large picture, which forwards to picClick.
   */
  private View view2131232353;

  /**
   * pic1, which forwards to picClick.
   */
  private View view2131232321;

  /**
   * pic2, which forwards to picClick.
   */
  private View view2131232323;

  /**
   * pic3, which forwards to picClick.
   */
  private View view2131232325;

  /**
   * item_view, which forwards to linkClick.
   */
  private View view2131231818;

  /**
   * more, which forwards to moreClick.
   */
  private View view2131232080;

  @UiThread
  public FroumFriendsDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'toUserHomeClick'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    view2131231646 = view;
    // The debouncing listener keeps a rapid second tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserHomeClick(p0);
      }
    });
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    // The content and time ids come from the core module's R, while the other ids use the app's R.
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    target.layoutPicBoxV = Utils.findRequiredViewAsType(source, R.id.pic_box, "field 'layoutPicBoxV'", LinearLayout.class);
    // bigPicV and pic1 to pic3 all route to the same picClick, which receives the clicked view as
    // its argument.
    view = Utils.findRequiredView(source, R.id.pic_layout_single_pic, "field 'bigPicV' and method 'picClick'");
    target.bigPicV = Utils.castView(view, R.id.pic_layout_single_pic, "field 'bigPicV'", FrescoImageView.class);
    view2131232353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    target.picBoxV = Utils.findRequiredViewAsType(source, R.id.pic_layout_picboxs, "field 'picBoxV'", LinearLayout.class);
    target.imageViewV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'imageViewV'", ImageView.class);
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.applaudsCount = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCount'", TextView.class);
    target.applaudboxs = Utils.findRequiredViewAsType(source, R.id.applauds, "field 'applaudboxs'", LinearLayout.class);
    target.firstComment = Utils.findRequiredViewAsType(source, R.id.first_comment, "field 'firstComment'", TextView.class);
    target.secondComment = Utils.findRequiredViewAsType(source, R.id.second_comment, "field 'secondComment'", TextView.class);
    target.thirdComment = Utils.findRequiredViewAsType(source, R.id.third_comment, "field 'thirdComment'", TextView.class);
    target.forthComment = Utils.findRequiredViewAsType(source, R.id.forth_comment, "field 'forthComment'", TextView.class);
    target.fifthComment = Utils.findRequiredViewAsType(source, R.id.fifth_comment, "field 'fifthComment'", TextView.class);
    target.commentMore = Utils.findRequiredViewAsType(source, R.id.comment_more, "field 'commentMore'", TextView.class);
    target.commentLineV = Utils.findRequiredView(source, R.id.comment_line, "field 'commentLineV'");
    target.commentBox = Utils.findRequiredViewAsType(source, R.id.comment_box, "field 'commentBox'", LinearLayout.class);
    target.llBoxV = Utils.findRequiredView(source, R.id.ll_box, "field 'llBoxV'");
    // pic1 to pic3 only get a listener here; their fields are filled at the end as the picsV
    // array.
    view = Utils.findRequiredView(source, R.id.pic1, "method 'picClick'");
    view2131232321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic2, "method 'picClick'");
    view2131232323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic3, "method 'picClick'");
    view2131232325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    // item_view and more have no field on the target, so the retained view is the only reference
    // kept to them.
    view = Utils.findRequiredView(source, R.id.item_view, "method 'linkClick'");
    view2131231818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linkClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
    view2131232080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick(p0);
      }
    });
    // Array order follows pic1, pic2, pic3, so picsV[0] is pic1; these are the same views that
    // were given listeners above.
    target.picsV = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic1, "field 'picsV'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic2, "field 'picsV'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic3, "field 'picsV'", FrescoImageView.class));
    // videoPlay[i] is the play icon numbered i + 1, so index 0 is pic_layout_single_play_1.
    target.videoPlay = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_1, "field 'videoPlay'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_2, "field 'videoPlay'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_3, "field 'videoPlay'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind has already run, so a second call fails instead of touching
    // released views.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is cleared, including both arrays, so the target no
    // longer holds the view hierarchy.
    target.headV = null;
    target.headTag = null;
    target.contentV = null;
    target.layoutPicBoxV = null;
    target.bigPicV = null;
    target.picBoxV = null;
    target.imageViewV = null;
    target.timeV = null;
    target.applaudsCount = null;
    target.applaudboxs = null;
    target.firstComment = null;
    target.secondComment = null;
    target.thirdComment = null;
    target.forthComment = null;
    target.fifthComment = null;
    target.commentMore = null;
    target.commentLineV = null;
    target.commentBox = null;
    target.llBoxV = null;
    target.picsV = null;
    target.videoPlay = null;

    // Listeners are removed before the references are dropped, so these views stop calling back
    // into the target once it is released.
    view2131231646.setOnClickListener(null);
    view2131231646 = null;
    view2131232353.setOnClickListener(null);
    view2131232353 = null;
    view2131232321.setOnClickListener(null);
    view2131232321 = null;
    view2131232323.setOnClickListener(null);
    view2131232323 = null;
    view2131232325.setOnClickListener(null);
    view2131232325 = null;
    view2131231818.setOnClickListener(null);
    view2131231818 = null;
    view2131232080.setOnClickListener(null);
    view2131232080 = null;

    // Clearing the target last marks this binder as used, and a later unbind throws.
    this.target = null;
  }
}
