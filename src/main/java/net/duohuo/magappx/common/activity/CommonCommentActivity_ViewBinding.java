/*
 * Binds the comment screen's views and handlers to a CommonCommentActivity. The constructor looks
 * up each required view inside source by id and stores it in the activity's fields. It attaches a
 * text watcher to the input and debounced click listeners that call the activity's methods. The
 * views that received a listener are also kept in this object so unbind can detach them. The
 * constructor must run on the UI thread after the layout is inflated, and unbind may run once; a
 * second call throws.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

public class CommonCommentActivity_ViewBinding<T extends CommonCommentActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Views holding a listener are kept here, apart from the activity's fields, because unbind nulls
   * those fields first and still needs these views to remove listeners.
   */
  private View contentVView;

  /**
   * Kept so unbind can remove this same watcher instance; removeTextChangedListener matches the
   * instance that was added.
   */
  private TextWatcher contentVTextWatcher;

  private View faceVView;

  private View sendView;

  private View picVView;

  private View videoLayoutView;

  private View ivRecordVView;

  private View atView;

  private View ivRecordImgView;

  private View blankView;

  @UiThread
  public CommonCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.picUploadLayout = Utils.findRequiredViewAsType(source, R.id.picuploadlayout, "field 'picUploadLayout'", PicUploadLayout.class);
    view = Utils.findRequiredView(source, R.id.contentV, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, R.id.contentV, "field 'contentV'", EditText.class);
    contentVView = view;
    // Only onTextChanged forwards to the activity, with no arguments, so the activity is called on
    // every edit to contentV; the before and after callbacks do nothing.
    contentVTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(contentVTextWatcher);
    view = Utils.findRequiredView(source, R.id.faceV, "field 'faceV' and method 'onFace'");
    target.faceV = Utils.castView(view, R.id.faceV, "field 'faceV'", ImageView.class);
    faceVView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has passed back
    // through the main thread, so a fast double tap calls onFace once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFace();
      }
    });
    target.faceLayout = Utils.findRequiredViewAsType(source, R.id.faceLayout, "field 'faceLayout'", FaceLayout.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onSend'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'picV' and method 'onImg'");
    target.picV = Utils.castView(view, R.id.img, "field 'picV'", ImageView.class);
    picVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImg();
      }
    });
    // videoLayoutV and atV are plain View fields, so no castView step is needed.
    view = Utils.findRequiredView(source, R.id.video_layout, "field 'videoLayoutV' and method 'videoLayoutClick'");
    target.videoLayoutV = view;
    videoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoLayoutClick();
      }
    });
    target.videoThumbnailV = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'videoThumbnailV'", VideoUploadView.class);
    target.picCountV = Utils.findRequiredViewAsType(source, R.id.pic_count, "field 'picCountV'", TextView.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    // Bound with no listener, so there is no binding field for it and unbind only nulls the
    // activity field.
    target.rlRecordBoxV = Utils.findRequiredView(source, R.id.rl_record_box, "field 'rlRecordBoxV'");
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecordV' and method 'ivRecordClick'");
    target.ivRecordV = Utils.castView(view, R.id.iv_record, "field 'ivRecordV'", ImageView.class);
    ivRecordVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivRecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.at, "field 'atV' and method 'onAt'");
    target.atV = view;
    atView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAt();
      }
    });
    target.replyNameV = Utils.findRequiredViewAsType(source, R.id.reply_name, "field 'replyNameV'", TextView.class);
    // iv_record_img and blank have click handlers but no activity field, so only this binding
    // holds them.
    view = Utils.findRequiredView(source, R.id.iv_record_img, "method 'ivRcordLayoutClick'");
    ivRecordImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivRcordLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.blank, "method 'onClick'");
    blankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Read from source's resources rather than from a view, so unbind leaves commentHint
    // untouched.
    target.commentHint = source.getResources().getString(R.string.content_bottom_comment);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; this guard makes a second call fail with an
    // IllegalStateException instead of calling methods on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picUploadLayout = null;
    target.contentV = null;
    target.faceV = null;
    target.faceLayout = null;
    target.send = null;
    target.picV = null;
    target.videoLayoutV = null;
    target.videoThumbnailV = null;
    target.picCountV = null;
    target.headV = null;
    target.rlRecordBoxV = null;
    target.ivRecordV = null;
    target.atV = null;
    target.replyNameV = null;

    ((TextView) contentVView).removeTextChangedListener(contentVTextWatcher);
    contentVTextWatcher = null;
    contentVView = null;
    faceVView.setOnClickListener(null);
    faceVView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    picVView.setOnClickListener(null);
    picVView = null;
    videoLayoutView.setOnClickListener(null);
    videoLayoutView = null;
    ivRecordVView.setOnClickListener(null);
    ivRecordVView = null;
    atView.setOnClickListener(null);
    atView = null;
    ivRecordImgView.setOnClickListener(null);
    ivRecordImgView = null;
    blankView.setOnClickListener(null);
    blankView = null;

    // Cleared last, so the check at the top rejects any later unbind.
    this.target = null;
  }
}
