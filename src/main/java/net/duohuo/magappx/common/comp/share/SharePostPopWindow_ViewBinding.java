/*
 * Binds SharePostPopWindow to its layout. Each of seven clickable views is looked up by id, kept
 * in its own field and given a debouncing listener that forwards to the matching share method, or
 * to sharePostBgClick. The sina view is also stored as sinaV. The WeChat and QQ button pairs are
 * looked up again to fill the WeiXinVs and qqVs arrays, so those views act both as click targets
 * and as visibility groups. unbind clears the target's fields, removes all seven listeners and
 * drops the target.
 */
package net.duohuo.magappx.common.comp.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class SharePostPopWindow_ViewBinding<T extends SharePostPopWindow> implements Unbinder {
  protected T target;

  private View view2131232772;

  private View view2131231162;

  private View view2131233349;

  private View view2131232483;

  private View view2131232486;

  private View view2131231873;

  private View view2131231832;

  @UiThread
  public SharePostPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description is used in the exception message if the id is missing. This single
    // lookup serves both the sinaV field and the shareSina listener.
    view = Utils.findRequiredView(source, R.id.sina, "field 'sinaV' and method 'shareSina'");
    target.sinaV = view;
    view2131232772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareSina();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_friend, "method 'shareCircleFriend'");
    view2131231162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCircleFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend, "method 'shareWx'");
    view2131233349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method 'shareQq'");
    view2131232483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQq();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_qzone, "method 'shareQqZone'");
    view2131232486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQqZone();
      }
    });
    // The background layout and the close icon both route to sharePostBgClick, which dismisses the
    // popup.
    view = Utils.findRequiredView(source, R.id.layout, "method 'sharePostBgClick'");
    view2131231873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePostBgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'sharePostBgClick'");
    view2131231832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePostBgClick();
      }
    });

    // SharePostPopWindow's constructor iterates these arrays right after binding, so they must be
    // filled here. It treats every element the same way, so their order has no effect.
    target.WeiXinVs = Utils.arrayOf(
      Utils.findRequiredView(source, R.id.circle_friend, "field 'WeiXinVs'")
      , 
      Utils.findRequiredView(source, R.id.wx_friend, "field 'WeiXinVs'")
      );
    target.qqVs = Utils.arrayOf(
      Utils.findRequiredView(source, R.id.qq, "field 'qqVs'")
      , 
      Utils.findRequiredView(source, R.id.qq_qzone, "field 'qqVs'")
      );
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sinaV = null;
    target.WeiXinVs = null;
    target.qqVs = null;

    // Removing each listener lets these views stop holding the popup through their anonymous
    // listeners.
    view2131232772.setOnClickListener(null);
    view2131232772 = null;
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
    view2131233349.setOnClickListener(null);
    view2131233349 = null;
    view2131232483.setOnClickListener(null);
    view2131232483 = null;
    view2131232486.setOnClickListener(null);
    view2131232486 = null;
    view2131231873.setOnClickListener(null);
    view2131231873 = null;
    view2131231832.setOnClickListener(null);
    view2131231832 = null;

    this.target = null;
  }
}
