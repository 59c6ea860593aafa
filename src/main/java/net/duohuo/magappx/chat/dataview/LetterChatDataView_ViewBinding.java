/*
 * Binds the four views of a LetterChatDataView's layout into its fields. There are no clicks to
 * hook, so unbind only nulls those fields and the target. A call to unbind after the bindings are
 * cleared throws.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class LetterChatDataView_ViewBinding<T extends LetterChatDataView> implements Unbinder {
  protected T target;

  @UiThread
  public LetterChatDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws at once if any id is missing or its view has another type, so bindView can count on
    // all four fields being set.
    target.itemV = Utils.findRequiredViewAsType(source, R.id.item, "field 'itemV'", LinearLayout.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.itemV = null;
    target.headV = null;
    target.contentV = null;
    target.timeV = null;

    // Nulling target marks the bindings as cleared, which is what the check at the top of unbind
    // tests.
    this.target = null;
  }
}
