/*
 * Wires the views of the video row layout into ShowCircleVideoDataView's fields and routes four
 * click areas to its handlers. The constructor looks up each required view, assigns single views,
 * pairs slot views into two-element arrays and installs click listeners; unbind reverses all of
 * this. The four clickable views are kept in private fields so unbind can detach their listeners.
 * An instance can be unbound once, and a second unbind throws.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowCircleVideoDataView_ViewBinding<T extends ShowCircleVideoDataView> implements Unbinder {
    /**
     * The data view receiving the bindings. It becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    protected T target;

    /**
     * Clickable views kept only for unbind; they are not exposed on the target.
     */
    private View headView;
    private View headTwoView;
    private View applaudboxView;
    private View applaudboxTwoView;

    @UiThread
    public ShowCircleVideoDataView_ViewBinding(final T target, View source) {
        this.target = target;

        target.bigPicListTwoV = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV'");
        headView = Utils.findRequiredView(source, R.id.headView, "method 'headClick'");
        // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
        // current click, so a fast double tap calls the handler once.
        headView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.headClick();
            }
        });
        // Taps on the second column go to the handler that passes slot 1.
        headTwoView = Utils.findRequiredView(source, R.id.headView_two, "method 'headTwoClick'");
        headTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.headTwoClick();
            }
        });
        applaudboxView = Utils.findRequiredView(source, R.id.applaudbox, "method 'applaudboxClick'");
        applaudboxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.applaudboxClick();
            }
        });
        applaudboxTwoView = Utils.findRequiredView(source, R.id.applaudbox_two, "method 'applaudboxTwoClick'");
        applaudboxTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.applaudboxTwoClick();
            }
        });
        // arrayOf keeps argument order, so the first id becomes slot 0 and the second slot 1.
        // Swapping them would show a slot's data in the other column.
        target.picVs = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.covermap, "field 'picVs'", FrescoImageView.class),
                Utils.findRequiredViewAsType(source, R.id.covermap_two, "field 'picVs'", FrescoImageView.class));
        target.picNumberVs = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'picNumberVs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.pic_number_two, "field 'picNumberVs'", TextView.class));
        target.headVs = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.head, "field 'headVs'", FrescoImageView.class),
                Utils.findRequiredViewAsType(source, R.id.head_two, "field 'headVs'", FrescoImageView.class));
        target.userNameVs = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameVs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.user_name_two, "field 'userNameVs'", TextView.class));
        target.applaudiconVs = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconVs'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.applaudicon_two, "field 'applaudiconVs'", ImageView.class));
        target.applaudsCountVs = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountVs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.applauds_count_two, "field 'applaudsCountVs'", TextView.class));
        target.des = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.des2, "field 'des'", TextView.class));
        target.headTag = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class),
                Utils.findRequiredViewAsType(source, R.id.head_tag_two, "field 'headTag'", FrescoImageView.class));
        target.iconPlays = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlays'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlays'", ImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local first lets the null check reject a second unbind before any field
        // is touched.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulls every bound field so the data view no longer holds the layout's views.
        target.bigPicListTwoV = null;
        target.picVs = null;
        target.picNumberVs = null;
        target.headVs = null;
        target.userNameVs = null;
        target.applaudiconVs = null;
        target.applaudsCountVs = null;
        target.des = null;
        target.headTag = null;
        target.iconPlays = null;

        // Each listener is detached before its reference is dropped, so the layout views stop
        // calling into the target.
        headView.setOnClickListener(null);
        headView = null;
        headTwoView.setOnClickListener(null);
        headTwoView = null;
        applaudboxView.setOnClickListener(null);
        applaudboxView = null;
        applaudboxTwoView.setOnClickListener(null);
        applaudboxTwoView = null;

        this.target = null;
    }
}
