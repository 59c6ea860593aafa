/*
 * Binds HotSearchHistoryDataView's flow layout field and sends taps on the close box to cleanClick
 * through a debounced listener. unbind undoes both and clears target, so the binding can be
 * released only once.
 */
package net.duohuo.magappx.more.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SimpleFlowLayout;

public class HotSearchHistoryDataView_ViewBinding<T extends HotSearchHistoryDataView> implements Unbinder {
    protected T target;
    /**
     * Kept only so unbind can take off the click listener it installed on the close box.
     */
    private View closeBoxView;

    @UiThread
    public HotSearchHistoryDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", SimpleFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.close_box, "method 'cleanClick'");
        closeBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cleanClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of
        // dereferencing the cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.topicFlowLayoutV = null;

        closeBoxView.setOnClickListener(null);
        closeBoxView = null;

        // Clearing the target last is what makes any later unbind call hit the check above.
        this.target = null;
    }
}
