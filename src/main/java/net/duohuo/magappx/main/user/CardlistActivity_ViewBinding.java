/*
 * Binds six views of CardlistActivity's layout into its fields and connects the two tab labels to
 * clickTextLeft and clickTextRight through debounced listeners. findRequiredViewAsType and
 * castView check each view's type against the field. Each tab label is stored in the activity and
 * also in a field here, so unbind can later remove its listener. unbind nulls all six activity
 * fields, both listeners and the target; calling it a second time throws IllegalStateException.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class CardlistActivity_ViewBinding<T extends CardlistActivity> implements Unbinder {
  protected T target;

  private View view2131232903;

  private View view2131232905;

  @UiThread
  public CardlistActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.columnLayoutV = Utils.findRequiredView(source, R.id.column_layout, "field 'columnLayoutV'");
    // The listview must be a MagListView; a missing view or a different type makes binding fail
    // with this description.
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
    view = Utils.findRequiredView(source, R.id.text_left, "field 'textLeftV' and method 'clickTextLeft'");
    // The view found once above is reused both for the typed field and for the click listener.
    target.textLeftV = Utils.castView(view, R.id.text_left, "field 'textLeftV'", TextView.class);
    view2131232903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTextLeft();
      }
    });
    target.listLineLeftV = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeftV'");
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRightV' and method 'clickTextRight'");
    target.textRightV = Utils.castView(view, R.id.text_right, "field 'textRightV'", TextView.class);
    view2131232905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTextRight();
      }
    });
    target.listLineRightV = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRightV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.columnLayoutV = null;
    target.listV = null;
    target.textLeftV = null;
    target.listLineLeftV = null;
    target.textRightV = null;
    target.listLineRightV = null;

    // Listeners are cleared through the fields kept here, because the activity's references were
    // already nulled above.
    view2131232903.setOnClickListener(null);
    view2131232903 = null;
    view2131232905.setOnClickListener(null);
    view2131232905 = null;

    this.target = null;
  }
}
