/*
 * Binds MakeFriendsActivity's view fields and click handlers to the views found by id under a
 * source view, and later undoes that binding. The constructor looks up each required view, casts
 * it to the field's type where one is declared, and gives ten views a debouncing click listener
 * that forwards to a method on the activity. Those ten views are also kept in private fields here,
 * because unbind needs them to detach the listeners. The binding is meant to be made once and
 * cleared once: unbind empties the target's fields, detaches the listeners and drops the target,
 * so a second call throws.
 */
package net.duohuo.magappx.makefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.RoundImageView;

/**
 * Holds a typed reference to the activity so the constructor and unbind can assign its fields
 * directly; subclasses of MakeFriendsActivity share the same binding.
 */
public class MakeFriendsActivity_ViewBinding<T extends MakeFriendsActivity> implements Unbinder {
  /**
   * Stays set from construction until unbind; a null value here is how unbind recognises that the
   * binding has already been cleared.
   */
  protected T target;

  /**
   * This and the nine fields below hold only the views that got click listeners; the activity may
   * or may not keep its own field for the same view, so unbind cannot rely on the target's fields
   * to reach them.
   */
  private View perfectInfoView;

  private View startChatView;

  private View continueChatView;

  private View beckoningView;

  private View wodeView;

  private View dislikeView;

  private View likeView;

  private View hiView;

  private View lookBeckoningView;

  private View lookAgainView;

  @UiThread
  public MakeFriendsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every view that needs a listener, so each lookup must be followed by storing it
    // in its private field before the next lookup overwrites it.
    View view;
    target.recyclerV = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerV'", RecyclerView.class);
    target.radarImageView = Utils.findRequiredViewAsType(source, R.id.radar, "field 'radarImageView'", ImageView.class);
    target.leiboImg = Utils.findRequiredViewAsType(source, R.id.leibo, "field 'leiboImg'", ImageView.class);
    target.loadingPager = Utils.findRequiredView(source, R.id.loading_pager, "field 'loadingPager'");
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.titleView1 = Utils.findRequiredView(source, R.id.title_view1, "field 'titleView1'");
    // This id comes from the core library's R class, not the app's, so the layout must use that
    // library's bottom id.
    target.bottom = Utils.findRequiredView(source, net.duohuo.core.R.id.bottom, "field 'bottom'");
    target.bottom1 = Utils.findRequiredView(source, R.id.bottom1, "field 'bottom1'");
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RoundImageView.class);
    // The same view serves as the perfectInfo field and as the source of perfectInfoClick, so it
    // is assigned to both the target and perfectInfoView.
    view = Utils.findRequiredView(source, R.id.perfect_info, "field 'perfectInfo' and method 'perfectInfoClick'");
    target.perfectInfo = view;
    perfectInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // DebouncingOnClickListener turns rapid repeated taps into one doClick call, which then
        // passes the tapped view on to the handler.
        target.perfectInfoClick(p0);
      }
    });
    target.perfectInfo1 = Utils.findRequiredView(source, R.id.perfect_info1, "field 'perfectInfo1'");
    target.defaultPage = Utils.findRequiredView(source, R.id.default_page, "field 'defaultPage'");
    target.pairSuccess = Utils.findRequiredView(source, R.id.pair_success, "field 'pairSuccess'");
    target.leftHead = Utils.findRequiredViewAsType(source, R.id.left_head, "field 'leftHead'", RoundImageView.class);
    target.rightHead = Utils.findRequiredViewAsType(source, R.id.right_head, "field 'rightHead'", RoundImageView.class);
    target.pairSuccessText = Utils.findRequiredViewAsType(source, R.id.pair_success_text, "field 'pairSuccessText'", TextView.class);
    target.pairSuccessImg = Utils.findRequiredViewAsType(source, R.id.pair_success_img, "field 'pairSuccessImg'", ImageView.class);
    target.pairSuccessLike = Utils.findRequiredViewAsType(source, R.id.pair_success_like, "field 'pairSuccessLike'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.start_chat, "field 'startChat' and method 'startChatClick'");
    // castView checks that the found view is a TextView and throws with the field description if
    // it is not, before the field is assigned.
    target.startChat = Utils.castView(view, R.id.start_chat, "field 'startChat'", TextView.class);
    startChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // startChatClick takes no argument here, so the tapped view is not passed on.
        target.startChatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_chat, "field 'continueChat' and method 'continueClick'");
    target.continueChat = Utils.castView(view, R.id.continue_chat, "field 'continueChat'", TextView.class);
    continueChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClick(p0);
      }
    });
    target.makefriendbgV = Utils.findRequiredViewAsType(source, R.id.makefriendbg, "field 'makefriendbgV'", FrescoImageView.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.viewstub, "field 'viewStub'", ViewStub.class);
    target.leidaV = Utils.findRequiredViewAsType(source, R.id.leida, "field 'leidaV'", ViewGroup.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'textView'", TextView.class);
    // From here on, views are bound only for their click handler; the activity has no field for
    // them, so they live only in this class's private fields.
    view = Utils.findRequiredView(source, R.id.beckoning, "method 'beckoningClick'");
    beckoningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beckoningClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wode, "method 'wodeClick'");
    wodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dislike, "method 'dislikeClick'");
    dislikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dislikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.like, "method 'likeClick'");
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hi, "method 'hiClick'");
    hiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hiClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_beckoning, "method 'lookBeckoningClick'");
    lookBeckoningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookBeckoningClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_again, "method 'lookAgainClick'");
    lookAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookAgainClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled listener
    // views with a less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields drops its references to the view hierarchy; any code in the
    // activity that touches these fields after unbind gets null.
    target.recyclerV = null;
    target.radarImageView = null;
    target.leiboImg = null;
    target.loadingPager = null;
    target.titleView = null;
    target.titleView1 = null;
    target.bottom = null;
    target.bottom1 = null;
    target.head = null;
    target.perfectInfo = null;
    target.perfectInfo1 = null;
    target.defaultPage = null;
    target.pairSuccess = null;
    target.leftHead = null;
    target.rightHead = null;
    target.pairSuccessText = null;
    target.pairSuccessImg = null;
    target.pairSuccessLike = null;
    target.startChat = null;
    target.continueChat = null;
    target.makefriendbgV = null;
    target.viewStub = null;
    target.leidaV = null;
    target.textView = null;

    // Listeners are removed before each reference is dropped, because each anonymous listener
    // captures target and would keep the activity reachable from a view that outlives it.
    perfectInfoView.setOnClickListener(null);
    perfectInfoView = null;
    startChatView.setOnClickListener(null);
    startChatView = null;
    continueChatView.setOnClickListener(null);
    continueChatView = null;
    beckoningView.setOnClickListener(null);
    beckoningView = null;
    wodeView.setOnClickListener(null);
    wodeView = null;
    dislikeView.setOnClickListener(null);
    dislikeView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    hiView.setOnClickListener(null);
    hiView = null;
    lookBeckoningView.setOnClickListener(null);
    lookBeckoningView = null;
    lookAgainView.setOnClickListener(null);
    lookAgainView = null;

    // Setting target to null last marks the binding as cleared for the guard at the top of this
    // method.
    this.target = null;
  }
}
