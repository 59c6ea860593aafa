/*
 * Butter Knife binding for CommentApplaudView. The constructor looks up each view in the source
 * layout, stores it in the target's fields, wires debounced click listeners that call back into
 * the target, and then reads the hint string. Each clickable view is also kept here so that unbind
 * can remove its listener. unbind clears the target's fields and these listeners, and may run only
 * once per binding.
 */
package net.duohuo.magappx.common.comp.comment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentApplaudView_ViewBinding<T extends CommentApplaudView> implements Unbinder {

    protected T target;
    /**
     * The four click views are held only so that unbind can detach their listeners.
     */
    private View pageClickView;
    private View applaudsIconClickView;
    private View iconShareClickView;
    private View shareClickView;

    @UiThread
    public CommentApplaudView_ViewBinding(final T target, View source) {
        this.target = target;

        // A required lookup fails at bind time when the layout lacks the id; the error message
        // names the field.
        target.commentV = Utils.findRequiredViewAsType(source, R.id.comment, "field 'commentV'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.page, "field 'pageV' and method 'onClick'");
        target.pageV = Utils.castView(view, R.id.page, "field 'pageV'", TextView.class);
        pageClickView = view;
        // The debouncing listener ignores repeated clicks that arrive before the main thread
        // re-enables it after the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The applaud icon is both a field and the trigger for setApplaudIconVClick, so one lookup
        // serves both.
        view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'setApplaudIconVClick'");
        target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
        applaudsIconClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setApplaudIconVClick(view);
            }
        });
        // page and icon_share both call target.onClick, which can tell them apart by the view
        // passed in.
        view = Utils.findRequiredView(source, R.id.icon_share, "field 'iconShareV' and method 'onClick'");
        target.iconShareV = Utils.castView(view, R.id.icon_share, "field 'iconShareV'", ImageView.class);
        iconShareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        
        target.pageIcon = Utils.findRequiredViewAsType(source, R.id.page_icon, "field 'pageIcon'", ImageView.class);
        target.applaudCount = Utils.findRequiredViewAsType(source, R.id.zan_number, "field 'applaudCount'", TextView.class);
        target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_number, "field 'commentCount'", TextView.class);
        target.shareIconRedV = Utils.findRequiredViewAsType(source, R.id.share_icon_red, "field 'shareIconRedV'", ImageView.class);
        // share_icon is needed only for its click and has no field on the target.
        view = Utils.findRequiredView(source, R.id.share_icon, "method 'onShare'");
        shareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onShare();
            }
        });

        Resources res = source.getResources();
        // The string is read once here, so a later locale change shows only after the view is
        // bound again.
        target.contentHint = res.getString(R.string.content_bottom_comment);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.commentV = null;
        target.pageV = null;
        target.applaudsIconV = null;
        target.iconShareV = null;
        
        target.pageIcon = null;
        target.applaudCount = null;
        target.commentCount = null;
        target.shareIconRedV = null;

        // Removing the listeners stops the views from holding references to the target after
        // unbinding.
        pageClickView.setOnClickListener(null);
        pageClickView = null;
        applaudsIconClickView.setOnClickListener(null);
        applaudsIconClickView = null;
        iconShareClickView.setOnClickListener(null);
        iconShareClickView = null;
        shareClickView.setOnClickListener(null);
        shareClickView = null;

        // Clearing the target marks this binding as used up.
        this.target = null;
    }
}
