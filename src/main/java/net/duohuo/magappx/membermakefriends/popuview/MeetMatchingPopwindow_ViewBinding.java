/*
 * Binds MeetMatchingPopwindow's picture, pair box and message field from the inflated source. It
 * routes the send button to pairSendMsgClick and the continue button to ontinuePairClick. Every
 * lookup is required, so a missing id or a view of the wrong class fails during binding with the
 * quoted name. unbind clears the three fields and both listeners, and it can run only once.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class MeetMatchingPopwindow_ViewBinding<T extends MeetMatchingPopwindow> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can reach the send and continue buttons and detach their listeners.
   */
  private View view2131232258;

  private View view2131232208;

  @UiThread
  public MeetMatchingPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pair_pic, "field 'pairPicV'");
    target.pairPicV = Utils.castView(view, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV'");
    target.pairBoxV = view;
    view = Utils.findRequiredView(source, R.id.pair_edit_text, "field 'pairEditTextV'");
    target.pairEditTextV = Utils.castView(view, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    view2131232258 = view;
    // Debouncing keeps a fast double tap from sending the same text twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairSendMsgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ontinue_pair, "method 'ontinuePairClick'");
    view2131232208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontinuePairClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pairPicV = null;
    target.pairBoxV = null;
    target.pairEditTextV = null;

    // Detaching the listeners stops the buttons from calling into the popup.
    view2131232258.setOnClickListener(null);
    view2131232258 = null;
    view2131232208.setOnClickListener(null);
    view2131232208 = null;

    this.target = null;
  }
}
