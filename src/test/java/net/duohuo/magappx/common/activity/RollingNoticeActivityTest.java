/*
 * Opens the rolling notice screen through UrlScheme with catId 1. It then checks that the title
 * becomes the category name, that the list holds two notices, and that both the top notice view
 * and the first row show 周六停水通知.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.UrlScheme;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RollingNoticeActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void listsTheCategoryUnderItsNameWithItsLatestNoticesRollingAtTheTop() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // toUrl starts an intent from a plain activity; the test takes that intent and builds the
        // notice screen from it.
        UrlScheme.toUrl(from, UrlScheme.appcode + "://rollingNotice?catId=1");
        final RollingNoticeActivity activity = Robolectric.buildActivity(RollingNoticeActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        final TextView title = (TextView) activity.findViewById(R.id.navi_title);
        // The title is filled in after loading, so the test waits for it.
        TestServer.await(() -> "社区公告".equals(title.getText().toString()));
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // The list wraps its adapter with headers, so the notice adapter is unwrapped to count
        // only the two notices.
        assertEquals(2, ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        assertEquals("周六停水通知", ((TextView) activity.findViewById(R.id.notice)).getText().toString());
        View row = ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(0, null, list);
        assertEquals("周六停水通知", ((TextView) row.findViewById(R.id.name)).getText().toString());
    }
}
