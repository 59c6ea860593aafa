/*
 * Checks the video tab: it opens on the list of column 1, and tapping the "教程" tab swaps in column
 * 2's list.
 */
package net.duohuo.magappx.video.fragment;

import android.support.v4.app.Fragment;

import net.duohuo.core.TestServer;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoContainerFragmentTest {
    @Rule
    public AppStart app = new AppStart(false);

    @Test
    public void aTabForEachColumnShowsItsVideos() throws Exception {
        Fragment page = Session.tab("videoColumn");
        TestServer.await(() -> column(page).equals("1"));
        AppStart.click(AppStart.withText(page.getView(), "教程"));
        TestServer.await(() -> column(page).equals("2"));
    }

    private static String column(Fragment page) {
        // The page's second child holds the column list currently shown.
        Fragment shown = page.getChildFragmentManager().findFragmentById(((android.view.ViewGroup) page.getView()).getChildAt(1).getId());
        // An empty string while no list is shown keeps the caller's await polling.
        return shown instanceof MovieListFragment ? shown.getArguments().getString("column_id") : "";
    }
}
