package net.duohuo.magappx.common.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

/**
 * A pager whose pages grow to their full size as they come to the middle and shrink to 80% as they
 * leave it. The adapter tells which view is the page at a position.
 */
public class ScrollByViewpager extends ViewPager {
    private final SparseArray<View> pages = new SparseArray<>();

    public ScrollByViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (int i = 0; i < pages.size(); i++) {
                    int page = pages.keyAt(i);
                    float scale = page == position ? 1 - 0.2f * positionOffset : page == position + 1 ? 0.8f + 0.2f * positionOffset : 0.8f;
                    pages.valueAt(i).setScaleX(scale);
                    pages.valueAt(i).setScaleY(scale);
                }
            }
        });
    }

    public void setViewPosition(View view, int position) {
        pages.put(position, view);
    }
}
