/*
 * Sets ChatApplyActivity's listSlideView from the source view when constructed and clears it on
 * unbind. Construction fails when the layout has no R.id.listSlideView of type ListSlideView.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.view.ListSlideView;

public class ChatApplyActivity_ViewBinding<T extends ChatApplyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChatApplyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listSlideView = Utils.findRequiredViewAsType(source, R.id.listSlideView, "field 'listSlideView'", ListSlideView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listSlideView = null;

    // Clearing target is what makes a second unbind throw.
    this.target = null;
  }
}
