/*
 * Connects a PhotoPagerActivity to its layout: the constructor looks up each view by resource id
 * inside the source view, stores it in the target's fields and attaches debounced click listeners
 * that call the target's handler methods. Views that get a listener are also kept in private
 * fields here so that unbind can detach those listeners later. unbind nulls the sixteen view
 * fields, removes the nine listeners and drops the target. It may run only once, because a second
 * call throws IllegalStateException.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PhotoPagerActivity_ViewBinding<T extends PhotoPagerActivity> implements Unbinder {
  /**
   * Held until unbind; the null value left afterwards is what unbind checks to detect a second
   * call.
   */
  protected T target;

  /**
   * Each of these nine fields keeps one view that received a click listener, so unbind can remove
   * it again.
   */
  private View view2131232631;

  private View view2131232973;

  private View view2131232766;

  private View view2131230993;

  private View view2131231654;

  private View view2131232121;

  private View view2131232726;

  private View view2131231229;

  private View view2131232933;

  /**
   * Meant for the UI thread. A findRequiredView call fails when its id is absent from source, and
   * the description string names the field or method in that failure.
   */
  @UiThread
  public PhotoPagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts the found view to the given class.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager_view, "field 'mViewPager'", ViewPager.class);
    target.bottomLayoutV = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayoutV'");
    // One lookup here fills a field and also wires a click handler, and the description names
    // both.
    view = Utils.findRequiredView(source, R.id.save, "field 'saveV' and method 'onSavePic'");
    target.saveV = view;
    view2131232631 = view;
    // The debouncing listener filters repeated taps before doClick forwards the tap to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavePic();
      }
    });
    target.countV = Utils.findRequiredViewAsType(source, R.id.count, "field 'countV'", TextView.class);
    // title_box and bottom_box both call bottomBoxClikc, so tapping either area behaves the same.
    view = Utils.findRequiredView(source, R.id.title_box, "field 'titleBoxV' and method 'bottomBoxClikc'");
    target.titleBoxV = view;
    view2131232973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomBoxClikc();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.shrink, "field 'shrinkV' and method 'shrinkClick'");
    // castView checks that this view is an ImageView, whereas saveV and titleBoxV stay plain
    // Views.
    target.shrinkV = Utils.castView(view, R.id.shrink, "field 'shrinkV'", ImageView.class);
    view2131232766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shrinkClick();
      }
    });
    target.commentNumV = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNumV'", TextView.class);
    target.thumbsUpIcon = Utils.findRequiredViewAsType(source, R.id.thumbs_up_icon, "field 'thumbsUpIcon'", ImageView.class);
    target.thumbsUpNum = Utils.findRequiredViewAsType(source, R.id.thumbs_up_num, "field 'thumbsUpNum'", TextView.class);
    target.menuBoxV = Utils.findRequiredView(source, R.id.menu_box, "field 'menuBoxV'");
    view = Utils.findRequiredView(source, R.id.bottom_box, "field 'bottomBoxV' and method 'bottomBoxClikc'");
    target.bottomBoxV = view;
    view2131230993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomBoxClikc();
      }
    });
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTagV = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTagV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.countsV = Utils.findRequiredViewAsType(source, R.id.counts, "field 'countsV'", TextView.class);
    // head_box has no field on the target, so it is kept here only for its listener.
    view = Utils.findRequiredView(source, R.id.head_box, "method 'headBoxClick'");
    view2131231654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action, "method 'naviActionClick'");
    view2131232121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviActionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_box, "method 'shareBox'");
    view2131232726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_box, "method 'commentBoxClick'");
    view2131231229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.thumbs_up_box, "method 'thumbsUpBoxClick'");
    view2131232933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thumbsUpBoxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so that the checks and clears below use the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.bottomLayoutV = null;
    target.saveV = null;
    target.countV = null;
    target.titleBoxV = null;
    target.progressBar = null;
    target.shrinkV = null;
    target.commentNumV = null;
    target.thumbsUpIcon = null;
    target.thumbsUpNum = null;
    target.menuBoxV = null;
    target.bottomBoxV = null;
    target.headV = null;
    target.headTagV = null;
    target.nameV = null;
    target.countsV = null;

    // Removing each listener drops the anonymous class and, with it, the reference that class
    // holds to the target.
    view2131232631.setOnClickListener(null);
    view2131232631 = null;
    view2131232973.setOnClickListener(null);
    view2131232973 = null;
    view2131232766.setOnClickListener(null);
    view2131232766 = null;
    view2131230993.setOnClickListener(null);
    view2131230993 = null;
    view2131231654.setOnClickListener(null);
    view2131231654 = null;
    view2131232121.setOnClickListener(null);
    view2131232121 = null;
    view2131232726.setOnClickListener(null);
    view2131232726 = null;
    view2131231229.setOnClickListener(null);
    view2131231229 = null;
    view2131232933.setOnClickListener(null);
    view2131232933 = null;

    // Clearing target last makes any later unbind call hit the exception above.
    this.target = null;
  }
}
