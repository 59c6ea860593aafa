package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child is its content and whose other children are menu buttons lying
 * beside it: a sideways drag brings the menu into view, from the right by a drag to the left (or
 * from the left when left swipe is off). Let go past half the menu, it stays open; else it closes.
 */
public class SwipeMenuLayout extends ViewGroup {
    private final int touchSlop;
    private boolean leftSwipe = true;
    private boolean swipeEnable = true;
    private int menuWidth;
    private float downX;
    private float lastX;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        View content = getChildAt(0);
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), content.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = getMeasuredHeight();
        getChildAt(0).layout(0, 0, getMeasuredWidth(), height);
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            int width = menu.getMeasuredWidth();
            if (leftSwipe) {
                menu.layout(getMeasuredWidth() + menuWidth, 0, getMeasuredWidth() + menuWidth + width, height);
            } else {
                menu.layout(-menuWidth - width, 0, -menuWidth, height);
            }
            menuWidth += width;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
        }
        return swipeEnable && ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                int x = getScrollX() - (int) (ev.getX() - lastX);
                scrollTo(leftSwipe ? Math.max(0, Math.min(menuWidth, x)) : Math.max(-menuWidth, Math.min(0, x)), 0);
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean open = Math.abs(getScrollX()) > menuWidth / 2;
                scrollTo(open ? (leftSwipe ? menuWidth : -menuWidth) : 0, 0);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Closes the menu at once.
     */
    public void quickClose() {
        scrollTo(0, 0);
    }

    /**
     * true: the menu is on the right, opened by a drag to the left; false: on the left.
     */
    public void setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        requestLayout();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }
}
