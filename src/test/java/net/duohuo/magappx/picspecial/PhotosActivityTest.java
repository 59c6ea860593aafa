/*
 * Walks the picture section from the app's gallery album tab into one album, then into one gallery
 * inside it, waiting each time for the navigation title to match the tapped row. It then taps one
 * photo row and checks that the photo pager starts with a pics array whose entry at the passed
 * index is that photo's URL.
 */
package net.duohuo.magappx.picspecial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotosActivityTest {
    @Rule
    public AppStart app = new AppStart(false);

    @Test
    public void fromTheAlbumsToAnAlbumToAGalleryToItsPhotos() throws Exception {
        // The tab's root view is cast to a ListView, so this relies on that tab's layout being a
        // list at its root.
        ListView albums = (ListView) Session.tab("galleryAlbumList").getView();
        PicSpecialDetailActivity album = OpenLink.tapRow(albums, "城市风景");
        TestServer.await(() -> "城市风景".equals(((TextView) album.findViewById(R.id.navi_title)).getText().toString()));
        PhotosActivity gallery = OpenLink.tapRow((ListView) album.findViewById(R.id.listview), "城市夜景");
        TestServer.await(() -> "城市夜景".equals(((TextView) gallery.findViewById(R.id.navi_title)).getText().toString()));

        // Waits until the gallery lists exactly three photos before a row is looked up.
        ListView photos = OpenLink.listed(gallery, 3);
        AppStart.click(Session.row(photos, R.id.name, "城市夜景之2").findViewById(R.id.item_view));
        Intent pager = shadowOf(gallery).getNextStartedActivity();
        assertEquals(PhotoPagerActivity.class.getName(), pager.getComponent().getClassName());
        // The index extra defaults to -1 when it is missing, which makes the array lookup throw
        // instead of passing by chance.
        assertEquals("http://mobile.app.example/gallery/2_2.jpg", pager.getStringArrayExtra("pics")[pager.getIntExtra("index", -1)]);
    }
}
