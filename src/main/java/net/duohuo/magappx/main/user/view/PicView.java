package net.duohuo.magappx.main.user.view;

import android.content.Context;
import android.util.AttributeSet;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * A picture shown as a circle: a head, or the badge on it.
 */
public class PicView extends FrescoImageView {
    public PicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        asCircle();
    }
}
