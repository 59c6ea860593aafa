/*
 * Checks the circle tree shown by the main screen's second tab. Groups are listed in groupsV, and
 * the circles of the chosen group come through adapter. The test loads the backend config into
 * SiteConfig, builds IndexTabActivity, clicks tab 1, finds the CircleFragmentTree among the
 * attached fragments and waits for both groups. Choosing the second group must swap the adapter to
 * its two circles. Clicking the '商家圈' row must then start BusinessListActivity with circleId 4.
 */
package net.duohuo.magappx.circle.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.main.IndexTabActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CircleFragmentTreeTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theMainScreensSecondTabShowsTheGroupsAndTheCirclesOfTheChosenOneEachOpeningItsPage() throws Exception {
        // The config goes into SiteConfig before IndexTabActivity is built, so it is already in
        // place when the activity starts.
        Ioc.get(SiteConfig.class).update(standIn.backend.config);
        IndexTabActivity main = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        ((LinearLayout) main.findViewById(R.id.tab_bar)).getChildAt(1).performClick();
        // Idling the main looper lets the tab switch finish attaching its fragment before the
        // fragment list is searched.
        ShadowLooper.idleMainLooper();
        CircleFragmentTree tree = null;
        // The loop keeps the last CircleFragmentTree it finds; if none is attached, tree stays
        // null.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            tree = fragment instanceof CircleFragmentTree ? (CircleFragmentTree) fragment : tree;
        }
        final CircleFragmentTree shown = tree;
        TestServer.await(() -> shown.groupsV.getChildCount() == 2);
        assertEquals("兴趣", ((TextView) tree.groupsV.getChildAt(0)).getText().toString());
        assertEquals("摄影", name(tree, 0));
        assertEquals("旅行", name(tree, 1));

        // Clicking the second group swaps the adapter's data at once, so the count and names below
        // are read without a wait.
        tree.groupsV.getChildAt(1).performClick();
        assertEquals(2, tree.adapter.getCount());
        assertEquals("美食", name(tree, 0));
        assertEquals("商家圈", name(tree, 1));
        // Row 1 of the second group is '商家圈'; its item view is clicked on a freshly rendered row,
        // and the started intent names circle 4.
        tree.adapter.getView(1, null, new FrameLayout(main)).findViewById(R.id.item_view).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(BusinessListActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("4", page.getStringExtra("circleId"));
    }

    /**
     * Renders the row at position with no recycled view into a new FrameLayout and reads its name
     * view; each call inflates a fresh row.
     */
    private static String name(CircleFragmentTree tree, int position) {
        return CircleTests.text(tree.adapter.getView(position, null, new FrameLayout(tree.getActivity())), R.id.name);
    }
}
