package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds MemberListActivity's views, its two tab click targets and two colour resources into the
 * activity's fields.
 */
public class MemberListActivity_ViewBinding<T extends MemberListActivity> implements Unbinder {
    protected T target;

    private View view2131232160;

    private View view2131232158;

    @UiThread
    public MemberListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
        target.newestRegister = Utils.findRequiredViewAsType(source, R.id.nearby_left, "field 'newestRegister'", TextView.class);
        target.lastActive = Utils.findRequiredViewAsType(source, R.id.nearby_right, "field 'lastActive'", TextView.class);
        target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
        // Plain View fields need no cast, so they use findRequiredView rather than the typed
        // lookup.
        target.paddingViews = Utils.findRequiredView(source, R.id.padding_views, "field 'paddingViews'");
        target.listLineLeft = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeft'");
        target.listLineRight = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRight'");
        // Taps go to nearby_people and nearby_dynamic. These are separate from the nearby_left and
        // nearby_right TextViews that carry the labels.
        view2131232160 = Utils.findRequiredView(source, R.id.nearby_people, "method 'newestRegisterClick'");
        view2131232160.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.newestRegisterClick();
            }
        });
        view2131232158 = Utils.findRequiredView(source, R.id.nearby_dynamic, "method 'lastActiveClick'");
        view2131232158.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lastActiveClick();
            }
        });

        // Colours are resolved against the source view's context theme once, at bind time. A later
        // theme change does not update the stored ints.
        final Context context = source.getContext();
        final Resources res = context.getResources();
        final Resources.Theme theme = context.getTheme();
        target.grey_dark = ContextCompat.getColor(context, R.color.grey_dark);
        target.grey_shallow = ContextCompat.getColor(context, R.color.grey_shallow);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbind may run only once. A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Only view references are cleared. The colour ints hold no references.
        target.listView = null;
        target.newestRegister = null;
        target.lastActive = null;
        target.stub = null;
        target.paddingViews = null;
        target.listLineLeft = null;
        target.listLineRight = null;

        // Listeners are detached first so the views no longer reach the activity.
        view2131232160.setOnClickListener(null);
        view2131232160 = null;
        view2131232158.setOnClickListener(null);
        view2131232158 = null;

        this.target = null;
    }
}
