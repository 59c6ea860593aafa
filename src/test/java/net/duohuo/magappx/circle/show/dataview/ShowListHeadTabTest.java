/*
 * Exercises the list head tab in two modes. Built with titles, it lays out at most four tabs in
 * tabsLayout; built without titles, it shows a nearby user and dynamic pair. In both modes a click
 * reports the tab index to OnTabChangeListener and marks the picked tab with the grey text colour
 * and a visible marker under it.
 */
package net.duohuo.magappx.circle.show.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShowListHeadTabTest {

    @Test
    public void showsAtMostFourTabsAndTellsThePickedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Five titles are passed but only four tabs are expected, so 附近 is left out.
        ShowListHeadTab head = new ShowListHeadTab(activity, "最新", "最热", "精华", "视频", "附近");
        final List<Integer> picked = new ArrayList<>();
        head.setOnTabChangeListener(new ShowListHeadTab.OnTabChangeListener() {
            @Override
            public void onTabChange(int tab) {
                picked.add(tab);
            }
        });
        assertEquals(4, head.tabsLayout.getChildCount());
        // Each tab is a ViewGroup whose child 0 is the title TextView and whose child 1 is the
        // marker shown under the picked tab.
        ViewGroup third = (ViewGroup) head.tabsLayout.getChildAt(2);
        TextView thirdTab = (TextView) third.getChildAt(0);
        assertEquals("精华", thirdTab.getText().toString());
        thirdTab.performClick();
        assertEquals("[2]", picked.toString());
        // The picked tab's text turns head.grey and its marker is VISIBLE, while tab 0's marker
        // stays INVISIBLE.
        assertEquals(head.grey, thirdTab.getCurrentTextColor());
        assertEquals(View.VISIBLE, third.getChildAt(1).getVisibility());
        assertEquals(View.INVISIBLE, ((ViewGroup) head.tabsLayout.getChildAt(0)).getChildAt(1).getVisibility());

        FrameLayout box = new FrameLayout(activity);
        // tabsAddTo puts the tab strip into another container and resetTabs returns it to tabsBox;
        // a view has only one parent, so getParent shows where the strip sits after each call.
        head.tabsAddTo(box);
        assertSame(box, head.getTabs().getParent());
        head.resetTabs();
        assertSame(head.tabsBox, head.getTabs().getParent());
    }

    @Test
    public void theNearbyPairMarksTheChosenSide() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShowListHeadTab head = new ShowListHeadTab(activity);
        final List<Integer> picked = new ArrayList<>();
        head.setOnTabChangeListener(new ShowListHeadTab.OnTabChangeListener() {
            @Override
            public void onTabChange(int tab) {
                picked.add(tab);
            }
        });
        activity.setContentView(head.getRootView());
        // The nearby pair lives in the inflated root, so it is clicked through findViewById and
        // the looper is idled after each click.
        head.getRootView().findViewById(R.id.nearby_user).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(head.grey, head.nearbyUser.getCurrentTextColor());
        assertEquals(View.VISIBLE, ((ViewGroup) head.nearbyUser.getParent()).getChildAt(1).getVisibility());
        head.getRootView().findViewById(R.id.nearby_dynamic).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, ((ViewGroup) head.nearbyDynamic.getParent()).getChildAt(1).getVisibility());
        assertEquals(View.INVISIBLE, ((ViewGroup) head.nearbyUser.getParent()).getChildAt(1).getVisibility());
        // nearby_user reports 1 and nearby_dynamic reports 0, recorded in click order.
        assertEquals("[1, 0]", picked.toString());
    }
}
