package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The paged list of a detail screen (a video's comments).
 */
public class LocalListView extends MagListView {

    public LocalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
