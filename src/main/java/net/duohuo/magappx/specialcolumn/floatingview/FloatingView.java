package net.duohuo.magappx.specialcolumn.floatingview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * The small floating mark of the column audio that plays: it stands in a corner of the screen it
 * was attached to. get() is null while no audio plays.
 */
public class FloatingView {
    private static FloatingView instance;
    private ImageView view;

    public static FloatingView get() {
        return instance;
    }

    /**
     * Shows the mark on activity.
     */
    public static void attach(final Activity activity) {
        detach();
        instance = new FloatingView();
        instance.view = new ImageView(activity);
        instance.view.setImageResource(R.drawable.paycolumn_audio_float);
        int size = IUtil.dip2px(activity, 48);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.RIGHT | Gravity.BOTTOM);
        lp.setMargins(0, 0, size / 3, size * 2);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(instance.view, lp);
    }

    public static void detach() {
        if (instance != null && instance.view.getParent() != null) {
            ((ViewGroup) instance.view.getParent()).removeView(instance.view);
        }
        instance = null;
    }

    public View getView() {
        return view;
    }
}
