/*
 * Checks the browsing history. Three visits are recorded, one a repeat of the first link, and the
 * history screen must show two rows. Tapping a row's text starts a page with that row's link as
 * the url extra. Tapping a row's delete view removes it from the list and from the local database
 * table.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.main.Session;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowseRecordsActivityTest {
    @Rule
    public AppStart app = new AppStart(false);

    @Test
    public void listsEachPageLookedAtOnceARowOpensItsPageADeleteTakesItOut() throws Exception {
        BrowseRecords.browseRecords("帖子1", "http://mobile.app.example/thread?id=1");
        // The second title carries bold markup, yet the row is found by its plain text and the
        // stored title's spannable reads back without the tags.
        BrowseRecords.browseRecords("<b>帖子2</b>", "http://mobile.app.example/thread?id=2");
        // This repeats the same title and link, so it must not add a row, which is why the count
        // below is 2 and not 3.
        BrowseRecords.browseRecords("帖子1", "http://mobile.app.example/thread?id=1");
        BrowseRecordsActivity activity = Session.open("history");
        assertEquals(2, Session.items(activity.listView));
        click(Session.row(activity.listView, R.id.des, "帖子2").findViewById(R.id.des));
        assertEquals("http://mobile.app.example/thread?id=2", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        click(Session.row(activity.listView, R.id.des, "帖子1").findViewById(R.id.delete));
        assertEquals(1, Session.items(activity.listView));
        // Only one record is left, so index 0 of the unfiltered query is the surviving one.
        assertEquals("帖子2", Ioc.get(DhDB.class).queryList(BrowseRecordsDbBean.class, null).get(0).getTitleSpannable().toString());
    }
}
