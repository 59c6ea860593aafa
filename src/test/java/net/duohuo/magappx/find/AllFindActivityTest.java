/*
 * Shows the find tab in a screen through CircleTests and waits for its four rows. It taps the
 * first entry and follows the started intent into an AllFindActivity titled after that entry.
 * There it taps the second activity row and expects BaseWebActivity with that activity's page url.
 * Lastly, the activity list link with cat_id 0 is opened directly and also shows four rows.
 */
package net.duohuo.magappx.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.magapp.R;
import net.duohuo.magappx.OpenLink;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.common.web.BaseWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllFindActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theFindTabListsItsEntriesACategoryItsActivitiesAndAnActivityOpensItsPage() throws Exception {
        Activity page = CircleTests.tab(new AllFindActivityFragment());
        CircleTests.awaitRows(page, 4);
        assertEquals("同城活动", CircleTests.text(CircleTests.row(page, 0), R.id.name));
        CircleTests.click(CircleTests.row(page, 0).findViewById(R.id.item_view));

        AllFindActivity activities = OpenLink.started(shadowOf(page).getNextStartedActivity());
        assertEquals("同城活动", activities.getNavigator().getTitle());
        CircleTests.awaitRows(activities, 2);
        assertEquals("湖边徒步", CircleTests.text(CircleTests.row(activities, 1), R.id.name));
        // Row 1 is tapped through its item_view, the view that carries the click in these rows.
        CircleTests.click(CircleTests.row(activities, 1).findViewById(R.id.item_view));
        Intent web = shadowOf(activities).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://mobile.app.example/activity/2", web.getStringExtra("url"));

        CircleTests.awaitRows(OpenLink.open("magappx://activitylist?cat_id=0"), 4);
    }
}
