/*
 * Opens the user_tools screen the way a link would, waits for its list to hold five rows, taps the
 * row named "视频专辑" and checks that AllVideoAlbumActivity is what it started.
 */
package net.duohuo.magappx.find;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;
import net.duohuo.magappx.main.Session;
import net.duohuo.magappx.video.AllVideoAlbumActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsActivityTest {
    @Rule
    public AppStart app = new AppStart(false);

    @Test
    public void listsTheSitesToolsEachOpeningItsLink() throws Exception {
        ToolsActivity activity = Session.open("user_tools");
        ListView list = OpenLink.listed(activity, 5);
        // Session.row lays the list out first, so the tapped row sits on a window.
        AppStart.click(Session.row(list, R.id.name, "视频专辑").findViewById(R.id.item_view));
        assertEquals(AllVideoAlbumActivity.class.getName(), Session.started(activity));
    }
}
