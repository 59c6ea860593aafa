/*
 * Connects LetterChatActivity to its layout. The constructor looks up the list, the input field
 * and the send button, stores them in the activity's fields, and routes send clicks to onClick
 * through a DebouncingOnClickListener. unbind reverses this: it nulls the fields, detaches the
 * click listener and drops the target, so a second unbind throws IllegalStateException.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class LetterChatActivity_ViewBinding<T extends LetterChatActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the send button so unbind can detach its listener.
   */
  private View view2131231073;

  @UiThread
  public LetterChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mailChatLv = Utils.findRequiredViewAsType(source, R.id.mail_chat_lv, "field 'mailChatLv'", MagListView.class);
    target.mailChatEt = Utils.findRequiredViewAsType(source, R.id.mail_chat_et, "field 'mailChatEt'", EditText.class);
    // findRequiredView throws if the id is missing from the layout, using the quoted text in its
    // error message.
    view = Utils.findRequiredView(source, R.id.chat_bottom_send, "field 'chatBottomSend' and method 'onClick'");
    target.chatBottomSend = Utils.castView(view, R.id.chat_bottom_send, "field 'chatBottomSend'", TextView.class);
    view2131231073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mailChatLv = null;
    target.mailChatEt = null;
    target.chatBottomSend = null;

    view2131231073.setOnClickListener(null);
    view2131231073 = null;

    this.target = null;
  }
}
