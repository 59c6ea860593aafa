package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bar of a post screen that holds its input tools above the keyboard.
 */
public class LayoutChangeLayout extends LinearLayout {

    public LayoutChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
