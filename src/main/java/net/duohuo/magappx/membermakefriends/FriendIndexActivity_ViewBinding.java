/*
 * Binds FriendIndexActivity's list, pairing box, gift, chat, like, super-like, edit-info and menu
 * views, and attaches debounced click handlers to eight views. Each clickable view is also kept in
 * a private field so unbind can detach its listener. Views that have an activity field are
 * assigned to it, and only listV, pairPicV, pairEditTextV and likeV are cast to narrower types.
 * unbind clears ten activity fields and eight listeners, and it refuses a second call.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.ScrollListView;

public class FriendIndexActivity_ViewBinding<T extends FriendIndexActivity> implements Unbinder {
  protected T target;

  /**
   * One private field per clickable view, kept only for unbind.
   */
  private View view2131232254;

  private View view2131231564;

  private View view2131231067;

  private View view2131232258;

  private View view2131231911;

  private View view2131232843;

  private View view2131231407;

  private View view2131232208;

  @UiThread
  public FriendIndexActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required, so a layout missing any of these ids fails binding with an
    // error naming the quoted field or method.
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", ScrollListView.class);
    // pairBoxV is typed View, so the found view is stored without a cast and also gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV' and method 'onPairBoxClick'");
    target.pairBoxV = view;
    view2131232254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPairBoxClick();
      }
    });
    target.pairPicV = Utils.findRequiredViewAsType(source, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    target.pairEditTextV = Utils.findRequiredViewAsType(source, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gift, "field 'giftV' and method 'giftClick'");
    target.giftV = view;
    view2131231564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat, "field 'chatV' and method 'toChat'");
    target.chatV = view;
    view2131231067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // toChat is the only handler here that receives the clicked view; the others take no
        // argument.
        target.toChat(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.like, "field 'likeV' and method 'like'");
    // like is the only clickable view that is cast for its field, to ImageView. The uncast view is
    // the one that gets the listener.
    target.likeV = Utils.castView(view, R.id.like, "field 'likeV'", ImageView.class);
    view2131231911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like();
      }
    });
    view = Utils.findRequiredView(source, R.id.superlike, "field 'superlikeV' and method 'superlike'");
    target.superlikeV = view;
    view2131232843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.superlike();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_info, "field 'editInfoV' and method 'editInfoClick'");
    target.editInfoV = view;
    view2131231407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editInfoClick();
      }
    });
    target.menuViewV = Utils.findRequiredView(source, R.id.menu_view, "field 'menuViewV'");
    // The pair-send-message view and the ontinue_pair view have no activity fields, so the private
    // fields hold them only so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    view2131232258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairSendMsgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ontinue_pair, "method 'onContinuePair'");
    view2131232208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinuePair();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listV = null;
    target.pairBoxV = null;
    target.pairPicV = null;
    target.pairEditTextV = null;
    target.giftV = null;
    target.chatV = null;
    target.likeV = null;
    target.superlikeV = null;
    target.editInfoV = null;
    target.menuViewV = null;

    // Each listener is removed and its reference dropped, so the views no longer keep the activity
    // reachable through the anonymous handlers.
    view2131232254.setOnClickListener(null);
    view2131232254 = null;
    view2131231564.setOnClickListener(null);
    view2131231564 = null;
    view2131231067.setOnClickListener(null);
    view2131231067 = null;
    view2131231911.setOnClickListener(null);
    view2131231911 = null;
    view2131232843.setOnClickListener(null);
    view2131232843 = null;
    view2131231407.setOnClickListener(null);
    view2131231407 = null;
    view2131232258.setOnClickListener(null);
    view2131232258 = null;
    view2131232208.setOnClickListener(null);
    view2131232208 = null;

    // Clearing target last marks the binding as spent for the null check at the top of unbind.
    this.target = null;
  }
}
