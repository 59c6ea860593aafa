/*
 * A horizontal strip of equal-width text tabs. addTab appends tabs in order, setCurrentItem marks
 * one tab selected and red and turns the rest grey, and a tap runs setCurrentItem before telling
 * the listener the tab's index.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;

/**
 * A row of tabs (the kinds of red packet): the current one is red. A tap makes a tab current and
 * tells the listener its index.
 */
public class RedTabView extends LinearLayout {
    private OnTabClickListener tabClickListener;

    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    public RedTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTab(String... names) {
        for (String name : names) {
            // The index is the child count before this tab is added, so numbering continues across
            // calls. For example, addTab("a", "b") followed by addTab("c") gives c the index 2.
            final int index = getChildCount();
            TextView tabV = new TextView(getContext());
            tabV.setText(name);
            tabV.setGravity(Gravity.CENTER);
            tabV.setPadding(0, IUtil.dip2px(getContext(), 10), 0, IUtil.dip2px(getContext(), 10));
            tabV.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(index);
                    if (tabClickListener != null) {
                        tabClickListener.onTabClick(index);
                    }
                }
            });
            // A width of 0 with weight 1 makes all tabs share the row's width equally.
            addView(tabV, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * An index that matches no tab leaves every tab unselected and grey.
     */
    public void setCurrentItem(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
            ((TextView) getChildAt(i)).setTextColor(Color.parseColor(i == index ? "#E53935" : "#333333"));
        }
    }

    public void setTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }
}
