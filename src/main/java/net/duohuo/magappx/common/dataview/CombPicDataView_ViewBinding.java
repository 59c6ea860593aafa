/*
 * ButterKnife binding for CombPicDataView. It fills the ten view fields from the source view and
 * gives six image views a debounced click listener that passes the clicked view to picClick.
 * picClick then reads the ItemsBean tag that bindView stored. unbind nulls the fields, detaches
 * the listeners from the retained views and clears target. A second unbind throws.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CombPicDataView_ViewBinding<T extends CombPicDataView> implements Unbinder {
  protected T target;

  /**
   * These six fields keep the clickable views so unbind can remove the listeners after the
   * target's own fields have been nulled.
   */
  private View view2131231483;

  private View view2131232685;

  private View view2131232917;

  private View view2131231525;

  private View view2131232614;

  private View view2131232610;

  @UiThread
  public CombPicDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception ButterKnife throws if the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.firstPic, "field 'firstPicV' and method 'picClick'");
    // castView fails with that description if the found view is not a FrescoImageView.
    target.firstPicV = Utils.castView(view, R.id.firstPic, "field 'firstPicV'", FrescoImageView.class);
    view2131231483 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap does not open the link twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v matters: every image shares picClick, and the view's tag is what identifies
        // the item.
        target.picClick(v);
      }
    });
    // The local view is reused for each image, so it is copied into its own retained field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.secondPic, "field 'secondPicV' and method 'picClick'");
    target.secondPicV = Utils.castView(view, R.id.secondPic, "field 'secondPicV'", FrescoImageView.class);
    view2131232685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.picClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.thirdPic, "field 'thirdPicV' and method 'picClick'");
    target.thirdPicV = Utils.castView(view, R.id.thirdPic, "field 'thirdPicV'", FrescoImageView.class);
    view2131232917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.picClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourthPic, "field 'forthPicV' and method 'picClick'");
    target.forthPicV = Utils.castView(view, R.id.fourthPic, "field 'forthPicV'", FrescoImageView.class);
    view2131231525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.picClick(v);
      }
    });
    // The two extra rows are bound without listeners; only resetVisible uses them, to toggle
    // visibility.
    target.rlFirstV = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rlFirstV'", RelativeLayout.class);
    target.rlSeondV = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'rlSeondV'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_second_pic, "field 'rlSecondPic' and method 'picClick'");
    target.rlSecondPic = Utils.castView(view, R.id.rl_second_pic, "field 'rlSecondPic'", FrescoImageView.class);
    view2131232614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.picClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_first_pic, "field 'rlFirstPic' and method 'picClick'");
    target.rlFirstPic = Utils.castView(view, R.id.rl_first_pic, "field 'rlFirstPic'", FrescoImageView.class);
    view2131232610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.picClick(v);
      }
    });
    // The item container is bound as a plain View because only its visibility changes. The box is
    // a ViewGroup so its layout params can be resized.
    target.combPicItemV = Utils.findRequiredView(source, R.id.comb_pic_item, "field 'combPicItemV'");
    target.combPicBoxV = Utils.findRequiredViewAsType(source, R.id.comb_pic_box, "field 'combPicBoxV'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat unbind is rejected because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the views from the data view.
    target.firstPicV = null;
    target.secondPicV = null;
    target.thirdPicV = null;
    target.forthPicV = null;
    target.rlFirstV = null;
    target.rlSeondV = null;
    target.rlSecondPic = null;
    target.rlFirstPic = null;
    target.combPicItemV = null;
    target.combPicBoxV = null;

    // Listeners are detached through the retained fields because the target fields were just set
    // to null.
    view2131231483.setOnClickListener(null);
    view2131231483 = null;
    view2131232685.setOnClickListener(null);
    view2131232685 = null;
    view2131232917.setOnClickListener(null);
    view2131232917 = null;
    view2131231525.setOnClickListener(null);
    view2131231525 = null;
    view2131232614.setOnClickListener(null);
    view2131232614 = null;
    view2131232610.setOnClickListener(null);
    view2131232610 = null;

    // Clearing target last marks this binding as used, which the guard above checks.
    this.target = null;
  }
}
