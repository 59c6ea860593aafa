/*
 * Connects WelcomeActivity's views to its fields and click handlers through Butter Knife, and
 * undoes that wiring on unbind. The constructor looks up each view in source, stores some into the
 * target's fields, keeps every view that got a listener in a private field, and routes clicks to
 * onClick or onVoice. unbind clears the target fields, detaches those listeners and drops target,
 * so it can run only once per binding.
 */
package net.duohuo.magappx.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Each view field below is kept only so unbind can remove the click listener it was given.
   */
  private View view2131230956;

  private View view2131231203;

  private View view2131233217;

  private View view2131233307;

  private View view2131230794;

  /**
   * Must run on the UI thread. A missing id makes the Utils lookup throw, and the quoted text
   * names the field or method in the message.
   */
  @UiThread
  public WelcomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // bg, close, videoView and ad all share target.onClick, so that method has to tell them apart
    // by the view it receives.
    view = Utils.findRequiredView(source, R.id.bg, "method 'onClick'");
    target.imageBgV = Utils.castView(view, R.id.bg, "field 'imageBgV'", FrescoImageView.class);
    view2131230956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'closeV' and method 'onClick'");
    target.closeV = Utils.castView(view, R.id.close, "field 'closeV'", TextView.class);
    view2131231203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // test_icon and webView are bound as fields only and get no listener.
    target.testIconV = Utils.findRequiredView(source, R.id.test_icon, "field 'testIconV'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MagBizWebView.class);
    view = Utils.findRequiredView(source, R.id.videoView, "field 'videoView' and method 'onClick'");
    target.videoView = Utils.castView(view, R.id.videoView, "field 'videoView'", AliyunVodPlayerView.class);
    view2131233217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // voice is the one view routed to onVoice instead of onClick.
    view = Utils.findRequiredView(source, R.id.voice, "field 'voiceV' and method 'onVoice'");
    target.voiceV = Utils.castView(view, R.id.voice, "field 'voiceV'", ImageView.class);
    view2131233307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoice(p0);
      }
    });
    // ad gets a listener but no field on the target.
    view = Utils.findRequiredView(source, R.id.ad, "method 'onClick'");
    view2131230794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageBgV = null;
    target.closeV = null;
    target.testIconV = null;
    target.webView = null;
    target.videoView = null;
    target.voiceV = null;

    // Detaching the listeners stops the views from holding the anonymous classes that capture
    // target.
    view2131230956.setOnClickListener(null);
    view2131230956 = null;
    view2131231203.setOnClickListener(null);
    view2131231203 = null;
    view2131233217.setOnClickListener(null);
    view2131233217 = null;
    view2131233307.setOnClickListener(null);
    view2131233307 = null;
    view2131230794.setOnClickListener(null);
    view2131230794 = null;

    // Cleared last so the null check above rejects any repeated unbind.
    this.target = null;
  }
}
