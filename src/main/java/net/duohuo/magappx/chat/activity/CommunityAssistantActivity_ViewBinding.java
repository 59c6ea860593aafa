/*
 * Binds CommunityAssistantActivity's chat screen views with ButterKnife. It fills fields for the
 * message list, the refresh layout, the input bar, the face panel and the custom menu areas. It
 * also wires clicks: two views share bottomLayoutClick, send, more and face have their own
 * handlers, and the menu grid forwards item positions. Finally it resolves two colours and a
 * string from the source context into the activity. unbind reverses the view side: it nulls the
 * view fields and detaches every listener it set, and a second call throws.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.view.CustomMenuView;
import net.duohuo.magappx.common.view.FaceLayout;

public class CommunityAssistantActivity_ViewBinding<T extends CommunityAssistantActivity> implements Unbinder {
  protected T target;

  /**
   * Each private View field is kept only so unbind can detach the listener set on it.
   */
  private View chatLLBottomView;

  private View chatBottomSendView;

  private View chatMoreView;

  private View bottomMenuLayoutView;

  private View menuGvView;

  private View chatFaceView;

  @UiThread
  public CommunityAssistantActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.chatMainRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_main_recyclerView, "field 'chatMainRecyclerView'", RecyclerView.class);
    target.chatMainRefresh = Utils.findRequiredViewAsType(source, R.id.chat_main_refresh, "field 'chatMainRefresh'", SwipeRefreshLayout.class);
    // Fetched as a plain View because the field is declared View. The same view is both stored on
    // the target and given a listener.
    view = Utils.findRequiredView(source, R.id.chat_ll_bottom, "field 'chatLLBottomV' and method 'bottomLayoutClick'");
    target.chatLLBottomV = view;
    chatLLBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because bottomLayoutClick also serves
        // bottom_menu_layout, so the handler can tell the two apart.
        target.bottomLayoutClick(p0);
      }
    });
    target.facelayout = Utils.findRequiredViewAsType(source, R.id.facelayout, "field 'facelayout'", FaceLayout.class);
    target.mailChatEt = Utils.findRequiredViewAsType(source, R.id.mail_chat_et, "field 'mailChatEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chat_bottom_send, "field 'chatBottomSend' and method 'onSendClick'");
    // castView checks the type after the lookup. The view was first taken as a plain View so it
    // could be kept for unbinding.
    target.chatBottomSend = Utils.castView(view, R.id.chat_bottom_send, "field 'chatBottomSend'", TextView.class);
    chatBottomSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_more, "field 'chatMoreV' and method 'onChatMoreClick'");
    target.chatMoreV = Utils.castView(view, R.id.chat_more, "field 'chatMoreV'", ImageView.class);
    chatMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatMoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_menu_layout, "field 'bottomMenuLayoutV' and method 'bottomLayoutClick'");
    target.bottomMenuLayoutV = view;
    bottomMenuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomLayoutClick(p0);
      }
    });
    // These are plain View fields with no listener, so they get no type check and need no unbind
    // bookkeeping.
    target.leftkeyboardV = Utils.findRequiredView(source, R.id.leftkeyboard, "field 'leftkeyboardV'");
    target.leftlistV = Utils.findRequiredView(source, R.id.leftlist, "field 'leftlistV'");
    target.customlayoutV = Utils.findRequiredViewAsType(source, R.id.customlayout, "field 'customlayoutV'", CustomMenuView.class);
    target.gvLl = Utils.findRequiredView(source, R.id.gv_ll, "field 'gvLl'");
    view = Utils.findRequiredView(source, R.id.menu_gv, "field 'menuGv' and method 'onItemClick'");
    target.menuGv = Utils.castView(view, R.id.menu_gv, "field 'menuGv'", GridView.class);
    menuGvView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_face, "field 'chatFaceV' and method 'onFaceClick'");
    target.chatFaceV = Utils.castView(view, R.id.chat_face, "field 'chatFaceV'", ImageView.class);
    chatFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaceClick();
      }
    });
    // The colours are resolved against the context's theme, so themed colour resources come out as
    // the theme defines them.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_bg = Utils.getColor(res, theme, R.color.grey_bg);
    target.grey_light_deep = Utils.getColor(res, theme, R.color.grey_light_deep);
    // The navigator_bg resource is stored as its string value, not as a colour.
    target.navigatorbgStr = res.getString(R.string.navigator_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only view fields are cleared. grey_bg, grey_light_deep and navigatorbgStr hold plain values
    // and stay set.
    target.chatMainRecyclerView = null;
    target.chatMainRefresh = null;
    target.chatLLBottomV = null;
    target.facelayout = null;
    target.mailChatEt = null;
    target.chatBottomSend = null;
    target.chatMoreV = null;
    target.bottomMenuLayoutV = null;
    target.leftkeyboardV = null;
    target.leftlistV = null;
    target.customlayoutV = null;
    target.gvLl = null;
    target.menuGv = null;
    target.chatFaceV = null;

    chatLLBottomView.setOnClickListener(null);
    chatLLBottomView = null;
    chatBottomSendView.setOnClickListener(null);
    chatBottomSendView = null;
    chatMoreView.setOnClickListener(null);
    chatMoreView = null;
    bottomMenuLayoutView.setOnClickListener(null);
    bottomMenuLayoutView = null;
    ((AdapterView<?>) menuGvView).setOnItemClickListener(null);
    menuGvView = null;
    chatFaceView.setOnClickListener(null);
    chatFaceView = null;

    this.target = null;
  }
}
