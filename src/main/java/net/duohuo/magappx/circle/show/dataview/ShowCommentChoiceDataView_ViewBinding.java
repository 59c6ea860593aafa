package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds ShowCommentChoiceDataView's views, click handlers and colours from source. unbind releases
 * the views and listeners.
 */
public class ShowCommentChoiceDataView_ViewBinding<T extends ShowCommentChoiceDataView> implements Unbinder {
    protected T target;

    private View posterView;
    private View hotLayoutView;
    private View orderLayoutView;

    @UiThread
    public ShowCommentChoiceDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The poster view is both a field and a click target. It is looked up once, cast, and kept
        // in posterView so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.poster, "field 'posterV' and method 'onSelectPoster'");
        target.posterV = Utils.castView(view, R.id.poster, "field 'posterV'", TextView.class);
        posterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectPoster();
            }
        });
        target.hotlineV = Utils.findRequiredView(source, R.id.hotline, "field 'hotlineV'");
        target.orderlineV = Utils.findRequiredView(source, R.id.orderline, "field 'orderlineV'");
        target.orderV = Utils.findRequiredViewAsType(source, R.id.order, "field 'orderV'", TextView.class);
        target.hotV = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hotV'", TextView.class);
        target.ordericonV = Utils.findRequiredViewAsType(source, R.id.ordericon, "field 'ordericonV'", ImageView.class);
        target.hoticonV = Utils.findRequiredViewAsType(source, R.id.hoticon, "field 'hoticonV'", ImageView.class);
        hotLayoutView = Utils.findRequiredView(source, R.id.hotlayout, "method 'onSelectHot'");
        hotLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectHot();
            }
        });
        orderLayoutView = Utils.findRequiredView(source, R.id.orderlayout, "method 'onSeclectOrder'");
        orderLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSeclectOrder();
            }
        });

        // Colours are resolved through the source context's theme once, at bind time. The ints do
        // not follow later theme changes.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        target.link = ContextCompat.getColor(context, R.color.link);
        target.grey_light = ContextCompat.getColor(context, R.color.grey_light);
        target.grey_dark = ContextCompat.getColor(context, R.color.grey_dark);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind twice throws, because target is nulled at the end.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.posterV = null;
        target.hotlineV = null;
        target.orderlineV = null;
        target.orderV = null;
        target.hotV = null;
        target.ordericonV = null;
        target.hoticonV = null;

        // Colour ints are plain values and need no clearing; only view references and listeners
        // are released.
        posterView.setOnClickListener(null);
        posterView = null;
        hotLayoutView.setOnClickListener(null);
        hotLayoutView = null;
        orderLayoutView.setOnClickListener(null);
        orderLayoutView = null;

        this.target = null;
    }
}
