/*
 * Connects VideoTranscodeActivity's annotated fields and click handlers to views found in a source
 * view tree, and clears them on unbind. Each view that gets a click listener is also kept in a
 * private field, so unbind can detach that listener later. Fields are filled with findRequiredView
 * or findRequiredViewAsType, which throw when an id is missing or the view has the wrong type.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoTranscodeActivity_ViewBinding<T extends VideoTranscodeActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeat call is detected.
     */
    protected T target;

    private View view2131233244;

    private View view2131232496;

    private View view2131233261;

    private View view2131231248;

    @UiThread
    public VideoTranscodeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Every id looked up here must be in the layout, or binding throws at construction.
        target.navigatorBarV = Utils.findRequiredView(source, R.id.navigator_bar, "field 'navigatorBarV'");
        target.naviBackTextV = Utils.findRequiredView(source, R.id.navi_back_text, "field 'naviBackTextV'");
        target.iconNaviBackV = Utils.findRequiredViewAsType(source, R.id.icon_navi_back, "field 'iconNaviBackV'", ImageView.class);
        View view;
        // video_play is bound both as the videoPlayV field and as the click target for
        // videoPlayClick; castView checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.video_play, "field 'videoPlayV' and method 'videoPlayClick'");
        target.videoPlayV = Utils.castView(view, R.id.video_play, "field 'videoPlayV'", ImageView.class);
        view2131233244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.videoPlayClick();
            }
        });
        target.naviLineV = Utils.findRequiredView(source, R.id.navi_line, "field 'naviLineV'");
        // Clicks call radioButton_maleClick, which sets the checked state by hand from the
        // activity's own flag.
        view = Utils.findRequiredView(source, R.id.radioButton_male, "field 'radioButton' and method 'radioButton_maleClick'");
        target.radioButton = Utils.castView(view, R.id.radioButton_male, "field 'radioButton'", RadioButton.class);
        view2131232496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.radioButton_maleClick();
            }
        });
        target.mPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreview'", VideoView.class);
        target.previewVideoImgV = Utils.findRequiredViewAsType(source, R.id.preview_video_img, "field 'previewVideoImgV'", ImageView.class);
        // video_trim and complete are bound for clicks only; the target has no fields for them.
        view = Utils.findRequiredView(source, R.id.video_trim, "method 'video_trimClick'");
        view2131233261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.video_trimClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.complete, "method 'completeClick'");
        view2131231248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.completeClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the target's fields stops the activity holding on to views after unbind.
        target.navigatorBarV = null;
        target.naviBackTextV = null;
        target.iconNaviBackV = null;
        target.videoPlayV = null;
        target.naviLineV = null;
        target.radioButton = null;
        target.mPreview = null;
        target.previewVideoImgV = null;

        // Each listener is detached from the exact view it was set on, then that reference is
        // dropped.
        view2131233244.setOnClickListener(null);
        view2131233244 = null;
        view2131232496.setOnClickListener(null);
        view2131232496 = null;
        view2131233261.setOnClickListener(null);
        view2131233261 = null;
        view2131231248.setOnClickListener(null);
        view2131231248 = null;

        // Cleared last, so a second unbind call hits the guard at the top.
        this.target = null;
    }
}
