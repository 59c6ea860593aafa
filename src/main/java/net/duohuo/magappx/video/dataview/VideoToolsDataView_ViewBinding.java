/*
 * Wires the three VideoToolsDataView buttons to their handlers. Search, history and record each
 * get a debouncing click listener that calls toSearch, toHistory or toRecode on the target. No
 * target fields are assigned; the three views are held here only so that unbind can detach the
 * listeners. unbind may run only once and throws if it is called again.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoToolsDataView_ViewBinding<T extends VideoToolsDataView> implements Unbinder {
  protected T target;

  private View searchView;

  private View historyView;

  private View recodeView;

  @UiThread
  public VideoToolsDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is absent, so the layout must contain all three buttons
    // even when the record button is hidden.
    view = Utils.findRequiredView(source, R.id.search, "method 'toSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'toHistory'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.recode, "method 'toRecode'");
    recodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each listener releases the anonymous classes that capture target.
    searchView.setOnClickListener(null);
    searchView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    recodeView.setOnClickListener(null);
    recodeView = null;

    this.target = null;
  }
}
