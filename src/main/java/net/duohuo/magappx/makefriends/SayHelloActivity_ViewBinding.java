/*
 * Binds SayHelloActivity's views from a root view and attaches three debounced click handlers, and
 * unbind undoes all of it. The constructor looks up each required view by id and casts it where
 * the activity field has a narrower type. It keeps each clickable view in a private field so
 * unbind can detach that view's listener later. Construct the binder once with the activity and
 * its root, and call unbind at most once, because a second call throws.
 */
package net.duohuo.magappx.makefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.RoundImageView;

public class SayHelloActivity_ViewBinding<T extends SayHelloActivity> implements Unbinder {
  /**
   * Holds the activity whose fields are filled. unbind sets it to null at its end, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can clear the listener set on this view.
   */
  private View view2131232816;

  private View view2131233027;

  private View view2131232127;

  @UiThread
  public SayHelloActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent or
    // the view has another type, so the layout must contain every one of these ids.
    target.recyclerV = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerV'", RecyclerView.class);
    target.makefriendbgV = Utils.findRequiredViewAsType(source, R.id.makefriend_bg, "field 'makefriendbgV'", FrescoImageView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.connect, "field 'contentV'", TextView.class);
    target.layoutPopuV = Utils.findRequiredViewAsType(source, R.id.layout_popu, "field 'layoutPopuV'", ViewGroup.class);
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    // The bottom view's id comes from the core module's R, not the app's R.
    target.bottomV = Utils.findRequiredView(source, net.duohuo.core.R.id.bottom, "field 'bottomV'");
    target.pairSuccessV = Utils.findRequiredView(source, R.id.pair_success, "field 'pairSuccessV'");
    target.leftHead = Utils.findRequiredViewAsType(source, R.id.left_head, "field 'leftHead'", RoundImageView.class);
    target.rightHead = Utils.findRequiredViewAsType(source, R.id.right_head, "field 'rightHead'", RoundImageView.class);
    // The start-chat view backs both a field and a click method. It is looked up once as a plain
    // View, cast for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.start_chat, "field 'startChat' and method 'startChatClick'");
    target.startChat = Utils.castView(view, R.id.start_chat, "field 'startChat'", TextView.class);
    view2131232816 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has already handled,
    // so rapid taps reach startChatClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startChatClick(p0);
      }
    });
    target.pairSuccessLike = Utils.findRequiredViewAsType(source, R.id.pair_success_like, "field 'pairSuccessLike'", ImageView.class);
    target.pairSuccessText = Utils.findRequiredViewAsType(source, R.id.pair_success_text, "field 'pairSuccessText'", TextView.class);
    target.pairSuccessImg = Utils.findRequiredViewAsType(source, R.id.pair_success_img, "field 'pairSuccessImg'", ImageView.class);
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", FrescoImageView.class);
    // No activity field stores this view. toPayClick takes no argument, so the clicked view is not
    // passed on.
    view = Utils.findRequiredView(source, R.id.topay, "method 'toPayClick'");
    view2131233027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'finishActivity'");
    view2131232127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerV = null;
    target.makefriendbgV = null;
    target.contentV = null;
    target.layoutPopuV = null;
    target.titleView = null;
    target.bottomV = null;
    target.pairSuccessV = null;
    target.leftHead = null;
    target.rightHead = null;
    target.startChat = null;
    target.pairSuccessLike = null;
    target.pairSuccessText = null;
    target.pairSuccessImg = null;
    target.bgImg = null;

    // Removing the listeners stops the views from holding the anonymous handlers, which refer to
    // the activity.
    view2131232816.setOnClickListener(null);
    view2131232816 = null;
    view2131233027.setOnClickListener(null);
    view2131233027 = null;
    view2131232127.setOnClickListener(null);
    view2131232127 = null;

    this.target = null;
  }
}
