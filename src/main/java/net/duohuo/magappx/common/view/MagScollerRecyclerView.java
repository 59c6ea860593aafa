package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * The app's recycler list with pull-to-refresh and load-more (a circle's video grid).
 */
public class MagScollerRecyclerView extends LRecyclerView {

    public MagScollerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
