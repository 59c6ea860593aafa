/*
 * Wires a ShowCommentDetailChoiceDataView to its layout. The constructor looks up each required
 * view under source, stores it in the target's fields, hooks the order layout's tap to the
 * target's onSeclectOrder and reads three colours into the target. unbind must come after the
 * constructor and only once; it clears the view fields and the tap listener but leaves the colour
 * ints in place.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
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

public class ShowCommentDetailChoiceDataView_ViewBinding<T extends ShowCommentDetailChoiceDataView> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can take its click listener off again.
     */
    private View orderLayoutView;

    @UiThread
    public ShowCommentDetailChoiceDataView_ViewBinding(final T target, View source) {
        this.target = target;

        target.posterV = Utils.findRequiredViewAsType(source, R.id.poster, "field 'posterV'", TextView.class);
        target.hotlineV = Utils.findRequiredView(source, R.id.hotline, "field 'hotlineV'");
        target.orderlineV = Utils.findRequiredView(source, R.id.orderline, "field 'orderlineV'");
        target.orderV = Utils.findRequiredViewAsType(source, R.id.order, "field 'orderV'", TextView.class);
        target.hotV = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hotV'", TextView.class);
        target.ordericonV = Utils.findRequiredViewAsType(source, R.id.ordericon, "field 'ordericonV'", ImageView.class);
        target.hoticonV = Utils.findRequiredViewAsType(source, R.id.hoticon, "field 'hoticonV'", ImageView.class);
        target.commentHintV = Utils.findRequiredViewAsType(source, R.id.comment_hint, "field 'commentHintV'", TextView.class);
        // The description names the method this view serves, so a layout without this view fails
        // here with that name rather than at the first tap.
        orderLayoutView = Utils.findRequiredView(source, R.id.orderlayout, "method 'onSeclectOrder'");
        // Rapid repeated taps reach onSeclectOrder once rather than once each.
        orderLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSeclectOrder();
            }
        });

        // The colours are resolved through the source view's context, so they follow that
        // context's resources.
        Context context = source.getContext();
        target.link = ContextCompat.getColor(context, R.color.link);
        target.grey_light = ContextCompat.getColor(context, R.color.grey_light);
        target.grey_dark = ContextCompat.getColor(context, R.color.grey_dark);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of passing silently, because the first one nulled target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.posterV = null;
        target.hotlineV = null;
        target.orderlineV = null;
        target.orderV = null;
        target.hotV = null;
        target.ordericonV = null;
        target.hoticonV = null;
        target.commentHintV = null;

        orderLayoutView.setOnClickListener(null);
        orderLayoutView = null;

        this.target = null;
    }
}
