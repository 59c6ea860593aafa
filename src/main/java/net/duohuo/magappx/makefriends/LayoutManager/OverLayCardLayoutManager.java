/*
 * A RecyclerView layout manager that stacks up to MAX_SHOW_COUNT items in place instead of
 * scrolling. Each layout pass scraps every view and lays out the first items again, centred
 * horizontally at the top. Each item is shrunk and pushed down according to its position.
 */
package net.duohuo.magappx.makefriends.LayoutManager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the first items out as a stack of cards: item 0 on top, each card below a little smaller
 * and lower, at most MAX_SHOW_COUNT of them.
 */
public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {
    static final int MAX_SHOW_COUNT = 3;
    /**
     * Scale lost per step down the stack; it also sets the vertical step as a share of the height.
     */
    static final float SCALE_GAP = 0.05f;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(getItemCount(), MAX_SHOW_COUNT);
        // Half of five percent of the height, truncated: a 1000 px tall view gives 25, so item 1
        // moves down 50 px at scale 0.95 and item 2 moves down 100 px at scale 0.9.
        int gap = (int) (getHeight() * SCALE_GAP / 2);
        // Items are added from the last shown one back to item 0, so item 0 is added last and
        // drawn above the rest.
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = (getWidth() - getDecoratedMeasuredWidth(view)) / 2;
            layoutDecoratedWithMargins(view, left, 0, left + getDecoratedMeasuredWidth(view), getDecoratedMeasuredHeight(view));
            view.setScaleX(1 - position * SCALE_GAP);
            view.setScaleY(1 - position * SCALE_GAP);
            view.setTranslationY(position * gap * 2);
        }
    }
}
