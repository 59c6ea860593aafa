/*
 * Connects a UserForumDataView to its inflated layout. The constructor looks up each required view
 * in the source, stores it in the target's fields, and routes clicks on the applaud box, the item
 * box and the digest control to onApplaud, friendDynamicBoxClick and onDigest. unbind reverses
 * this by clearing the fields and listeners.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserForumDataView_ViewBinding<T extends UserForumDataView> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the target's
     * fields are cleared.
     */
    private View applaudboxView;
    private View friendDynamicBoxView;
    private View digestView;
    @UiThread
    public UserForumDataView_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw if the id is absent from the layout,
        // or if the view has the wrong type. The quoted text names the field in that error.
        target.applaudiconV = Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconV'", ImageView.class);
        applaudboxView = Utils.findRequiredView(source, R.id.applaudbox, "field 'applaudboxV' and method 'onApplaud'");
        target.applaudboxV = applaudboxView;
        // Debounced listeners ignore a burst of repeated taps, so one quick double tap sends one
        // applaud request, not two.
        applaudboxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onApplaud();
            }
        });
        target.themeV = Utils.findRequiredViewAsType(source, R.id.theme, "field 'themeV'", TextView.class);
        target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
        target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
        target.commentCountV = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCountV'", TextView.class);
        target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
        friendDynamicBoxView = Utils.findRequiredView(source, R.id.friend_dynamic_box, "field 'friendDynamicBoxV' and method 'friendDynamicBoxClick'");
        target.friendDynamicBoxV = friendDynamicBoxView;
        friendDynamicBoxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.friendDynamicBoxClick();
            }
        });
        digestView = Utils.findRequiredView(source, R.id.digest, "field 'digestV' and method 'onDigest'");
        target.digestV = digestView;
        digestView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDigest();
            }
        });
        target.picBoxs = Utils.findRequiredViewAsType(source, R.id.picboxs, "field 'picBoxs'", LinearLayout.class);
        target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
        target.videoPlayV = Utils.findRequiredView(source, R.id.video_play, "field 'videoPlayV'");

    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.applaudiconV = null;
        target.applaudboxV = null;
        target.themeV = null;
        target.timeV = null;
        target.titleV = null;
        target.commentCountV = null;
        target.applaudsCountV = null;
        target.friendDynamicBoxV = null;
        target.digestV = null;

        target.picBoxs = null;
        target.picV = null;
        target.videoPlayV = null;

        // Listeners are removed so the views no longer hold references back to the data view.
        applaudboxView.setOnClickListener(null);
        applaudboxView = null;
        friendDynamicBoxView.setOnClickListener(null);
        friendDynamicBoxView = null;
        digestView.setOnClickListener(null);
        digestView = null;

        this.target = null;

    }
}
