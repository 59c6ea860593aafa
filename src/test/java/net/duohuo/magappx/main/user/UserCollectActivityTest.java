/*
 * Opens the user's collect list and checks that a row opens the show detail screen. It then checks
 * that a collect made elsewhere, through the Collect component, appears at the top of the open
 * list without reopening it.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserCollectActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    @Test
    public void listsTheCollectsTheLatestFirstAndACollectMadeShowsAtOnce() throws Exception {
        UserCollectActivity activity = Session.open("userCollection");
        ListView list = OpenLink.listed(activity, 2);
        AppStart.click(Session.row(list, R.id.name, "新开的面馆味道不错").findViewById(R.id.item_view));
        // Session.started is compared with the class name of the activity the row tap launched.
        assertEquals(ShowDetailActivity.class.getName(), Session.started(activity));

        // A Collect is filled with a key, title and category and toggled with an empty callback;
        // the open list must then grow to three items.
        Collect collect = new Collect();
        collect.setKey("show_3");
        collect.setTitle("海边的日落");
        collect.setCatName("同城圈");
        collect.toggle(() -> { });
        TestServer.await(() -> Session.items(list) == 3);
        Session.row(list, R.id.name, "海边的日落");
        // The first child after the header views must be the new collect, so the newest entry
        // comes first.
        assertEquals("海边的日落", ((TextView) list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.name)).getText().toString());
    }
}
