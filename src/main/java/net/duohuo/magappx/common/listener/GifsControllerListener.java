package net.duohuo.magappx.common.listener;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.support.v4.content.ContextCompat;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

/**
 * Puts the gif badge over an image view once the image it shows turns out to be animated, and
 * takes it off for a still one.
 */
public class GifsControllerListener extends BaseControllerListener<Object> {
    private final SimpleDraweeView draweeView;
    private final Context context;

    public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
        this.draweeView = draweeView;
        this.context = context;
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        if (animatable != null) {
            draweeView.getHierarchy().setControllerOverlay(ContextCompat.getDrawable(context, R.drawable.gif));
        } else {
            draweeView.getHierarchy().setControllerOverlay(null);
        }
    }
}
