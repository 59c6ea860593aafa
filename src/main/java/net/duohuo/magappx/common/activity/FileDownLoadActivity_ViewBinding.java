/*
 * Binds FileDownLoadActivity's file name label, progress bar and open button from source, and
 * routes debounced clicks on the open button to openClick with the clicked view. unbind nulls
 * those fields, removes the listener and throws if called a second time.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FileDownLoadActivity_ViewBinding<T extends FileDownLoadActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after the activity's openV field has been
   * cleared.
   */
  private View openView;

  @UiThread
  public FileDownLoadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.fileNameV = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'fileNameV'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.down_progress, "field 'progressBar'", ProgressBar.class);
    // Throws if source has no view with the open id; the quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.open, "field 'openV' and method 'openClick'");
    target.openV = Utils.castView(view, R.id.open, "field 'openV'", TextView.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fileNameV = null;
    target.progressBar = null;
    target.openV = null;

    openView.setOnClickListener(null);
    openView = null;

    this.target = null;
  }
}
