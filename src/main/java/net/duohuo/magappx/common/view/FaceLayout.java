package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The panel under an input bar that the face button of a comment, post or chat screen shows and
 * hides.
 */
public class FaceLayout extends LinearLayout {

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
