/*
 * Connects a VideoSearchDataView to its inflated view tree. The constructor looks up each
 * annotated id in the source view, stores the result in the matching field of the target and wires
 * the row's click to layoutClick; unbind reverses all of this. Binding must happen before the
 * target touches its view fields. unbind may run only once, because a second call finds target
 * null and throws.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class VideoSearchDataView_ViewBinding<T extends VideoSearchDataView> implements Unbinder {
    protected T target;

    private View layoutClickView;

    @UiThread
    public VideoSearchDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has a different
        // type, so a layout mismatch fails at bind time rather than later.
        target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
        target.videoPicBoxv = Utils.findRequiredViewAsType(source, R.id.video_pic_box, "field 'videoPicBoxv'", ViewGroup.class);
        target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
        target.videoTimeV = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTimeV'", TextView.class);
        target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
        target.sourceV = Utils.findRequiredViewAsType(source, R.id.source, "field 'sourceV'", TextView.class);
        target.viewBoxV = Utils.findRequiredViewAsType(source, R.id.view_box, "field 'viewBoxV'", ViewGroup.class);
        // The clickable row is kept in layoutClickView only so that unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.item, "method 'layoutClick'");
        layoutClickView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not open the
        // link twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because target was cleared at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.swipeMenuLayoutV = null;
        target.videoPicBoxv = null;
        target.picV = null;
        target.videoTimeV = null;
        target.titleV = null;
        target.sourceV = null;
        target.viewBoxV = null;

        // Removing the listener drops the anonymous class's captured reference to target, so the
        // row view no longer keeps the data view reachable.
        layoutClickView.setOnClickListener(null);
        layoutClickView = null;

        this.target = null;
    }
}
