/*
 * Runs the main screen with the site config held by the backend and tests its first tab, a
 * ShowMultipleFragment. main edits the first tab's link when one is given, pushes the config into
 * SiteConfig, builds IndexTabActivity and idles the main looper; tab then reads the first
 * fragment. The tests check row styles and texts, the circle home components above them, the
 * waterfall paging of a grid link, and applauds in a row. main and tab are package-visible, and
 * the post and video tests reuse them.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.main.IndexTabActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ShowMultipleFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * The main screen with the site's settings, its first tab opened at link (else as set).
     */
    static IndexTabActivity main(BackendServer backend, String link) {
        // A null link leaves the config's own link for tab 0; otherwise the link is written into
        // backend.config itself.
        if (link != null) {
            backend.config.getJSONArray("tabs").getJSONObject(0).put("link", link);
        }
        // SiteConfig is updated before the activity is built, so its setup sees the edited tabs.
        Ioc.get(SiteConfig.class).update(backend.config);
        IndexTabActivity main = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        // Idling runs the main looper's pending work, so the tab fragment is present before tab is
        // called.
        ShadowLooper.idleMainLooper();
        return main;
    }

    static <T> T tab(IndexTabActivity main) {
        // Unchecked cast to the type the caller assigns; a wrong type fails with
        // ClassCastException at that assignment.
        return (T) main.getSupportFragmentManager().getFragments().get(0);
    }

    private static String type(DataPageAdapter adapter, int position) {
        // Style of a row, from the adapter's TypeBean item; the plain style has null, as row 0
        // shows.
        return ((TypeBean) adapter.getTItem(position)).getType();
    }

    @Test
    public void theMainTabListsItsCirclesPostsEachInItsStyle() throws Exception {
        IndexTabActivity main = main(standIn.backend, null);
        final ShowMultipleFragment fragment = tab(main);
        TestServer.await(() -> fragment.adapter.getCount() == 5);
        // With no link given, the default tab is bound to circle 1 and titled tab_mid.
        assertEquals("1", fragment.circleId);
        assertEquals(main.getString(R.string.tab_mid), ((TextView) fragment.view.findViewById(R.id.navi_title)).getText().toString());
        assertEquals(null, type(fragment.adapter, 0));
        assertEquals("pintu", type(fragment.adapter, 3));
        assertEquals("show_friends", type(fragment.adapter, 4));
        // each row in the view of its style
        String[] texts = {"第一次来这个圈子，大家好", "海边的日落", "周末骑车环湖", "新开的面馆味道不错", "周末去爬山，风景很好"};
        for (int i = 0; i < texts.length; i++) {
            // Each row is inflated fresh with a FrameLayout parent and must show its text in
            // content, whatever its style.
            assertEquals(texts[i], CircleTests.text(fragment.adapter.getView(i, null, new FrameLayout(main)), R.id.content));
        }
        // above them, the circle home's components that the tab's link names
        assertEquals("¥9.90", CircleTests.text(fragment.view, R.id.purchase));
        assertNotNull(AppStart.withText(fragment.view, "热晒"));
        // Tapping the pic component starts the topic with topicId 1.
        CircleTests.click(fragment.view.findViewById(R.id.pic));
        assertEquals("1", shadowOf(main).getNextStartedActivity().getStringExtra("topicId"));
    }

    @Test
    public void theWaterfallPagesAndTopsUpItsLastHalfRowWithTheNextPage() throws Exception {
        standIn.login();
        final ShowMultipleFragment fragment = tab(main(standIn.backend,
                "magappx://showMultiplelist?style_type=grid&multiple_params=" + Uri.encode("{\"step\":\"3\"}")));
        TestServer.await(() -> fragment.adapter.getCount() == 2);
        // The first page gives two rows, the second holding a single waterfall item, a half row.
        // After next, the new page's first item fills that half to two and the rest adds one row,
        // for 3 rows. A further next finds no more and the count stays 3.
        assertEquals(1, ((ShowItem) fragment.adapter.getItem(1)).getWetherFallyItems().size());
        fragment.adapter.next();
        TestServer.await(() -> ((ShowItem) fragment.adapter.getItem(1)).getWetherFallyItems().size() == 2);
        assertEquals(3, fragment.adapter.getCount());
        assertEquals("show_waterfally", type(fragment.adapter, 1));
        fragment.adapter.next();
        TestServer.await(() -> !fragment.adapter.hasMore());
        assertEquals(3, fragment.adapter.getCount());

        // the topped-up half shows and takes an applaud
        final View row = fragment.adapter.getView(1, null, new FrameLayout(fragment.getActivity()));
        fragment.getActivity().setContentView(row);
        assertEquals("新开的面馆味道不错", CircleTests.text(row, R.id.des2));
        // applaudbox_two is the applaud of the row's second half; its count shows in
        // applauds_count_two.
        CircleTests.click(row.findViewById(R.id.applaudbox_two));
        TestServer.await(() -> "1".equals(CircleTests.text(row, R.id.applauds_count_two)));
    }

    @Test
    public void aPostRowTakesAnApplaudOfThePostAndOfItsTopComment() throws Exception {
        standIn.login();
        IndexTabActivity main = main(standIn.backend, null);
        final ShowMultipleFragment fragment = tab(main);
        TestServer.await(() -> fragment.adapter.getCount() == 5);
        // Row 1 carries a top comment, 太美了, with its own applaud next to the post's thumbs; each
        // count must turn to 1 on its own.
        final View row = fragment.adapter.getView(1, null, new FrameLayout(main));
        main.setContentView(row);
        assertEquals("太美了", CircleTests.text(row, R.id.divine_coment));
        CircleTests.click(row.findViewById(R.id.thumbs_view));
        TestServer.await(() -> "1".equals(CircleTests.text(row, R.id.thumbs_num)));
        CircleTests.click(row.findViewById(R.id.divine_zan));
        TestServer.await(() -> "1".equals(CircleTests.text(row, R.id.divine_thumbs_num)));
    }
}
