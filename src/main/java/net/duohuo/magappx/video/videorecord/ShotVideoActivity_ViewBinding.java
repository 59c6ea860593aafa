package net.duohuo.magappx.video.videorecord;

import android.content.Context;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;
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
import net.duohuo.magappx.common.view.SectionProgressBar;
import net.duohuo.magappx.video.videorecord.view.CircleProgressBar;
import net.duohuo.magappx.video.videorecord.view.FocusIndicator;

/**
 * Binds the views of the shot-video screen into fields of the target activity and wires their
 * click handlers; unbind() reverses both. One instance serves one target and can be unbound only
 * once.
 */
public class ShotVideoActivity_ViewBinding<T extends ShotVideoActivity> implements Unbinder {
    protected T target;

    /**
     * Every view that gets a click listener is kept here, even when the target has no field for
     * it, so that unbind() can detach the listener again.
     */
    private View view2131231333;
    private View view2131231498;
    private View view2131231249;
    private View view2131230951;
    private View view2131230952;
    private View view2131231473;
    private View view2131231477;
    private View view2131231203;
    private View view2131233253;
    private View view2131231844;
    private View view2131231287;
    private View view2131231288;
    private View view2131232626;
    private View view2131232841;
    private View view2131232778;
    private View view2131232179;
    private View view2131231459;
    private View view2131232839;

