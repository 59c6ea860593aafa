/*
 * Sends taps on IndexSearchDataViewTop's browse-record box to browseRecordBoxClick through a
 * debounced listener. The view has no bound fields, so unbind only removes that listener and
 * clears the target.
 */
package net.duohuo.magappx.more.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class IndexSearchDataViewTop_ViewBinding<T extends IndexSearchDataViewTop> implements Unbinder {
    protected T target;
    /**
     * Held only so unbind can remove the click listener from this view.
     */
    private View browseRecordBoxView;

    @UiThread
    public IndexSearchDataViewTop_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.browse_record_box, "method 'browseRecordBoxClick'");
        browseRecordBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.browseRecordBoxClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // After a completed unbind the target is null, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        browseRecordBoxView.setOnClickListener(null);
        browseRecordBoxView = null;

        // Cleared last, which arms the check above for any later call.
        this.target = null;
    }
}
