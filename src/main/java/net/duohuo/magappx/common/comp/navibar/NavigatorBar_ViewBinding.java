/*
 * Butter Knife binding for NavigatorBar. The constructor assigns each of the bar's views from the
 * source to the target and treats four ids as optional. It also attaches debounced listeners, so
 * tapping back calls finish and tapping the bar calls naviBarClick. unbind nulls those fields,
 * detaches both listeners and may run only once.
 */
package net.duohuo.magappx.common.comp.navibar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class NavigatorBar_ViewBinding<T extends NavigatorBar> implements Unbinder {

    protected T target;

    /**
     * Kept only so that unbind can detach the two listeners.
     */
    private View naviBackClickView;
    private View naviBarClickView;

    @UiThread
    public NavigatorBar_ViewBinding(final T target, View source) {
        this.target = target;

        View view;

        target.naviBackTextV = Utils.findRequiredViewAsType(source, R.id.navi_back_text, "field 'naviBackTextV'", TextView.class);
        // The back container is both a field and the finish trigger; binding fails when the layout
        // has no navi_back.
        view = Utils.findRequiredView(source, R.id.navi_back, "field 'naviBackV' and method 'finish'");
        target.naviBackV = Utils.castView(view, R.id.navi_back, "field 'naviBackV'", LinearLayout.class);
        naviBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.finish();
            }
        });

        target.naviTitleV = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'naviTitleV'", TextView.class);
        target.naviActionV = Utils.findRequiredViewAsType(source, R.id.navi_action, "field 'naviActionV'", ImageView.class);
        // An optional lookup yields null when the id is absent, so these four fields may be null
        // after binding, while the required ones never are.
        target.naviActionSecondV = Utils.findOptionalViewAsType(source, R.id.navi_action_second, "field 'naviActionSecondV'", ImageView.class);
        target.naviActionThirdV = Utils.findOptionalViewAsType(source, R.id.navi_action_third, "field 'naviActionThirdV'", ImageView.class);
        target.naviActionTextV = Utils.findOptionalViewAsType(source, R.id.navi_action_text, "field 'naviActionTextV'", TextView.class);
        // navi_bar is required here, and its view both fills naviBarV and receives the
        // scroll-to-top tap.
        view = Utils.findRequiredView(source, R.id.navi_bar, "method 'naviBarClick'");
        target.naviBarV = Utils.castView(view, R.id.navi_bar, "field 'naviBarV'", RelativeLayout.class);
        naviBarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.naviBarClick();
            }
        });

        target.naviTitleMoreV = Utils.findOptionalViewAsType(source, R.id.navi_title_more, "field 'naviTitleMoreV'", ImageView.class);
        // The outer container that NavigatorBar colors and adds child views to.
        target.navigatorBar = Utils.findRequiredView(source, R.id.navigator_bar, "field 'navigatorBar'");
        target.iconNaviBackV = Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'iconNaviBackV'", ImageView.class);
        target.lineV = Utils.findRequiredView(source, R.id.navi_line, "field 'lineV'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.naviBackTextV = null;
        target.naviBackV = null;
        target.naviTitleV = null;
        target.naviActionV = null;
        target.naviActionSecondV = null;
        target.naviActionThirdV = null;
        target.naviActionTextV = null;
        target.naviBarV = null;
        target.naviTitleMoreV = null;
        target.navigatorBar = null;
        target.iconNaviBackV = null;
        target.lineV = null;

        // Removing the listeners drops the views' references back to the target.
        naviBackClickView.setOnClickListener(null);
        naviBackClickView = null;
        naviBarClickView.setOnClickListener(null);
        naviBarClickView = null;

        this.target = null;
    }

}
