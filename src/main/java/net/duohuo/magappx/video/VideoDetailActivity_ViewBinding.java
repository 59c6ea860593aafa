/*
 * Binds the video detail layout's views to fields of a VideoDetailActivity and routes taps on
 * seven of them to its handler methods. The constructor finds each view by id inside source, casts
 * it where a typed field needs it, and keeps every clickable view in a private field of this
 * binder. It then attaches a debouncing listener that calls the matching target method. unbind()
 * must run once after construction: it clears the target's view fields, detaches each stored
 * listener and drops the target, and a second call throws IllegalStateException.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.common.view.MagWebView;

/**
 * T is bounded by VideoDetailActivity, so the same binder also serves subclasses that inherit the
 * bound fields and handlers.
 */
public class VideoDetailActivity_ViewBinding<T extends VideoDetailActivity> implements Unbinder {
  /**
   * Stays set from construction until unbind(). A null value is how unbind() detects that it has
   * already run.
   */
  protected T target;

  /**
   * Each private View below holds a clicked view only so unbind() can later remove its listener.
   * Views without a click handler are not kept here.
   */
  private View purchaseV;

  private View vipOpeningVClickListener;

  private View trySeeVClickListener;

  private View vipPlayVClickListener;

  private View commentClickListener;

  private View commentViewClickListener;

  private View iconNaviBackV;

  @UiThread
  public VideoDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source, findRequiredView throws and puts the quoted field
    // description into the error message, so a layout without this view fails at bind time.
    target.blankForStatueV = Utils.findRequiredView(source, R.id.blank_for_statue, "field 'blankForStatueV'");
    // findRequiredViewAsType also casts to the given class. A view of the wrong type fails here
    // instead of at a later use.
    target.videoPayBoxV = Utils.findRequiredViewAsType(source, R.id.video_pay_box, "field 'videoPayBoxV'", ViewGroup.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", AliyunVodPlayerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MagWebView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LocalListView.class);
    target.errorTipV = Utils.findRequiredView(source, R.id.error_tip, "field 'errorTipV'");
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.vipBoxV = Utils.findRequiredView(source, R.id.vip_box, "field 'vipBoxV'");
    target.vipToastTextV = Utils.findRequiredViewAsType(source, R.id.vip_toast_text, "field 'vipToastTextV'", TextView.class);
    // The view is looked up once and used twice, as the target's purchaseV field and as the click
    // source for purchaseClick. That is why the description names both.
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV' and method 'purchaseClick'");
    // castView types the view already found instead of searching the hierarchy a second time.
    target.purchaseV = Utils.castView(view, R.id.purchase, "field 'purchaseV'", TextView.class);
    purchaseV = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // first one. A quick double tap therefore calls purchaseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_opening, "field 'vipOpeningV' and method 'vipOpeningClcik'");
    target.vipOpeningV = Utils.castView(view, R.id.vip_opening, "field 'vipOpeningV'", TextView.class);
    vipOpeningVClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipOpeningClcik();
      }
    });
    view = Utils.findRequiredView(source, R.id.try_see, "field 'trySeeV' and method 'trySeeClick'");
    target.trySeeV = Utils.castView(view, R.id.try_see, "field 'trySeeV'", TextView.class);
    trySeeVClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trySeeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_play, "field 'vipPlayV' and method 'vipPlayClick'");
    target.vipPlayV = Utils.castView(view, R.id.vip_play, "field 'vipPlayV'", TextView.class);
    vipPlayVClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipPlayClick();
      }
    });
    target.vipBgV = Utils.findRequiredViewAsType(source, R.id.vip_bg, "field 'vipBgV'", FrescoImageView.class);
    // The comment view has no field on the target. Only its handler is bound, so this binder's
    // private field is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.comment, "method 'commentClick'");
    commentClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentLocation'");
    commentViewClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'naviBackFinish'");
    iconNaviBackV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBackFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), which would otherwise fail on the already-null view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's view fields lets the activity stop referencing the layout after
    // unbinding.
    target.blankForStatueV = null;
    target.videoPayBoxV = null;
    target.videoView = null;
    target.webView = null;
    target.listview = null;
    target.errorTipV = null;
    target.seekBar = null;
    target.vipBoxV = null;
    target.vipToastTextV = null;
    target.purchaseV = null;
    target.vipOpeningV = null;
    target.trySeeV = null;
    target.vipPlayV = null;
    target.vipBgV = null;

    // Removing each listener matters because every anonymous listener captures target. Leaving
    // them attached would keep the activity reachable from the views.
    purchaseV.setOnClickListener(null);
    purchaseV = null;
    vipOpeningVClickListener.setOnClickListener(null);
    vipOpeningVClickListener = null;
    trySeeVClickListener.setOnClickListener(null);
    trySeeVClickListener = null;
    vipPlayVClickListener.setOnClickListener(null);
    vipPlayVClickListener = null;
    commentClickListener.setOnClickListener(null);
    commentClickListener = null;
    commentViewClickListener.setOnClickListener(null);
    commentViewClickListener = null;
    iconNaviBackV.setOnClickListener(null);
    iconNaviBackV = null;

    // The target is cleared last, so a repeated unbind() is caught by the guard above.
    this.target = null;
  }
}
