/*
 * Connects a MeetPairSuccessActivity to its layout. The constructor fills the activity's three
 * @BindView fields and wires debounced click listeners on the send-message and continue-pair views
 * to pairSendMsgClick and ontinuePairClick. unbind() nulls the fields, removes both listeners and
 * drops the target. It is valid once after construction, and a repeat throws
 * IllegalStateException.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class MeetPairSuccessActivity_ViewBinding<T extends MeetPairSuccessActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * These two fields hold the click-target views, which have no activity field, so unbind can
   * detach their listeners.
   */
  private View view2131232258;

  private View view2131232208;

  @UiThread
  public MeetPairSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.pairBoxV = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV'");
    target.pairEditTextV = Utils.findRequiredViewAsType(source, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    target.pairPicV = Utils.findRequiredViewAsType(source, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    View view;
    // The debounced listener drops a second tap until the first has been handled, so one message
    // send runs per tap burst.
    view = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    view2131232258 = view;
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

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, since the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pairBoxV = null;
    target.pairEditTextV = null;
    target.pairPicV = null;

    // The listeners are detached before the references are dropped. Each anonymous listener holds
    // target and would otherwise keep the activity reachable from its view.
    view2131232258.setOnClickListener(null);
    view2131232258 = null;
    view2131232208.setOnClickListener(null);
    view2131232208 = null;

    this.target = null;
  }
}
