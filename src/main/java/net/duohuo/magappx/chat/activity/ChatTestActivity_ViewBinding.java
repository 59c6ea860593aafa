/*
 * Binds ChatTestActivity to its layout with ButterKnife. It fills the three EditText fields and
 * attaches debouncing click listeners that forward eight buttons to the activity's handler
 * methods. Each clickable view is also kept in a private field so that unbind can detach its
 * listener. After unbind the activity's fields and this binder's references are all null, and a
 * second unbind throws.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChatTestActivity_ViewBinding<T extends ChatTestActivity> implements Unbinder {
  /**
   * Becomes null in unbind and is checked there as the "already cleared" marker.
   */
  protected T target;

  /**
   * This and the other private View fields exist only so unbind can remove each listener. The
   * activity never sees them.
   */
  private View loginView;

  private View sendView;

  private View loginoutView;

  private View extablishView;

  private View extablishGroupView;

  private View deleteAllConversationView;

  private View conversationListView;

  private View reconnectView;

  @UiThread
  public ChatTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view in turn.
    View view;
    target.useridV = Utils.findRequiredViewAsType(source, R.id.userid, "field 'useridV'", EditText.class);
    target.tokenV = Utils.findRequiredViewAsType(source, R.id.token, "field 'tokenV'", EditText.class);
    target.touseridV = Utils.findRequiredViewAsType(source, R.id.touserid, "field 'touseridV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
    loginView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been released, so a quick double tap reaches onLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onSend'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginout, "method 'onLogout'");
    loginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.extablish, "method 'onExtablish'");
    extablishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtablish();
      }
    });
    view = Utils.findRequiredView(source, R.id.extablish_group, "method 'extablishGroup'");
    extablishGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.extablishGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_all_conversation, "method 'OnDeleteAllConversation'");
    deleteAllConversationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDeleteAllConversation();
      }
    });
    view = Utils.findRequiredView(source, R.id.conversation_list, "method 'toConversationList'");
    conversationListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toConversationList();
      }
    });
    view = Utils.findRequiredView(source, R.id.reconnect, "method 'onReconnect'");
    reconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReconnect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.useridV = null;
    target.tokenV = null;
    target.touseridV = null;

    // Removing the listener breaks the view's reference to the anonymous listener, and through it
    // to the activity.
    loginView.setOnClickListener(null);
    loginView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    loginoutView.setOnClickListener(null);
    loginoutView = null;
    extablishView.setOnClickListener(null);
    extablishView = null;
    extablishGroupView.setOnClickListener(null);
    extablishGroupView = null;
    deleteAllConversationView.setOnClickListener(null);
    deleteAllConversationView = null;
    conversationListView.setOnClickListener(null);
    conversationListView = null;
    reconnectView.setOnClickListener(null);
    reconnectView = null;

    this.target = null;
  }
}
