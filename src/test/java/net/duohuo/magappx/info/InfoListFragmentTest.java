/*
 * Shows the info list and its waterfall variant as tab pages through Session.tab, each given
 * cat_id 1 as an argument, and waits for the two infos to load. In the list form, a tapped row
 * opens BaseWebActivity with that info's url. The waterfall form lays the same items out in a
 * staggered grid of two columns.
 */
package net.duohuo.magappx.info;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.ListView;

import net.duohuo.core.TestServer;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoListFragmentTest {
    @Rule
    public AppStart app = new AppStart(false);

    @Test
    public void listsTheInfosOfTheLinksCategoryEachOpeningItsPage() throws Exception {
        ListView list = (ListView) Session.tab("infolist?cat_id=1").getView();
        // Session.items leaves header and footer views out, so the 2 counts info rows only.
        TestServer.await(() -> Session.items(list) == 2);
        BaseWebActivity page = OpenLink.tapRow(list, "端午活动报名");
        assertEquals("http://mobile.app.example/info/1/2", page.getIntent().getStringExtra("url"));
    }

    @Test
    public void theWaterfallListsThemInTwoColumns() throws Exception {
        RecyclerView list = (RecyclerView) Session.tab("infoWaterfallList?cat_id=1").getView();
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
    }
}
