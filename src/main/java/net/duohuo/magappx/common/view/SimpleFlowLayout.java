package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The flow of words of the search history and hot searches.
 */
public class SimpleFlowLayout extends FlowLayout {

    public SimpleFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
