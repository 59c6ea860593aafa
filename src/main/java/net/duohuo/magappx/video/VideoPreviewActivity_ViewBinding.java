/*
 * Binds the preview layout's views to fields of a VideoPreviewActivity and connects eight tappable
 * views to its handlers. Two id pairs share one handler: filter_text and filter_icon both call
 * filterClick, and music_text and music_icon both call musicClick. The black, delete_video and
 * concat views get only a handler and no field. Each clickable view is kept in a private field so
 * that unbind(), which must run once, can detach it before clearing the target's fields and the
 * target itself.
 */
package net.duohuo.magappx.video;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoPreviewActivity_ViewBinding<T extends VideoPreviewActivity> implements Unbinder {
  /**
   * Stays set until unbind(). A null value makes a second unbind() throw instead of failing
   * partway through.
   */
  protected T target;

  /**
   * Private view references exist only so unbind() can remove each listener. There is one per
   * clickable id, including both views of each shared-handler pair.
   */
  private View nextV;

  private View filterTextVClickListener;

  private View filterIconVClickListener;

  private View musicTextVClickListener;

  private View musicIconVClickListener;

  private View black;

  private View deleteVideoClickListener;

  private View concatClickListener;

  @UiThread
  public VideoPreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview_video, "field 'preview'", GLSurfaceView.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", ImageView.class);
    // nextV is a plain View field, so the found view is assigned directly with no cast step.
    view = Utils.findRequiredView(source, R.id.next, "field 'nextV' and method 'nextClick'");
    target.nextV = view;
    nextV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
    target.bottomItemV = Utils.findRequiredView(source, R.id.bottom_item, "field 'bottomItemV'");
    // filter_text is cast to TextView because the activity sets a shadow on it. filter_icon below
    // stays a plain View.
    view = Utils.findRequiredView(source, R.id.filter_text, "field 'filterTextV' and method 'filterClick'");
    target.filterTextV = Utils.castView(view, R.id.filter_text, "field 'filterTextV'", TextView.class);
    filterTextVClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterClick();
      }
    });
    // A second view wired to the same filterClick. Because each view has its own debouncing
    // listener, tapping the text and the icon are separate events.
    view = Utils.findRequiredView(source, R.id.filter_icon, "field 'fileterIconV' and method 'filterClick'");
    target.fileterIconV = view;
    filterIconVClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterClick();
      }
    });
    target.rightItemV = Utils.findRequiredView(source, R.id.right_item, "field 'rightItemV'");
    view = Utils.findRequiredView(source, R.id.music_text, "field 'musicTextV' and method 'musicClick'");
    target.musicTextV = Utils.castView(view, R.id.music_text, "field 'musicTextV'", TextView.class);
    musicTextVClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.musicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.music_icon, "field 'musicIconV' and method 'musicClick'");
    target.musicIconV = view;
    musicIconVClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.musicClick();
      }
    });
    // Only the handler is bound for this id, so this binder keeps the single reference used to
    // unhook it.
    view = Utils.findRequiredView(source, R.id.black, "method 'blackClick'");
    black = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_video, "method 'deleteVideoClick'");
    deleteVideoClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.concat, "method 'concatClick'");
    concatClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.concatClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind() before any field access.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the target's bound views so the activity no longer refers to its layout after
    // unbinding.
    target.preview = null;
    target.picV = null;
    target.nextV = null;
    target.bottomItemV = null;
    target.filterTextV = null;
    target.fileterIconV = null;
    target.rightItemV = null;
    target.musicTextV = null;
    target.musicIconV = null;

    // Each listener captures target. Removing it stops the views from keeping the activity
    // reachable.
    nextV.setOnClickListener(null);
    nextV = null;
    filterTextVClickListener.setOnClickListener(null);
    filterTextVClickListener = null;
    filterIconVClickListener.setOnClickListener(null);
    filterIconVClickListener = null;
    musicTextVClickListener.setOnClickListener(null);
    musicTextVClickListener = null;
    musicIconVClickListener.setOnClickListener(null);
    musicIconVClickListener = null;
    black.setOnClickListener(null);
    black = null;
    deleteVideoClickListener.setOnClickListener(null);
    deleteVideoClickListener = null;
    concatClickListener.setOnClickListener(null);
    concatClickListener = null;

    // Cleared last, so the guard at the top catches any later unbind().
    this.target = null;
  }
}
