/*
 * Butter Knife binding for CommentView. It attaches a debounced click listener to picuploadlayout
 * that passes the tapped view to picupLoadLayoutCilck, and unbind removes that listener again.
 */
package net.duohuo.magappx.common.comp.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentView_ViewBinding<T extends CommentView> implements Unbinder {

    protected T target;
    private View picupLoadLayoutView;

    @UiThread
    public CommentView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        
        // The view is required, so binding fails when the layout has no picuploadlayout. No field
        // is set, because the target only needs the click.
        view = Utils.findRequiredView(source, R.id.picuploadlayout, "method 'picupLoadLayoutCilck'");
        picupLoadLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.picupLoadLayoutCilck(view);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind works once; a second call finds the target cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        picupLoadLayoutView.setOnClickListener(null);
        picupLoadLayoutView = null;

        this.target = null;
    }
}
