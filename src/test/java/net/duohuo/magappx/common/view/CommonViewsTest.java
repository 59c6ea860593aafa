/*
 * Exercises several custom views under Robolectric by measuring them, laying them out, and feeding
 * them touches or adapter changes, then reading positions, scroll offsets, scales and callbacks.
 * layOut gives an exact width and an at-most height, so the measured height is the content's own.
 * box makes fixed-size children, and touch sends single-pointer events at y=10 with the given x.
 * Each test builds its own views on the activity made in setUp.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonViewsTest {
    private Activity activity;
    private AttributeSet noAttrs;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        noAttrs = Robolectric.buildAttributeSet().build();
    }

    private static void layOut(View view, int width, int height) {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private View box(int width, int height) {
        View box = new View(activity);
        box.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return box;
    }

    private static void touch(View view, int action, float x) {
        // The down and event times are both the current uptime, so a run of touch calls reads as
        // one quick gesture.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void flowLayoutStartsARowWhereTheNextChildNoLongerFits() {
        FlowLayout flow = new FlowLayout(activity, noAttrs);
        // In this layout the gap is 8dp, both between boxes in a row and between rows.
        int gap = IUtil.dip2px(activity, 8);
        for (int i = 0; i < 3; i++) {
            flow.addView(box(80, 20));
        }
        // A width of 160+gap fits two 80px boxes and one gap; a third would need 240+2·gap, so it
        // wraps to left 0 and top 20+gap. The height is two 20px rows plus one gap, 40+gap.
        layOut(flow, 80 * 2 + gap, 1000);
        assertEquals(80 + gap, flow.getChildAt(1).getLeft());
        assertEquals(0, flow.getChildAt(1).getTop());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(20 + gap, flow.getChildAt(2).getTop());
        assertEquals(40 + gap, flow.getMeasuredHeight());
    }

    @Test
    public void swipeMenuOpensPastHalfItsMenuAndClosesOtherwise() {
        SwipeMenuLayout row = new SwipeMenuLayout(activity, noAttrs);
        row.addView(box(300, 50));
        row.addView(box(100, 50));
        new android.widget.FrameLayout(activity).addView(row);
        layOut(row, 300, 50);
        // The second child is the 100px menu, placed right after the 300px content and off-screen
        // until scrolled.
        assertEquals(300, row.getChildAt(1).getLeft());

        // Dragging from 250 to 180 moves 70px, more than half the 100px menu, so on release the
        // menu opens fully to a scroll of 100.
        touch(row, MotionEvent.ACTION_DOWN, 250);
        touch(row, MotionEvent.ACTION_MOVE, 220);
        touch(row, MotionEvent.ACTION_MOVE, 180);
        touch(row, MotionEvent.ACTION_UP, 180);
        assertEquals(100, row.getScrollX());
        // quickClose returns the scroll to 0 at once, so the next gesture starts from closed.
        row.quickClose();
        assertEquals(0, row.getScrollX());

        // A 30px drag is under half the menu, so on release the menu springs back to 0.
        touch(row, MotionEvent.ACTION_DOWN, 250);
        touch(row, MotionEvent.ACTION_MOVE, 220);
        touch(row, MotionEvent.ACTION_UP, 220);
        assertEquals(0, row.getScrollX());

        // With swipe disabled, even a 150px drag leaves the menu closed.
        row.setSwipeEnable(false);
        touch(row, MotionEvent.ACTION_DOWN, 250);
        touch(row, MotionEvent.ACTION_MOVE, 100);
        touch(row, MotionEvent.ACTION_UP, 100);
        assertEquals(0, row.getScrollX());
    }

    @Test
    public void verificationCodeIsToldCompleteAtTheLayoutsLength() {
        VerificationCodeView codeView = new VerificationCodeView(activity,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.maxLength, "6").build());
        final List<String> changes = new ArrayList<>();
        final List<String> codes = new ArrayList<>();
        codeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String text) {
                codes.add(text);
            }

            @Override
            public void onTextChange(View view, String text) {
                changes.add(text);
            }
        });
        codeView.setText("1234");
        assertTrue(codes.isEmpty());
        codeView.setText("123456");
        assertEquals("[1234, 123456]", changes.toString());
        // Every setText reports a change, but only the one reaching 6 characters reports
        // completion.
        assertEquals("[123456]", codes.toString());
    }

    @Test
    public void redTabViewMakesTheTappedTabCurrent() {
        RedTabView tabs = new RedTabView(activity, noAttrs);
        final List<Integer> tapped = new ArrayList<>();
        tabs.addTab("拼手气红包", "普通红包");
        // The current item is set before the listener exists, so tab 0 is not recorded as tapped.
        tabs.setCurrentItem(0);
        tabs.setTabClickListener(new RedTabView.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                tapped.add(index);
            }
        });
        tabs.getChildAt(1).performClick();
        assertEquals("[1]", tapped.toString());
        // The tap also moves the selection from tab 0 to tab 1.
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
    }

    @Test
    public void linearListViewShowsTheAdaptersRowsAgainOnEachChange() {
        LinearListView list = new LinearListView(activity, noAttrs);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>(java.util.Arrays.asList("a", "b")));
        list.setAdapter(adapter);
        assertEquals(2, list.getChildCount());
        // ArrayAdapter.add notifies observers by default, and the list then holds three rows, the
        // new one last.
        adapter.add("c");
        assertEquals(3, list.getChildCount());
        assertEquals("c", ((TextView) list.getChildAt(2)).getText().toString());
    }

    @Test
    public void pagerGrowsThePageItComesToAndShrinksTheOneItLeaves() {
        ScrollByViewpager pager = new ScrollByViewpager(activity, noAttrs);
        final View[] pages = {box(300, 300), box(300, 300)};
        pager.setAdapter(new android.support.v4.view.PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ((ScrollByViewpager) container).setViewPosition(pages[position], position);
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        activity.setContentView(pager);
        layOut(pager, 300, 300);
        // Jumps to page 1 without smooth scrolling. The page left is expected at 0.8 scale and the
        // page reached at full size.
        pager.setCurrentItem(1, false);
        assertEquals(0.8f, pages[0].getScaleX(), 0.01f);
        assertEquals(1f, pages[1].getScaleY(), 0.01f);
    }

    @Test
    public void spanTextTakesTapsOnItsLinksOnlyOthersGoOnToTheRow() {
        QMUISpanTouchFixTextView textV = new QMUISpanTouchFixTextView(activity, noAttrs);
        final List<String> clicks = new ArrayList<>();
        SpannableString text = new SpannableString("#话题# 正文正文正文");
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                clicks.add("topic");
            }
        }, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textV.setText(text);
        layOut(textV, 600, 200);
        // Character 1 lies inside the span over 0–4, "#话题#", and character 8 lies in the plain
        // text after it.
        float linkX = textV.getLayout().getPrimaryHorizontal(1);
        float plainX = textV.getLayout().getPrimaryHorizontal(8);

        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, plainX, 5, 0);
        // A down away from any link is not consumed, so it goes on to a parent row; the same down
        // moved onto the link is consumed.
        assertFalse(textV.onTouchEvent(down));
        down.setLocation(linkX, 5);
        assertTrue(textV.onTouchEvent(down));
        // An up on the same link fires that span's onClick once.
        textV.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, linkX, 5, 0));
        assertEquals("[topic]", clicks.toString());
    }
}
