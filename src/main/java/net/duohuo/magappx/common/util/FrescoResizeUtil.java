package net.duohuo.magappx.common.util;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Loads a picture of unknown shape (an icon, a badge) into a view of fixed height, whose width then
 * follows the picture's width to height ratio.
 */
public class FrescoResizeUtil {
    public static void loadPic(final SimpleDraweeView view, String url) {
        view.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setUri(TextUtils.isEmpty(url) ? null : Uri.parse(url))
                .setAutoPlayAnimations(true)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo info, Animatable animatable) {
                        if (info != null && info.getHeight() > 0) {
                            view.setAspectRatio((float) info.getWidth() / info.getHeight());
                        }
                    }
                })
                .build());
    }
}
