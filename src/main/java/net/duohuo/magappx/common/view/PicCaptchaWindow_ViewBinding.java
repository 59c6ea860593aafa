/*
 * Connects PicCaptchaWindow's views to its fields and handlers. The constructor finds each
 * required view in source and assigns it to the target. It attaches debounced click listeners to
 * next and piccode and a TextWatcher to edit. Each of those three views is kept in a field so
 * unbind can detach its listener. unbind clears the target's fields and listeners and may run only
 * once.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PicCaptchaWindow_ViewBinding<T extends PicCaptchaWindow> implements Unbinder {
  protected T target;

  /**
   * Holds the next view so unbind can remove its click listener.
   */
  private View view2131232170;

  private View view2131231406;

  /**
   * Kept so unbind can remove this exact watcher instance from the edit view.
   */
  private TextWatcher view2131231406TextWatcher;

  private View view2131232394;

  @UiThread
  public PicCaptchaWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.next, "field 'nextV' and method 'onNext'");
    target.nextV = Utils.castView(view, R.id.next, "field 'nextV'", TextView.class);
    view2131232170 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a burst of taps calls onNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'editV' and method 'onCaptchaChange'");
    target.editV = Utils.castView(view, R.id.edit, "field 'editV'", TextView.class);
    view2131231406 = view;
    view2131231406TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Runs on every text change, keeping the next button's clickability and alpha in step with
        // the input.
        target.onCaptchaChange();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231406TextWatcher);
    view = Utils.findRequiredView(source, R.id.piccode, "field 'piccodeV' and method 'onRefreshPic'");
    target.piccodeV = Utils.castView(view, R.id.piccode, "field 'piccodeV'", FrescoImageView.class);
    view2131232394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshPic();
      }
    });
    // errorV and loadingV have no handler, so no view reference is stored for them.
    target.errorV = Utils.findRequiredView(source, R.id.error, "field 'errorV'");
    target.loadingV = Utils.findRequiredView(source, R.id.loading, "field 'loadingV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws IllegalStateException rather than touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.nextV = null;
    target.editV = null;
    target.piccodeV = null;
    target.errorV = null;
    target.loadingV = null;

    // Listeners are removed before the view references are dropped, so the views can no longer
    // call into the target.
    view2131232170.setOnClickListener(null);
    view2131232170 = null;
    ((TextView) view2131231406).removeTextChangedListener(view2131231406TextWatcher);
    view2131231406TextWatcher = null;
    view2131231406 = null;
    view2131232394.setOnClickListener(null);
    view2131232394 = null;

    this.target = null;
  }
}
