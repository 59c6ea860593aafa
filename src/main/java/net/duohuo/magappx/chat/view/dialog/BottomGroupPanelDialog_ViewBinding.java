/*
 * Connects BottomGroupPanelDialog to its layout. The constructor looks up each required view in
 * the source view, stores it in the dialog's fields, routes clicks on the four panel entries to
 * onClick and routes clicks on the remove entry to removeGroupClick. unbind undoes all of this and
 * may be called only once; a second call throws IllegalStateException.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class BottomGroupPanelDialog_ViewBinding<T extends BottomGroupPanelDialog> implements Unbinder {
    /**
     * Dialog whose fields are filled. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * The clickable views are kept here so unbind can clear their listeners. The remove entry is
     * held only in this class, since the dialog has no field for it.
     */
    private View view2131232268;
    private View view2131232264;
    private View view2131232265;
    private View view2131232269;
    private View view2131232555;

    @UiThread
    public BottomGroupPanelDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is missing from the layout,
        // and castView checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.panel_homepage, "field 'panelHomepage' and method 'onClick'");
        target.panelHomepage = Utils.castView(view, R.id.panel_homepage, "field 'panelHomepage'", TextView.class);
        view2131232268 = view;
        // DebouncingOnClickListener ignores clicks that follow the first too closely, so a quick
        // double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'panelAddBlack' and method 'onClick'");
        target.panelAddBlack = Utils.castView(view, R.id.panel_addBlack, "field 'panelAddBlack'", TextView.class);
        view2131232264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.panel_cancel, "field 'panelCancel' and method 'onClick'");
        target.panelCancel = Utils.castView(view, R.id.panel_cancel, "field 'panelCancel'", TextView.class);
        view2131232265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // popLayout and groupAddBlack are bound without click listeners.
        target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.panel_removeBlack, "field 'panelRemoveBlack' and method 'onClick'");
        target.panelRemoveBlack = Utils.castView(view, R.id.panel_removeBlack, "field 'panelRemoveBlack'", TextView.class);
        view2131232269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.groupAddBlack = Utils.findRequiredViewAsType(source, R.id.group_add_black, "field 'groupAddBlack'", RelativeLayout.class);
        // The remove entry needs only a click handler, so its view is not cast or stored in the
        // dialog.
        view2131232555 = Utils.findRequiredView(source, R.id.remove_group, "method 'removeGroupClick'");
        view2131232555.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.removeGroupClick();
            }
        });
    }

    @Override
    @CallSuper

    public void unbind() {
        // The target is read once; if it is null, the bindings were already cleared.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // The dialog's view fields are nulled so they no longer hold the bound views.
        target.panelHomepage = null;
        target.panelAddBlack = null;
        target.panelCancel = null;
        target.popLayout = null;
        target.panelRemoveBlack = null;
        target.groupAddBlack = null;

        // Each listener is removed so the view stops referencing the dialog, and then the stored
        // view is dropped.
        view2131232268.setOnClickListener(null);
        view2131232268 = null;
        view2131232264.setOnClickListener(null);
        view2131232264 = null;
        view2131232265.setOnClickListener(null);
        view2131232265 = null;
        view2131232269.setOnClickListener(null);
        view2131232269 = null;
        view2131232555.setOnClickListener(null);
        view2131232555 = null;

        // Clearing the target makes any later unbind call throw.
        this.target = null;
    }
}
