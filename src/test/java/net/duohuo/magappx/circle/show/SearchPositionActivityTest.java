/*
 * Opens SearchPositionActivity around a given latitude and longitude, searches the places server
 * for a keyword, and picks the first place. The site config must be loaded into the SiteConfig
 * held by Ioc before the activity opens. The pick comes back in the result intent with the place's
 * name and coordinates.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.SiteConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchPositionActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * The position goes in as double extras. These are the coordinates searched around, not the
     * ones returned for the pick.
     */
    private static SearchPositionActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchPositionActivity.class)
                .putExtra("latitude", 31.2).putExtra("longitude", 121.4);
        return Robolectric.buildActivity(SearchPositionActivity.class, intent).setup().get();
    }

    @Test
    public void asksThePlacesServerAroundTheGivenPositionAndReturnsThePick() throws Exception {
        // the site config names the map
        Ioc.get(SiteConfig.class).update(standIn.backend.config);
        final SearchPositionActivity activity = open();
        activity.contentV.setText("公园");
        activity.findViewById(R.id.search).performClick();
        // the list's own header and footer come around the places
        TestServer.await(() -> activity.listV.getAdapter().getCount() == 2 + 2);
        // Position 1 skips the list's own header, so it holds the first place.
        View row = activity.listV.getAdapter().getView(1, null, activity.listV);
        assertEquals("人民公园", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // Clicking position 1 picks that same place, and the activity finishes with it at once.
        activity.listV.performItemClick(row, 1, 0);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("人民公园", shadowOf(activity).getResultIntent().getStringExtra("address"));
        // the picked place's position, not the one the search was opened around
        assertEquals(31.23, shadowOf(activity).getResultIntent().getDoubleExtra("lat", 0), 0);
        // Both coordinates are compared with a delta of 0, so they must come back exactly as given
        // for the place.
        assertEquals(121.47, shadowOf(activity).getResultIntent().getDoubleExtra("lng", 0), 0);
    }
}
