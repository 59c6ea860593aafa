/*
 * Butter Knife binding for SearchPositionActivity. The constructor finds the list, the content
 * field, the clear button, the back icon and the search button in the source view. It stores them
 * on the target's fields and wires them to onTextChanged, onClear, cancelClick and searchClick.
 * Each wired view is kept in a private field so that unbind can detach its listener and null the
 * target's fields. A second unbind throws IllegalStateException.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class SearchPositionActivity_ViewBinding<T extends SearchPositionActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the content field and its watcher so that unbind can remove that exact watcher.
   */
  private View view2131231259;

  private TextWatcher view2131231259TW;

  private View view2131232672;

  private View view2131231709;

  private View view2131232665;

  @UiThread
  public SearchPositionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the view, naming the field or method in the
    // message.
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
    // The content id comes from the core library's R, while the other ids come from the app's R.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", EditText.class);
    view2131231259 = view;
    // Only onTextChanged forwards, and with no arguments; the activity reads the text back from
    // contentV itself.
    view2131231259TW = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231259TW);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232672 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so onClear does not
    // run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancelClick'");
    view2131231709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    // Pressing the search button and the keyboard's search action both end in the same
    // searchClick.
    view = Utils.findRequiredView(source, R.id.search, "method 'searchClick'");
    view2131232665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target marks bindings already cleared, so unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listV = null;
    target.contentV = null;
    target.searchClearV = null;

    ((TextView) view2131231259).removeTextChangedListener(view2131231259TW);
    view2131231259TW = null;
    view2131231259 = null;
    // Each click listener is detached before its reference is dropped, so the views no longer call
    // back into the activity.
    view2131232672.setOnClickListener(null);
    view2131232672 = null;
    view2131231709.setOnClickListener(null);
    view2131231709 = null;
    view2131232665.setOnClickListener(null);
    view2131232665 = null;

    this.target = null;
  }
}
