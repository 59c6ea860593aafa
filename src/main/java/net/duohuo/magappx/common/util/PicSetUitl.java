package net.duohuo.magappx.common.util;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.MajiaApplication;

/**
 * Rounds the corners of the app's pictures.
 */
public class PicSetUitl {
    /**
     * A picture in a list or a post: 4dp corners.
     */
    public static void picWithRadius(FrescoImageView pic) {
        pic.asCircle(IUtil.dip2px(pic.getContext(), 4));
    }

    /**
     * A picture of an index assembly card: the cards' corner radius.
     */
    public static void assemblyPicWithRadius(FrescoImageView pic) {
        pic.asCircle(MajiaApplication.assemblyRadius);
    }
}
