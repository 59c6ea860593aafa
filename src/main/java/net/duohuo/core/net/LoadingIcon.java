/*
 * Shows a view and spins it around its own centre while something loads, then stops the spin and
 * hides the view; the loading flag records which of the two calls came last.
 */
package net.duohuo.core.net;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * A view that shows and spins while something loads.
 */
public class LoadingIcon {
    private final View view;
    private boolean loading;

    public LoadingIcon(View view) {
        this.view = view;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loading() {
        loading = true;
        view.setVisibility(View.VISIBLE);
        // The pivot sits at half the view's width and height, so it turns in place: one turn every
        // 800 ms, repeated forever, at a steady speed from the linear interpolator.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }

    public void stopLoading() {
        loading = false;
        view.clearAnimation();
        view.setVisibility(View.GONE);
    }
}
