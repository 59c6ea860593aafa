package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The paged list of rows that slide aside to show their actions (the black list).
 */
public class SlideMagListView extends MagListView {

    public SlideMagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
