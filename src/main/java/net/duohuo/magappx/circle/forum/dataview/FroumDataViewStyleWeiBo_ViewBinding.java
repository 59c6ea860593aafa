/*
 * Connects the views of an inflated layout to fields of a FroumDataViewStyleWeiBo and sends their
 * taps to that object. The constructor finds each view in source by id and stores it in the
 * matching target field. Views that take taps get a debounced listener, and a reference to each of
 * them is also kept in a private field of this binder. Most taps go to target.click(View), and the
 * "more" view goes to target.moreClick(). unbind() reverses this once: it nulls the target's
 * fields, detaches every listener and forgets the target, and any later call throws.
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
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;

/**
 * The bound type can be FroumDataViewStyleWeiBo or any subclass of it, because only the fields and
 * methods the subclass inherits are touched.
 */
public class FroumDataViewStyleWeiBo_ViewBinding<T extends FroumDataViewStyleWeiBo> implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; unbind() uses null here to mean the bindings
   * are already gone.
   */
  protected T target;

  /**
   * This and the other private View fields hold the tappable views only so that unbind() can
   * remove their listeners; the target's own fields are nulled before then, and some of these
   * views have no target field at all.
   */
  private View view2131231646;

  private View view2131232333;

  private View view2131232353;

  private View view2131232321;

  private View view2131232323;

  private View view2131232325;

  private View view2131232724;

  private View view2131231226;

  private View view2131232932;

  private View view2131232033;

  private View view2131232080;

  private View view2131233018;

  @UiThread
  public FroumDataViewStyleWeiBo_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The head view is both stored in a field and made tappable; it shares target.click with most
    // other views, so that method is handed the tapped view to tell which one it was.
    view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'click'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    view2131231646 = view;
    // ButterKnife's debouncing listener ignores a tap that arrives while an earlier one is still
    // being handled, so a fast double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views that only show content are looked up and cast in one step and get no listener, so no
    // private reference is kept for them.
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    // The time, title, content and top ids come from the core module's R, not the app's R, so the
    // layout must use those exact ids.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_box, "field 'layoutPicBoxV' and method 'click'");
    target.layoutPicBoxV = Utils.castView(view, R.id.pic_box, "field 'layoutPicBoxV'", LinearLayout.class);
    view2131232333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The single large picture and the three grid pictures below it each forward their own view to
    // click, which lets click open the picture that was tapped.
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
    view = Utils.findRequiredView(source, R.id.share, "field 'shareV' and method 'click'");
    target.shareV = Utils.castView(view, R.id.share, "field 'shareV'", LinearLayout.class);
    view2131232724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'click'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", LinearLayout.class);
    view2131231226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thumbs_up, "field 'thumbsUp' and method 'click'");
    target.thumbsUp = Utils.castView(view, R.id.thumbs_up, "field 'thumbsUp'", LinearLayout.class);
    view2131232932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.zanV = Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'zanV'", ImageView.class);
    target.numnberZan = Utils.findRequiredViewAsType(source, R.id.pic_zan, "field 'numnberZan'", TextView.class);
    // The mask view is stored without a cast, so the target field only needs to be a View.
    view = Utils.findRequiredView(source, R.id.mask_view, "field 'maskViewV' and method 'click'");
    target.maskViewV = view;
    view2131232033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imageNumV = Utils.findRequiredViewAsType(source, R.id.image_num, "field 'imageNumV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", QMUISpanTouchFixTextView.class);
    // The "more" view has no target field and calls the argument-less moreClick instead of click.
    view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
    view2131232080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
    // The top area is bound only for taps, which also go to click.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'click'");
    view2131233018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local lets the guard and the nulling below work on one value.
    T target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling every view field stops the target from holding the view tree after unbinding; the
    // field list here matches the fields set in the constructor.
    target.headV = null;
    target.headTag = null;
    target.timeV = null;
    target.titleV = null;
    target.layoutPicBoxV = null;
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
    target.shareV = null;
    target.comment = null;
    target.thumbsUp = null;
    target.zanV = null;
    target.numnberZan = null;
    target.maskViewV = null;
    target.imageNumV = null;
    target.contentV = null;

    // Each kept view is non-null here, since the constructor either set all twelve or threw, so
    // every listener is detached before its reference is dropped.
    view2131231646.setOnClickListener(null);
    view2131231646 = null;
    view2131232333.setOnClickListener(null);
    view2131232333 = null;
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
    view2131232033.setOnClickListener(null);
    view2131232033 = null;
    view2131232080.setOnClickListener(null);
    view2131232080 = null;
    view2131233018.setOnClickListener(null);
    view2131233018 = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
