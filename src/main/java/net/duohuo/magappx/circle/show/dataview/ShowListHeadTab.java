/*
 * Builds a header strip, inflated from one layout, that holds two alternative tab rows: a row of
 * up to four text filters, or a fixed two-option row with a screen button. The constructor chosen
 * decides which row is visible. Clicks become integer indices passed to an OnTabChangeListener,
 * and bindTab redraws the filter row's highlight from the shared tab field. Either row can be
 * moved out of tabsBox into another container and moved back, with its old parent's height pinned
 * so the empty slot keeps its space.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.magapp.R;

/**
 * Tab部分的数据显示器
 */

public class ShowListHeadTab implements View.OnClickListener {

    /**
     * Root of the inflated layout; every other view field is looked up inside it, and getRootView
     * returns it.
     */
    public ViewGroup tabsBox;
    @BindView(R.id.tabs)
    ViewGroup tabsLayout;
    //动态和他们附近
    @BindView(R.id.near_tabs)
    ViewGroup nearTabs;

    /**
     * Index of the selected filter, compared with the Integer tags set on the filter texts; -1
     * matches no tag, and the filter constructor leaves it at -1.
     */
    private int tab = -1;

    @BindView(R.id.nearby_dynamic)
    TextView nearbyDynamic;//附近动态
    @BindView(R.id.nearby_user)
    TextView nearbyUser;//他们附近
    // 线条控制
    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.list_line_right)
    View listLineRight;

    /**
     * The dark color marks the selected option, grey_shallow marks the others.
     */
    @BindColor(R.color.grey_dark)
    int grey;
    @BindColor(R.color.grey_shallow)
    int grey_shallow;
    /**
     * Allocated only by the varargs constructor; bindTab reads only its length, as a loop bound.
     */
    TextView[] filterVs;
    View[] filterLines;

    /**
     * Two-option mode: hides the filter row and shows the near row.
     */
    public ShowListHeadTab(Context context) {
        tabsBox = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.show_list_head_tabs, null);
        ButterKnife.bind(this, tabsBox);

        tabsLayout.setVisibility(View.GONE);
        nearTabs.setVisibility(View.VISIBLE);

    }

    /**
     * Filter mode. The layout is expected to hold four filter slots, each a ViewGroup whose child
     * 0 is the text and child 1 the underline, and surplus slots are removed from the end. For
     * example, with three titles one slot is removed, and the three that remain get their titles
     * and tags 0, 1 and 2.
     */
    public ShowListHeadTab(Context context, String... tabs) {
        tabsBox = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.show_list_head_tabs, null);
        ButterKnife.bind(this, tabsBox);

        tabsLayout.setVisibility(View.VISIBLE);
        nearTabs.setVisibility(View.GONE);

        filterVs = new TextView[tabs.length];
        filterLines = new View[filterVs.length];
        // 最多显示4项
        int len;
        // Titles past the fourth are dropped: with six titles len is 4 and no slot is removed.
        if (tabs.length > 4) {
            len = 4;
        } else {
            len = tabs.length;
        }
        // 删除多余的项
        for (int idx = 0; idx < 4 - len; idx++) {
            ViewGroup filterLayout = (ViewGroup) tabsLayout.getChildAt(tabsLayout.getChildCount() - 1);
            tabsLayout.removeView(filterLayout);
        }
        // 设置文本和点击事件
        for (int idx = 0; idx < len; idx++) {
            ViewGroup filterLayout = (ViewGroup) tabsLayout.getChildAt(idx);
            TextView filterV = (TextView) filterLayout.getChildAt(0);
            filterV.setText(tabs[idx]);
            // The tag is the slot index that onClick reports and bindTab compares with tab.
            filterV.setTag(idx);
            filterV.setOnClickListener(this);
        }
        // 默认选中第一项
        ViewGroup filterLayout = (ViewGroup) tabsLayout.getChildAt(0);
        TextView selectedFilter = (TextView) filterLayout.getChildAt(0);
        View lineFilter = filterLayout.getChildAt(1);
        selectedFilter.setTextColor(grey);
        lineFilter.setVisibility(View.VISIBLE);
    }

    // 他们附近
    @OnClick(R.id.nearby_user)
    public void rightClick() {
        // Highlights nearby_user and reports index 1; the binding class wires this handler to the
        // view.
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        nearbyDynamic.setTextColor(grey_shallow);
        nearbyUser.setTextColor(grey);
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChange(1);
        }

    }

    //附近动态
    @OnClick(R.id.nearby_dynamic)
    public void leftClick() {
        // Mirror of rightClick: highlights nearby_dynamic and reports index 0.
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        nearbyDynamic.setTextColor(grey);
        nearbyUser.setTextColor(grey_shallow);
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChange(0);
        }
    }

    // 筛选
    @OnClick(R.id.screen)
    public void screenClick() {
        // With no listener set, the tap does nothing.
        if(onScreenListener != null){
            onScreenListener.onScreen();
        }
    }

    public void setVisible(int visibale) {
        tabsBox.setVisibility(visibale);
    }

    OnTabChangeListener onTabChangeListener;

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    OnScreenListener onScreenListener;

    public void setOnScreenListener(OnScreenListener onScreenListener) {
        this.onScreenListener = onScreenListener;
    }

    public void bindTab() {
        // 修改选中项
        for (int idx = 0; idx < filterVs.length && idx < tabsLayout.getChildCount(); idx++) {
            ViewGroup filterLayout = (ViewGroup) tabsLayout.getChildAt(idx);
            TextView filterV = (TextView) filterLayout.getChildAt(0);
            View filterLine = filterLayout.getChildAt(1);
            int tag = (int) filterV.getTag();
            if (tab == tag) {
                filterV.setTextColor(grey);
                filterLine.setVisibility(View.VISIBLE);
            } else {
                filterV.setTextColor(grey_shallow);
                filterLine.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The listener receives the tapped slot's index before tab is updated and the row redrawn.
        Integer tag = (Integer) v.getTag();
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChange(tag);
        }
        tab = (int) v.getTag();
        bindTab();
    }

    /**
     * Selects a filter without a click; the listener is not called.
     */
    public void setTab(int t) {
        this.tab = t;
        bindTab();
    }

    public interface OnTabChangeListener {
        public void onTabChange(int tab);
    }

    public interface OnScreenListener {
        public void onScreen();
    }

    /**
     * Returns the filter row so callers can measure or place it.
     */
    public View getTabs() {
        return this.tabsLayout;
    }

    // 重新回到UI树
    public void resetTabs() {
        // Moves the filter row back inside tabsBox.
        this.tabsAddTo(tabsBox);
    }

    // 把tabs移动到某个地方
    public void tabsAddTo(ViewGroup contain) {
        // 为了保持原来旧tabLayout的位置，需要占位
        ViewGroup oldParent = (ViewGroup) tabsLayout.getParent();
        // Moving into the current parent returns without touching any layout params.
        if (contain == oldParent) {
            return;
        }
        // Before removal, the old parent's height is fixed at the row's height plus one pixel (48
        // becomes 49) so content below does not shift up. A row not yet measured, with height 0,
        // leaves the parent as it is.
        if (tabsLayout.getHeight() > 0) {
            ViewGroup.LayoutParams lp = oldParent.getLayoutParams();
            lp.height = tabsLayout.getHeight() + 1;
            oldParent.setLayoutParams(lp);
        }
        oldParent.removeView(tabsLayout);
        contain.addView(tabsLayout);
    }


    // 重新回到UI树
    public void nearResetTabs() {
        // Moves the near row back inside tabsBox.
        this.nearTabsAddTo(tabsBox);
    }

    // 把tabs移动到某个地方
    public void nearTabsAddTo(ViewGroup contain) {
        // 为了保持原来旧tabLayout的位置，需要占位
        ViewGroup oldParent = (ViewGroup) nearTabs.getParent();
        if (contain == oldParent) {
            return;
        }
        if (nearTabs.getHeight() > 0) {
            ViewGroup.LayoutParams lp = oldParent.getLayoutParams();
            lp.height = nearTabs.getHeight() + 1;
            oldParent.setLayoutParams(lp);
        }
        oldParent.removeView(nearTabs);
        // Unlike tabsAddTo, the target is emptied first, so it ends up holding only nearTabs.
        contain.removeAllViews();
        contain.addView(nearTabs);
    }

    // 是否出界
    public boolean isOutParent() {
        return isOutParent(0);
    }

    public boolean isOutParent(int allcate) {
        // True once tabsBox's bottom edge, in its parent's coordinates, is at most its height
        // minus one plus allcate. With height 100 and allcate 0 that means bottom 99 or less, so
        // at least one pixel has scrolled above the parent's top. A box not yet laid out, with
        // height 0, never counts.
        return tabsBox.getHeight() > 0 && getRootView().getBottom() <= tabsBox.getHeight() - 1 + allcate;
    }

    public View getRootView() {
        return tabsBox;
    }

}
