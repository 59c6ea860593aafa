/*
 * Fills the head, name and content fields from required views. It wires the agree and delete views
 * to agreeClick and deleteClick through debounced listeners, keeping both views so unbind can
 * detach them. unbind clears the three fields, both listeners and the target; a second call
 * throws.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ChatApplicationDataView_ViewBinding<T extends ChatApplicationDataView> implements Unbinder {
  protected T target;

  private View agreeView;

  private View deleteView;

  @UiThread
  public ChatApplicationDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    // A required lookup throws with a message naming the method when the layout lacks the id, so
    // the item layout must contain both agree and delete views.
    view = Utils.findRequiredView(source, R.id.agree, "method 'agreeClick'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'deleteClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.headV = null;
    target.nameV = null;
    target.contentV = null;

    // Listeners are removed before the references are dropped, so a late tap cannot reach the
    // unbound data view.
    agreeView.setOnClickListener(null);
    agreeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    this.target = null;
  }
}
