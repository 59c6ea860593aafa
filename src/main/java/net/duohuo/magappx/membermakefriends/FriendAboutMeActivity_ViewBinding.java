/*
 * Binds FriendAboutMeActivity's edit text and tips view, and a TextWatcher sends every text change
 * of the edit text to onTextChange. The watcher is kept in a field so unbind can remove that same
 * instance. unbind then clears the activity's fields and throws if it is called a second time.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendAboutMeActivity_ViewBinding<T extends FriendAboutMeActivity> implements Unbinder {
  protected T target;

  private View view2131231415;

  private TextWatcher view2131231415TextWatcher;

  @UiThread
  public FriendAboutMeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_text, "field 'editTextV' and method 'onTextChange'");
    target.editTextV = Utils.castView(view, R.id.edit_text, "field 'editTextV'", EditText.class);
    view2131231415 = view;
    // Only onTextChanged forwards the event. The before and after callbacks are empty, and the
    // change arguments are not passed on.
    view2131231415TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231415TextWatcher);
    target.tipsV = Utils.findRequiredView(source, R.id.tips, "field 'tipsV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editTextV = null;
    target.tipsV = null;

    ((TextView) view2131231415).removeTextChangedListener(view2131231415TextWatcher);
    view2131231415TextWatcher = null;
    view2131231415 = null;

    this.target = null;
  }
}
