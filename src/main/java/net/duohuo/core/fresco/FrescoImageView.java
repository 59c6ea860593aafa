package net.duohuo.core.fresco;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * An image view that loads a URL (or a local file) through Fresco, showing a placeholder drawable
 * or colour until the image arrives, optionally as a circle or with round corners.
 */
public class FrescoImageView extends SimpleDraweeView {
    private ControllerListener controllerListener;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadView(String url, int defRes) {
        loadView(url, defRes, false);
    }

    /**
     * circle: show the image as a circle.
     */
    public void loadView(String url, int defRes, boolean circle) {
        if (defRes != 0) {
            getHierarchy().setPlaceholderImage(defRes);
            getHierarchy().setFailureImage(defRes);
        }
        if (circle) {
            asCircle();
        }
        Uri uri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
        setController(Fresco.newDraweeControllerBuilder()
                .setOldController(getController())
                .setControllerListener(controllerListener)
                .setAutoPlayAnimations(true)
                .setUri(uri)
                .build());
    }

    public void loadCircleView(String url, int defRes, boolean circle) {
        loadView(url, defRes, true);
    }

    public void loadLocalImage(String path, int defRes) {
        loadView(TextUtils.isEmpty(path) ? null : Uri.fromFile(new java.io.File(path)).toString(), defRes);
    }

    public void setControllerListener(ControllerListener listener) {
        this.controllerListener = listener;
    }

    public void setWidthAndHeight(int width, int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, height);
        }
        lp.width = width;
        lp.height = height;
        setLayoutParams(lp);
    }

    public void asCircle() {
        getHierarchy().setRoundingParams(RoundingParams.asCircle());
    }

    /**
     * Round corners of the given radius in pixels.
     */
    public void asCircle(int radius) {
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }

    /**
     * A circle with a thin border of the given colour.
     */
    public void setCircle(int borderColor) {
        getHierarchy().setRoundingParams(RoundingParams.asCircle().setBorder(borderColor, 2));
    }
}
