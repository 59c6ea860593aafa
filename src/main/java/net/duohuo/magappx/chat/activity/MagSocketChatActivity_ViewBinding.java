/*
 * Connects MagSocketChatActivity to its layout. The constructor stores the input field and the
 * chat list in the activity's fields. It also finds seven clickable views, each wired through a
 * DebouncingOnClickListener to its own no-argument method on the activity (video, image, send,
 * share, clear-all, at-message and refresh-ok). Each clickable view is kept in a private field so
 * unbind can remove its listener. unbind then nulls everything and drops the target, and calling
 * it again throws IllegalStateException.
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
import net.duohuo.magapp.chat.view.MagChatListView;

public class MagSocketChatActivity_ViewBinding<T extends MagSocketChatActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the seven view fields holds one click source for the lifetime of the binding. They are
   * needed only so unbind can detach the listeners.
   */
  private View view2131233208;

  private View view2131231736;

  private View view2131232700;

  private View view2131232725;

  private View view2131231184;

  private View view2131230900;

  private View view2131232543;

  @UiThread
  public MagSocketChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.etInputV = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInputV'", EditText.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagChatListView.class);
    view = Utils.findRequiredView(source, R.id.video, "method 'onVideo'");
    view2131233208 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on the video button calls
    // onVideo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideo();
      }
    });
    // This id comes from the core library's R class, not the app's, so the layout must use that
    // library's image id.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.image, "method 'onImage'");
    view2131231736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage();
      }
    });
    // Send clicks go to sendMessage with no arguments, so the activity reads the text itself.
    view = Utils.findRequiredView(source, R.id.send, "method 'sendMessage'");
    view2131232700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareClick, "method 'shareClick'");
    view2131232725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_all, "method 'onNotify'");
    view2131231184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotify();
      }
    });
    view = Utils.findRequiredView(source, R.id.at_message, "method 'onAtMessage'");
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAtMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshok, "method 'onrefreshOk'");
    view2131232543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrefreshOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etInputV = null;
    target.listV = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity after unbinding.
    view2131233208.setOnClickListener(null);
    view2131233208 = null;
    view2131231736.setOnClickListener(null);
    view2131231736 = null;
    view2131232700.setOnClickListener(null);
    view2131232700 = null;
    view2131232725.setOnClickListener(null);
    view2131232725 = null;
    view2131231184.setOnClickListener(null);
    view2131231184 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131232543.setOnClickListener(null);
    view2131232543 = null;

    this.target = null;
  }
}
