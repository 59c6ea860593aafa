/*
 * Connects ForumItemDataView to its inflated layout through ButterKnife: the constructor finds
 * each required view by id, assigns the typed fields and attaches a click listener to each of the
 * eleven clickable views, and each listener forwards to target.click. Every view that gets a
 * listener is also kept in a private field, so that unbind can detach the listener, clear the
 * target's fields and drop the target. unbind can run only once per binding.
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

public class ForumItemDataView_ViewBinding<T extends ForumItemDataView> implements Unbinder {
  /**
   * The bound data view; set in the constructor and cleared to null by unbind, which is how unbind
   * tells whether it has already run.
   */
  protected T target;

  /**
   * Each view field keeps one clicked view so unbind can remove its listener later; views that
   * only fill a field are not kept here.
   */
  private View view2131231226;

  private View view2131232333;

  private View view2131231646;

  private View view2131232353;

  private View view2131232321;

  private View view2131232323;

  private View view2131232325;

  private View view2131231873;

  private View view2131233018;

  private View view2131232932;

  private View view2131232724;

  /**
   * Each findRequiredView call fails at once with the given description if the layout lacks that
   * id, so a missing view surfaces at binding time rather than at first use.
   */
  @UiThread
  public ForumItemDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The head view is both a field and a click target, so it is found once, cast to
    // FrescoImageView and then given a listener.
    view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'click'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    view2131231646 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, and every click
    // target forwards to the same click method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views that are only fields, with no click handler, are found and cast in one step.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_layout_single_pic, "field 'bigPicV' and method 'click'");
    target.bigPicV = Utils.castView(view, R.id.pic_layout_single_pic, "field 'bigPicV'", FrescoImageView.class);
    view2131232353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.picBoxV = Utils.findRequiredViewAsType(source, R.id.pic_layout_picboxs, "field 'picBoxV'", LinearLayout.class);
    target.imageViewV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'imageViewV'", ImageView.class);
    target.imageView1V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_1, "field 'imageView1V'", ImageView.class);
    target.imageView2V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_2, "field 'imageView2V'", ImageView.class);
    target.imageView3V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_3, "field 'imageView3V'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pic1, "field 'pic1V' and method 'click'");
    target.pic1V = Utils.castView(view, R.id.pic1, "field 'pic1V'", FrescoImageView.class);
    view2131232321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic2, "field 'pic2V' and method 'click'");
    target.pic2V = Utils.castView(view, R.id.pic2, "field 'pic2V'", FrescoImageView.class);
    view2131232323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic3, "field 'pic3V' and method 'click'");
    target.pic3V = Utils.castView(view, R.id.pic3, "field 'pic3V'", FrescoImageView.class);
    view2131232325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.clickNumberV = Utils.findRequiredViewAsType(source, R.id.click_number, "field 'clickNumberV'", TextView.class);
    target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    target.zanV = Utils.findRequiredViewAsType(source, R.id.pic_zan, "field 'zanV'", ImageView.class);
    // share, comment, thumbs_up, pic_box, layout and top have no field in the data view; they are
    // only found to receive a click listener.
    view = Utils.findRequiredView(source, R.id.share, "method 'click'");
    view2131232724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "method 'click'");
    view2131231226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thumbs_up, "method 'click'");
    view2131232932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_box, "method 'click'");
    view2131232333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "method 'click'");
    view2131231873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'click'");
    view2131233018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Must be called at most once; a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All fifteen view fields of the data view are cleared so it holds no views from the layout
    // after unbinding.
    target.headV = null;
    target.timeV = null;
    target.titleV = null;
    target.bigPicV = null;
    target.picBoxV = null;
    target.imageViewV = null;
    target.imageView1V = null;
    target.imageView2V = null;
    target.imageView3V = null;
    target.pic1V = null;
    target.pic2V = null;
    target.pic3V = null;
    target.clickNumberV = null;
    target.applaudsCountV = null;
    target.zanV = null;

    // Each stored view loses its click listener, so a late tap can no longer call into the target.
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
    view2131232724.setOnClickListener(null);
    view2131232724 = null;
    view2131231226.setOnClickListener(null);
    view2131231226 = null;
    view2131232932.setOnClickListener(null);
    view2131232932 = null;
    view2131232333.setOnClickListener(null);
    view2131232333 = null;
    view2131231873.setOnClickListener(null);
    view2131231873 = null;
    view2131233018.setOnClickListener(null);
    view2131233018 = null;

    // Clearing the target is what makes a second unbind throw.
    this.target = null;
  }
}
