/*
 * Binds the list, label and empty-box stub of LabelSearchUserActivity from a source view and sends
 * clicks on the search and screen views to screenClick. unbind undoes all of it. Each required
 * lookup throws when its id is absent, so the layout must already be set when the constructor
 * runs.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class LabelSearchUserActivity_ViewBinding<T extends LabelSearchUserActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listener from the search view.
     */
    private View view2131232665;

    private View view2131232648;

    @UiThread
    public LabelSearchUserActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
        target.labelV = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelV'", TextView.class);
        target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
        view2131232665 = Utils.findRequiredView(source, R.id.search, "method 'screenClick'");
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a double tap calls screenClick once.
        view2131232665.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.screenClick();
            }
        });
        view2131232648 = Utils.findRequiredView(source, R.id.screen, "method 'screenClick'");
        view2131232648.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.screenClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one ends by setting target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listview = null;
        target.labelV = null;
        target.stub = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
        view2131232665.setOnClickListener(null);
        view2131232665 = null;
        view2131232648.setOnClickListener(null);
        view2131232648 = null;

        this.target = null;
    }
}
