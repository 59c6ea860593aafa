/*
 * A ListView that judges each finished gesture from its down and up points. A long downward pull
 * at the top asks the listener to refresh. A long leftward swipe scrolls the touched row open.
 * slidRow holds the one open row, and slide closes it before opening another. onTopBack ends a
 * refresh by showing a message in the header for a second.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;

/**
 * A list whose rows slide left to show their actions (the row's last child), and which pulls down
 * to refresh; a row tells of the refresh at the top.
 */
public class ListSlideView extends ListView {
    /**
     * This header row is added in the constructor and hidden until a refresh starts.
     */
    private final TextView topV;
    private OnRefreshListener onRefreshListener;
    private float downX;
    private float downY;
    private View slidRow;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public ListSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        topV = new TextView(context);
        topV.setGravity(Gravity.CENTER);
        int padding = IUtil.dip2px(context, 12);
        topV.setPadding(padding, padding, padding, padding);
        topV.setVisibility(GONE);
        // Added as not selectable, so the message row is not a clickable item.
        addHeaderView(topV, null, false);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            // This is 60 dp in pixels; at a density of 2 it is 120 px.
            int slop = IUtil.dip2px(getContext(), 60);
            // Example at density 2: a drag 150 px down and 30 px sideways starts a refresh if the
            // first row is visible and a listener is set. The same drag further down the list does
            // not.
            if (dy > slop && Math.abs(dx) < dy && getFirstVisiblePosition() == 0 && onRefreshListener != null) {
                topV.setText("刷新中...");
                topV.setVisibility(VISIBLE);
                onRefreshListener.onRefresh();
            } else if (-dx > slop && Math.abs(dy) < -dx) {
                // pointToPosition counts the header, as getFirstVisiblePosition does, so their
                // difference is the touched child's index. A touch outside any row gives -1, and
                // getChildAt returns null for an index out of range, so slide then only closes the
                // open row.
                slide(getChildAt(pointToPosition((int) downX, (int) downY) - getFirstVisiblePosition()));
                // Returning before super.onTouchEvent keeps the list from handling this up, so the
                // swipe does not end as a click on the row.
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    private void slide(View row) {
        slideBack();
        // Rows that are not view groups, or have one child or fewer, are left closed.
        if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) row;
            // Scrolls the content left by the last child's width; an 80 px wide action gives
            // scrollTo(80, 0).
            group.scrollTo(group.getChildAt(group.getChildCount() - 1).getWidth(), 0);
            slidRow = row;
        }
    }

    /**
     * Slides the open row back.
     */
    public void slideBack() {
        if (slidRow != null) {
            slidRow.scrollTo(0, 0);
            slidRow = null;
        }
    }

    /**
     * A refresh has ended: msg shows at the top for a moment.
     */
    public void onTopBack(boolean success, String msg) {
        // The message shows for 1000 ms and is then hidden.
        topV.setText(msg);
        topV.setVisibility(VISIBLE);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                topV.setVisibility(GONE);
            }
        }, 1000);
    }
}
