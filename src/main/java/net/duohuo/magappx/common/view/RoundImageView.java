package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * An image shown as a circle (the heads of the dating screens).
 */
public class RoundImageView extends FrescoImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        asCircle();
    }
}
