/*
 * Lays text rows of equal height (40dp) in a vertical LinearLayout inside a ScrollView, with
 * offset blank rows before and after the items and the view sized to offset*2+1 rows. Item k is
 * centred when scrollY is k*itemHeight; setSeletion, the settle runnable and row taps all go
 * through select, which checks bounds, recolours the rows and calls the listener.
 */
package net.duohuo.magappx.membermakefriends.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: offset blank rows above and below keep the selected item in the middle.
 * A scroll settles on the nearest item, and a tap on an item selects it; each new selection is
 * told to the listener.
 */
public class WheelView extends ScrollView {
    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private final LinearLayout itemsV;
    private final int itemHeight;
    private List<String> items = new ArrayList<>();
    /**
     * Must be set before setItems: the blank rows, the height and select's child lookup at
     * i+offset all use it.
     */
    private int offset = 1;
    private int selectedIndex = -1;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            // Example with 40px rows: scrollY 95 gives 2.375, rounded to 2, so the view snaps to
            // 80 and item 2 becomes selected.
            int index = Math.round(getScrollY() / (float) itemHeight);
            scrollTo(0, index * itemHeight);
            // Skipping a repeat avoids calling the listener again when the snap scroll itself
            // triggers another settle.
            if (index != selectedIndex) {
                select(index);
            }
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        itemHeight = IUtil.dip2px(context, 40);
        itemsV = new LinearLayout(context);
        itemsV.setOrientation(LinearLayout.VERTICAL);
        addView(itemsV);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items = list;
        itemsV.removeAllViews();
        for (int i = -offset; i < list.size() + offset; i++) {
            TextView itemV = new TextView(getContext());
            itemV.setGravity(Gravity.CENTER);
            itemV.setTextSize(16);
            if (i >= 0 && i < list.size()) {
                final int index = i;
                itemV.setText(list.get(i));
                itemV.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setSeletion(index);
                    }
                });
            }
            itemsV.addView(itemV, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        // E.g. offset 1 makes the wheel three rows tall, the centred item with one row above and
        // one below.
        getLayoutParams().height = itemHeight * (offset * 2 + 1);
    }

    /**
     * Selects the item at position and scrolls it to the middle.
     */
    public void setSeletion(final int position) {
        select(position);
        // The scroll is posted so it runs after the new rows are laid out; select runs at once.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, position * itemHeight);
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private void select(int position) {
        // Out-of-range positions are ignored, with no recolour and no callback.
        if (position < 0 || position >= items.size()) {
            return;
        }
        selectedIndex = position;
        for (int i = 0; i < items.size(); i++) {
            ((TextView) itemsV.getChildAt(i + offset)).setTextColor(ContextCompat.getColor(getContext(), i == position ? R.color.grey_dark : R.color.grey_light));
        }
        if (onWheelViewListener != null) {
            onWheelViewListener.onSelected(position, items.get(position));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Each scroll step cancels and reposts settle, so it runs only once scrolling has been
        // still for 100 ms.
        removeCallbacks(settle);
        postDelayed(settle, 100);
    }
}