    /**
     * Must run on the main thread because it reads and changes views. Any id missing from the
     * layout makes findRequiredView throw, with the quoted field or method name in the message, so
     * layout and bindings must change together.
     */
    @UiThread
    public ShotVideoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.delete_video, "field 'mDeleteBtn' and method 'deleteVideoClick'");
        target.mDeleteBtn = view;
        view2131231333 = view;
        // The anonymous listeners hold the constructor's final target, not this.target, so the
        // activity stays reachable from its views until unbind() clears each listener.
        // ButterKnife's debouncing listener shares one flag across all such listeners, so a second
        // click on any bound view is dropped until the first has been dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteVideoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.flash_lamp, "field 'mSwitchFlashBtn' and method 'onClickSwitchFlash'");
        target.mSwitchFlashBtn = view;
        view2131231498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSwitchFlash(p0);
            }
        });
        target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", GLSurfaceView.class);
        target.mSectionProgressBar = Utils.findRequiredViewAsType(source, R.id.record_progressbar, "field 'mSectionProgressBar'", SectionProgressBar.class);
        target.rlbuttonV = Utils.findRequiredView(source, R.id.video_camera_slider, "field 'rlbuttonV'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.video_camera_progress, "field 'progressBar'", CircleProgressBar.class);
        view = Utils.findRequiredView(source, R.id.concat, "field 'mConcatBtn' and method 'concatClick'");
        // castView throws if the found view is not an ImageView, unlike the plain View fields
        // above, which accept any type.
        target.mConcatBtn = Utils.castView(view, R.id.concat, "field 'mConcatBtn'", ImageView.class);
        view2131231249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.concatClick();
            }
        });
        target.shotTimeV = Utils.findRequiredViewAsType(source, R.id.shot_time, "field 'shotTimeV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.beauty_icon, "field 'beautyIconV' and method 'onClickBeauty'");
        target.beautyIconV = Utils.castView(view, R.id.beauty_icon, "field 'beautyIconV'", ImageView.class);
        view2131230951 = view;
        // The icon and the text both call onClickBeauty with the clicked view, so the handler must
        // work for either one as its argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBeauty(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.beauty_text, "field 'beautyTextV' and method 'onClickBeauty'");
        target.beautyTextV = Utils.castView(view, R.id.beauty_text, "field 'beautyTextV'", TextView.class);
        view2131230952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBeauty(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_icon, "field 'filterIconV' and method 'onClickFilter'");
        target.filterIconV = Utils.castView(view, R.id.filter_icon, "field 'filterIconV'", ImageView.class);
        view2131231473 = view;
        // The filter icon and text share onClickFilter in the same way as the beauty pair.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFilter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_text, "field 'filterTextV' and method 'onClickFilter'");
        target.filterTextV = Utils.castView(view, R.id.filter_text, "field 'filterTextV'", TextView.class);
        view2131231477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFilter(p0);
            }
        });
        target.mFocusIndicator = Utils.findRequiredViewAsType(source, R.id.focus_indicator, "field 'mFocusIndicator'", FocusIndicator.class);
        target.allSpeedV = Utils.findRequiredView(source, R.id.ll_speed, "field 'allSpeedV'");
        target.superSlowSpeedV = Utils.findRequiredViewAsType(source, R.id.super_slow_speed_text, "field 'superSlowSpeedV'", TextView.class);
        target.slowSpeedV = Utils.findRequiredViewAsType(source, R.id.slow_speed_text, "field 'slowSpeedV'", TextView.class);
        target.normalSpeedV = Utils.findRequiredViewAsType(source, R.id.normal_speed_text, "field 'normalSpeedV'", TextView.class);
        target.fastSlowSpeedV = Utils.findRequiredViewAsType(source, R.id.fast_speed_text, "field 'fastSlowSpeedV'", TextView.class);
        target.superfastSlowSpeedV = Utils.findRequiredViewAsType(source, R.id.super_fast_speed_text, "field 'superfastSlowSpeedV'", TextView.class);
        target.bgViewWhite = Utils.findRequiredView(source, R.id.bg_view_white, "field 'bgViewWhite'");
        view = Utils.findRequiredView(source, R.id.close, "field 'closev' and method 'closeClick'");
        target.closev = view;
        view2131231203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeClick();
            }
        });
        target.topItemV = Utils.findRequiredView(source, R.id.top_item, "field 'topItemV'");
        target.rightItemV = Utils.findRequiredView(source, R.id.right_item, "field 'rightItemV'");
        target.bottomItemV = Utils.findRequiredView(source, R.id.bottom_item, "field 'bottomItemV'");
        target.topItemRightV = Utils.findRequiredView(source, R.id.top_item_right, "field 'topItemRightV'");
        view = Utils.findRequiredView(source, R.id.video_shot_icon_suspend, "field 'videoShotIconSuspendV' and method 'videoShotIconSuspendClick'");
        target.videoShotIconSuspendV = view;
        view2131233253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.videoShotIconSuspendClick();
            }
        });
        target.videoShotIconV = Utils.findRequiredViewAsType(source, R.id.video_shot_icon, "field 'videoShotIconV'", ImageView.class);
        target.countDownImgV = Utils.findRequiredViewAsType(source, R.id.count_down_img, "field 'countDownImgV'", ImageView.class);
        target.timeviewV = Utils.findRequiredView(source, R.id.time_view, "field 'timeviewV'");
        // This id is resolved through net.duohuo.core.R rather than the app's R, so the time view
        // must carry the id declared in that package.
        target.countDowntimeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'countDowntimeV'", TextView.class);
        target.videoCameraTip = Utils.findRequiredViewAsType(source, R.id.video_camera_tip, "field 'videoCameraTip'", TextView.class);
        target.countDownTextV = Utils.findRequiredViewAsType(source, R.id.count_down_text, "field 'countDownTextV'", TextView.class);
        target.flashLampTextV = Utils.findRequiredViewAsType(source, R.id.flash_lamp_text, "field 'flashLampTextV'", TextView.class);
        target.rotateTextV = Utils.findRequiredViewAsType(source, R.id.rotate_text, "field 'rotateTextV'", TextView.class);
        target.rlView = Utils.findRequiredView(source, R.id.rl_button, "field 'rlView'");
        target.countDownViewV = Utils.findRequiredView(source, R.id.count_down_view, "field 'countDownViewV'");
        view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhotoV' and method 'ivPhotoClick'");
        target.ivPhotoV = view;
        view2131231844 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivPhotoClick();
            }
        });
        // The next several views are bound for clicks only. The target gets no field for them; the
        // reference here exists just for unbind().
        view = Utils.findRequiredView(source, R.id.count_down, "method 'countDownClick'");
        view2131231287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.countDownClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.count_down_btn_view, "method 'countDownViewClick'");
        view2131231288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.countDownViewClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rotate, "method 'onClickSwitchCamera'");
        view2131232626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSwitchCamera(p0);
            }
        });
        // All five speed views route to onSpeedClicked with the clicked view. The handler has to
        // tell them apart by the view, so adding a speed needs both a binding here and a case
        // there.
        view = Utils.findRequiredView(source, R.id.super_slow_speed, "method 'onSpeedClicked'");
        view2131232841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpeedClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.slow_speed, "method 'onSpeedClicked'");
        view2131232778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpeedClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.normal_speed, "method 'onSpeedClicked'");
        view2131232179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpeedClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fast_speed, "method 'onSpeedClicked'");
        view2131231459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpeedClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.super_fast_speed, "method 'onSpeedClicked'");
        view2131232839 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpeedClicked(p0);
            }
        });

        // The colours are read last, through the view's context and theme. They are plain ints,
        // which is why unbind() does not reset them.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        target.white = ContextCompat.getColor(context, R.color.white);
        target.short_red = ContextCompat.getColor(context, R.color.short_red);
    }

    /**
     * Subclasses that override this must call super, or the target fields and listeners stay
     * bound.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // this.target doubles as the bound flag. A second call, or a call after the constructor
        // failed part-way, throws here instead of failing later on a null view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears every view field on the activity so it no longer holds views after unbind. Fields
        // of click-only views are not listed because the target has none.
        target.mDeleteBtn = null;
        target.mSwitchFlashBtn = null;
        target.preview = null;
        target.mSectionProgressBar = null;
        target.rlbuttonV = null;
        target.progressBar = null;
        target.mConcatBtn = null;
        target.shotTimeV = null;
        target.beautyIconV = null;
        target.beautyTextV = null;
        target.filterIconV = null;
        target.filterTextV = null;
        target.mFocusIndicator = null;
        target.allSpeedV = null;
        target.superSlowSpeedV = null;
        target.slowSpeedV = null;
        target.normalSpeedV = null;
        target.fastSlowSpeedV = null;
        target.superfastSlowSpeedV = null;
        target.bgViewWhite = null;
        target.closev = null;
        target.topItemV = null;
        target.rightItemV = null;
        target.bottomItemV = null;
        target.topItemRightV = null;
        target.videoShotIconSuspendV = null;
        target.videoShotIconV = null;
        target.countDownImgV = null;
        target.timeviewV = null;
        target.countDowntimeV = null;
        target.videoCameraTip = null;
        target.countDownTextV = null;
        target.flashLampTextV = null;
        target.rotateTextV = null;
        target.rlView = null;
        target.countDownViewV = null;
        target.ivPhotoV = null;

        // Removing each listener drops the views' hold on the activity; nulling the field lets
        // this binding release the view. Each field is non-null here because the constructor
        // either set it or threw.
        view2131231333.setOnClickListener(null);
        view2131231333 = null;
        view2131231498.setOnClickListener(null);
        view2131231498 = null;
        view2131231249.setOnClickListener(null);
        view2131231249 = null;
        view2131230951.setOnClickListener(null);
        view2131230951 = null;
        view2131230952.setOnClickListener(null);
        view2131230952 = null;
        view2131231473.setOnClickListener(null);
        view2131231473 = null;
        view2131231477.setOnClickListener(null);
        view2131231477 = null;
        view2131231203.setOnClickListener(null);
        view2131231203 = null;
        view2131233253.setOnClickListener(null);
        view2131233253 = null;
        view2131231844.setOnClickListener(null);
        view2131231844 = null;
        view2131231287.setOnClickListener(null);
        view2131231287 = null;
        view2131231288.setOnClickListener(null);
        view2131231288 = null;
        view2131232626.setOnClickListener(null);
        view2131232626 = null;
        view2131232841.setOnClickListener(null);
        view2131232841 = null;
        view2131232778.setOnClickListener(null);
        view2131232778 = null;
        view2131232179.setOnClickListener(null);
        view2131232179 = null;
        view2131231459.setOnClickListener(null);
        view2131231459 = null;
        view2131232839.setOnClickListener(null);
        view2131232839 = null;

        // Cleared last, so the guard above reads as bound until all fields and listeners are
        // released.
        this.target = null;
    }
}
