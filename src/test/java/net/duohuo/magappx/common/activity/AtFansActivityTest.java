/*
 * Checks that the at-user picker lists the recent picks stored under CacheUtils.addAtUsers
 * together with the fans it loads.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.common.util.CacheUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AtFansActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theLatestPicksComeFirstThenTheFans() throws Exception {
        // The cached JSON holds one pick, user 9 named 小明, and is written before the activity
        // starts so it is there when the screen is created.
        CacheUtils.putString(RuntimeEnvironment.getApplication(), CacheUtils.addAtUsers, "[{\"userId\":9,\"name\":\"小明\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtFansActivity.class).putExtra("user_id", "1");
        AtFansActivity activity = Robolectric.buildActivity(AtFansActivity.class, intent).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.listview);
        // Only data rows are counted: header and footer views are subtracted, and the test waits
        // for two.
        TestServer.await(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        assertEquals(2, list.getHeaderViewsCount());
        // With two header views, position 1 of the list's adapter is the second header, whose name
        // view should show the cached pick 小明.
        assertEquals("小明", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.name)).getText().toString());
    }
}
