/*
 * Attaches a debounced click listener from the more view to moreClick on a UserHintLoginDataView.
 * No fields are bound, and unbind removes the listener and throws if it is called a second time.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserHintLoginDataView_ViewBinding<T extends UserHintLoginDataView> implements Unbinder {
    protected T target;

    private View moreView;
    @UiThread
    public UserHintLoginDataView_ViewBinding(final T target, View source) {
        this.target = target;
        // The view is required even though only its click handler is bound, so a layout without it
        // fails here.
        moreView = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.moreClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        moreView.setOnClickListener(null);
        moreView = null;

        this.target = null;
    }
}
