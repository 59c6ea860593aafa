/*
 * Connects the cardRecordLayout view of MerchantHomeActivity to cardRecordLayoutClick through a
 * debouncing listener and removes that listener in unbind. If cardRecordLayout is missing from the
 * layout, the constructor throws.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class MerchantHomeActivity_ViewBinding<T extends MerchantHomeActivity> implements Unbinder {
    protected T target;

    private View view2131231041;

    @UiThread
    public MerchantHomeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        view2131231041 = Utils.findRequiredView(source, R.id.cardRecordLayout, "method 'cardRecordLayoutClick'");
        view2131231041.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cardRecordLayoutClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one ends by setting target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Detaching the listener stops taps from reaching the activity after unbinding.
        view2131231041.setOnClickListener(null);
        view2131231041 = null;

        this.target = null;
    }
}
