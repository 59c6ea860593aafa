/*
 * Wires a TopicItemDataView to its layout: the constructor finds four views under source, stores
 * them in the target's fields, and gives the root view a debounced click that calls
 * target.onClick. unbind reverses this by clearing the fields and the listener, and works only
 * once; a second call throws.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class TopicItemDataView_ViewBinding<T extends TopicItemDataView> implements Unbinder {
    protected T target;

    private View rootView;

    @UiThread
    public TopicItemDataView_ViewBinding(final T target, View source) {
        this.target = target;

        // Icon, info and root ids come from the core library's R, while name and openParticipation
        // come from the app's R. Each lookup throws if its view is missing or has another type,
        // naming the field in the message.
        target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
        target.infoV = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoV'", TextView.class);
        target.openPartivipationV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.openParticipation, "field 'openPartivipationV'", TextView.class);
        rootView = Utils.findRequiredView(source, R.id.root, "method 'onClick'");
        // The debouncing listener filters out quick repeat taps, so a burst of taps reaches
        // onClick once.
        rootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Stops a second unbind, since target has already been cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.iconV = null;
        target.nameV = null;
        target.infoV = null;
        target.openPartivipationV = null;

        // Removing the listener also drops the listener's hold on the target.
        rootView.setOnClickListener(null);
        rootView = null;

        this.target = null;
    }
}
