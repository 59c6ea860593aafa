/*
 * Opens the video album list through Session.open and taps an album row by its title to reach that
 * album's video list. It waits for the list to hold two videos, then taps one video and checks
 * that the started activity is the class the videoContent scheme maps to.
 */
package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoAlbumListActivityTest {
    @Rule
    public AppStart app = new AppStart(false);

    @Test
    public void fromTheAlbumsToAnAlbumsVideosToAVideo() throws Exception {
        AllVideoAlbumActivity albums = Session.open("videoAlbumList");
        VideoAlbumListActivity album = OpenLink.tapRow((ListView) albums.findViewById(R.id.listview), "精选合集");
        // The album title is read at once after the tap, with no wait.
        assertEquals("精选合集", ((TextView) album.findViewById(R.id.navi_title)).getText().toString());
        ListView videos = OpenLink.listed(album, 2);
        AppStart.click(Session.row(videos, R.id.title, "海边日落").findViewById(R.id.item));
        // The expected class comes from UrlSchemeProxy, not a hard-coded name, so the check
        // follows the current mapping of videoContent.
        assertEquals(UrlSchemeProxy.urlToActivity("videoContent").getName(), Session.started(album));
    }
}
