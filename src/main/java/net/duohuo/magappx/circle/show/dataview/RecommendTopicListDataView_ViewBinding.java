/*
 * Looks up RecommendTopicListDataView's views by id in the source view and assigns them to its
 * fields. This includes three-element arrays for the topic icons, play marks and their layouts. It
 * also sends row clicks to target.onClick. unbind clears those fields and the click listener. A
 * second unbind throws, because the first one set target to null.
 */
package net.duohuo.magappx.circle.show.dataview;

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

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class RecommendTopicListDataView_ViewBinding<T extends RecommendTopicListDataView> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null here is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * Kept only so unbind can detach its click listener.
     */
    private View itemView;

    @UiThread
    public RecommendTopicListDataView_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is of another type. The
        // quoted text names the field in that error.
        target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
        target.picCountV = Utils.findRequiredViewAsType(source, R.id.pic_count, "field 'picCountV'", TextView.class);
        target.participationCountV = Utils.findRequiredViewAsType(source, R.id.participation_count, "field 'participationCountV'", TextView.class);
        target.openPartivipationV = Utils.findRequiredViewAsType(source, R.id.openParticipation, "field 'openPartivipationV'", TextView.class);
        target.picLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'picLayout'", LinearLayout.class);
        itemView = Utils.findRequiredView(source, R.id.item_view, "method 'onClick'");
        // DebouncingOnClickListener ignores a click that follows another one too closely, so a
        // quick double tap calls onClick once.
        itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // Array order follows the numbered ids: index 0 is icon_topic1 and index 2 is icon_topic3.
        // The two arrays below follow the same order.
        target.iconTopics = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.icon_topic1, "field 'iconTopics'", FrescoImageView.class),
                Utils.findRequiredViewAsType(source, R.id.icon_topic2, "field 'iconTopics'", FrescoImageView.class),
                Utils.findRequiredViewAsType(source, R.id.icon_topic3, "field 'iconTopics'", FrescoImageView.class));
        target.picLayoutSinglePlays = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play1, "field 'picLayoutSinglePlays'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play2, "field 'picLayoutSinglePlays'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play3, "field 'picLayoutSinglePlays'", ImageView.class));
        target.layouts = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layouts'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layouts'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layouts'", RelativeLayout.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second call, which would otherwise act on cleared fields.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.nameV = null;
        target.picCountV = null;
        target.participationCountV = null;
        target.openPartivipationV = null;
        target.picLayout = null;
        target.iconTopics = null;
        target.picLayoutSinglePlays = null;
        target.layouts = null;

        // Detaching the listener breaks its reference to target, so the data view is no longer
        // held through the row's click handler.
        itemView.setOnClickListener(null);
        itemView = null;

        this.target = null;
    }
}
