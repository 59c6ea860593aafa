/*
 * Connects RecommendHotBaskDataView's list field to the RecyclerView in the row's view, and clears
 * the field again on unbind.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds the row's list for RecommendHotBaskDataView.
 */
public class RecommendHotBaskDataView_ViewBinding<T extends RecommendHotBaskDataView> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendHotBaskDataView_ViewBinding(T target, View source) {
    this.target = target;

    // Looks up R.id.recyclerview as a RecyclerView; if the view is missing, the lookup fails with
    // an error that names mRecyclerview.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping both references lets the view and the target be released; target is cleared last so
    // the once-only check holds.
    target.mRecyclerview = null;

    this.target = null;
  }
}
