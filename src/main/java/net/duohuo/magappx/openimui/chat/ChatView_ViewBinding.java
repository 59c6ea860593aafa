/*
 * Connects a ChatView to the views inside a given root view. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the target. For views that
 * react to input, it also installs a listener that forwards to the target's handler methods. Those
 * views are kept in private fields so that unbind() can detach the listeners later. The
 * constructor must run on the UI thread before any target code reads the fields, and unbind() may
 * run only once; after it, the target's bound fields are null again.
 */
package net.duohuo.magappx.openimui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.audio.AudioRecorderButton;
import net.duohuo.magappx.chat.view.MsgEditText;
import net.duohuo.magappx.common.view.FaceLayout;

/**
 * The target is held as T, so its fields and handler methods are reached without casts.
 */
public class ChatView_ViewBinding<T extends ChatView> implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() treats null here as a sign it was already
   * called, and throws.
   */
  protected T target;

  /**
   * Each private *View field keeps the raw view that received a listener. unbind() nulls the
   * target's fields first, so it needs these separate references to clear the listeners.
   */
  private View chatBottomVoiceView;

  private View chatMoreView;

  private View chatBottomSendView;

  private View chatFaceView;

  private View chatBottomTypeView;

  private View menuGvView;

  private View groupAnnouncementCloseView;

  private View groupAnnouncementLayoutView;

  private View chatMessageView;

  private View atMsgView;

  private View sendGoodsView;

  @UiThread
  public ChatView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout missing any of these
    // ids fails at bind time instead of leaving a null field. The string names the field and
    // handler for that error message.
    view = Utils.findRequiredView(source, R.id.chat_bottom_voice, "field 'chatBottomVoice' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so a layout that declares this id
    // with another widget type fails here.
    target.chatBottomVoice = Utils.castView(view, R.id.chat_bottom_voice, "field 'chatBottomVoice'", ImageView.class);
    chatBottomVoiceView = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // being handled, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Five buttons share this single onClick(View) handler, so the target must tell them apart
        // by the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // get no listener, so nothing is kept here for unbind().
    target.chatInputFrame = Utils.findRequiredViewAsType(source, R.id.chat_input_frame, "field 'chatInputFrame'", MsgEditText.class);
    view = Utils.findRequiredView(source, R.id.chat_more, "field 'chatMore' and method 'onClick'");
    target.chatMore = Utils.castView(view, R.id.chat_more, "field 'chatMore'", ImageView.class);
    chatMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_bottom_send, "field 'chatBottomSend' and method 'onClick'");
    target.chatBottomSend = Utils.castView(view, R.id.chat_bottom_send, "field 'chatBottomSend'", TextView.class);
    chatBottomSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chatMainRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_main_recyclerView, "field 'chatMainRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.chat_face, "field 'chatFace' and method 'onClick'");
    target.chatFace = Utils.castView(view, R.id.chat_face, "field 'chatFace'", ImageView.class);
    chatFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chatBtnRecorder = Utils.findRequiredViewAsType(source, R.id.chat_btn_recorder, "field 'chatBtnRecorder'", AudioRecorderButton.class);
    view = Utils.findRequiredView(source, R.id.chat_bottom_type, "field 'chatBottomType' and method 'onClick'");
    target.chatBottomType = Utils.castView(view, R.id.chat_bottom_type, "field 'chatBottomType'", ImageView.class);
    chatBottomTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The menu grid takes an item-click listener instead of a click listener, so unbind() must
    // clear it with setOnItemClickListener.
    view = Utils.findRequiredView(source, R.id.menu_gv, "field 'menuGv' and method 'onItemClick'");
    target.menuGv = Utils.castView(view, R.id.menu_gv, "field 'menuGv'", GridView.class);
    menuGvView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position, the third argument, reaches the target. The adapter view, item view
        // and row id are dropped, so onItemClick must map the position to its own menu data.
        target.onItemClick(p2);
      }
    });
    // gvLl, titleMore, atMsgView and sendGoodsLayut are stored as plain View, so no type check is
    // made for them.
    target.gvLl = Utils.findRequiredView(source, R.id.gv_ll, "field 'gvLl'");
    target.chatMainRefresh = Utils.findRequiredViewAsType(source, R.id.chat_main_refresh, "field 'chatMainRefresh'", SwipeRefreshLayout.class);
    target.activityChat = Utils.findRequiredViewAsType(source, R.id.activity_chat, "field 'activityChat'", LinearLayout.class);
    target.chatLlBottom = Utils.findRequiredViewAsType(source, R.id.chat_ll_bottom, "field 'chatLlBottom'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.facelayout = Utils.findRequiredViewAsType(source, R.id.facelayout, "field 'facelayout'", FaceLayout.class);
    view = Utils.findRequiredView(source, R.id.group_announcement_close, "field 'groupAnnouncementClose' and method 'onCloseClick'");
    target.groupAnnouncementClose = Utils.castView(view, R.id.group_announcement_close, "field 'groupAnnouncementClose'", ImageView.class);
    groupAnnouncementCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onCloseClick and onLayoutClick take no arguments, so the clicked view is not passed on
        // to them.
        target.onCloseClick();
      }
    });
    target.groupAnnouncementContent = Utils.findRequiredViewAsType(source, R.id.group_announcement_content, "field 'groupAnnouncementContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_announcement_layout, "field 'groupAnnouncementLayout' and method 'onLayoutClick'");
    target.groupAnnouncementLayout = Utils.castView(view, R.id.group_announcement_layout, "field 'groupAnnouncementLayout'", LinearLayout.class);
    groupAnnouncementLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutClick();
      }
    });
    target.chatMessageTv = Utils.findRequiredViewAsType(source, R.id.chat_message_tv, "field 'chatMessageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chat_message, "field 'chatMessage' and method 'unReadMsgClick'");
    target.chatMessage = Utils.castView(view, R.id.chat_message, "field 'chatMessage'", LinearLayout.class);
    chatMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // unReadMsgClick and sendGoods receive the clicked view, like onClick does.
        target.unReadMsgClick(p0);
      }
    });
    // The field titleMore is bound to the id navi_action_second. Because the names differ,
    // renaming the field or the id means changing this line by hand.
    target.titleMore = Utils.findRequiredView(source, R.id.navi_action_second, "field 'titleMore'");
    view = Utils.findRequiredView(source, R.id.at_msg, "field 'atMsgView' and method 'atMsgClick'");
    // The same uncast view goes into both the target's atMsgView field and this binder's private
    // field of the same name.
    target.atMsgView = view;
    atMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.atMsgClick();
      }
    });
    target.atUser = Utils.findRequiredViewAsType(source, R.id.at_user, "field 'atUser'", TextView.class);
    target.sendGoodsLayut = Utils.findRequiredView(source, R.id.send_goods_layout, "field 'sendGoodsLayut'");
    view = Utils.findRequiredView(source, R.id.send_goods, "field 'sendGoodsV' and method 'sendGoods'");
    target.sendGoodsV = Utils.castView(view, R.id.send_goods, "field 'sendGoodsV'", TextView.class);
    sendGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendGoods(p0);
      }
    });
    // remarkNameV is the last lookup. A missing id anywhere above throws before the binding is
    // complete.
    target.remarkNameV = Utils.findRequiredViewAsType(source, R.id.remark_name, "field 'remarkNameV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so that the null check and every clear below use one
    // reference.
    T target = this.target;
    // A second call ends here, because the final step below sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields drops its references to the views, so any target code that runs
    // after unbind() sees null.
    target.chatBottomVoice = null;
    target.chatInputFrame = null;
    target.chatMore = null;
    target.chatBottomSend = null;
    target.chatMainRecyclerView = null;
    target.chatFace = null;
    target.chatBtnRecorder = null;
    target.chatBottomType = null;
    target.menuGv = null;
    target.gvLl = null;
    target.chatMainRefresh = null;
    target.activityChat = null;
    target.chatLlBottom = null;
    target.rootLayout = null;
    target.facelayout = null;
    target.groupAnnouncementClose = null;
    target.groupAnnouncementContent = null;
    target.groupAnnouncementLayout = null;
    target.chatMessageTv = null;
    target.chatMessage = null;
    target.titleMore = null;
    target.atMsgView = null;
    target.atUser = null;
    target.sendGoodsLayut = null;
    target.sendGoodsV = null;
    target.remarkNameV = null;

    // The retained views hold anonymous listeners that capture target. Clearing them stops a view
    // that outlives the target from keeping it reachable.
    chatBottomVoiceView.setOnClickListener(null);
    chatBottomVoiceView = null;
    chatMoreView.setOnClickListener(null);
    chatMoreView = null;
    chatBottomSendView.setOnClickListener(null);
    chatBottomSendView = null;
    chatFaceView.setOnClickListener(null);
    chatFaceView = null;
    chatBottomTypeView.setOnClickListener(null);
    chatBottomTypeView = null;
    ((AdapterView<?>) menuGvView).setOnItemClickListener(null);
    // The grid's item-click listener needs the AdapterView cast above, because View itself has no
    // setOnItemClickListener.
    menuGvView = null;
    groupAnnouncementCloseView.setOnClickListener(null);
    groupAnnouncementCloseView = null;
    groupAnnouncementLayoutView.setOnClickListener(null);
    groupAnnouncementLayoutView = null;
    chatMessageView.setOnClickListener(null);
    chatMessageView = null;
    atMsgView.setOnClickListener(null);
    atMsgView = null;
    sendGoodsView.setOnClickListener(null);
    sendGoodsView = null;

    // Marks the binder as spent, so any later unbind() call throws at the check above.
    this.target = null;
  }
}
