/*
 * Opens a user's photo album tab, waits for its two pictures and taps the second one. The Intent
 * that tap starts must target the picture pager, which is then built from that Intent. The pager
 * must show the second picture's text, and its play button must open the video player with that
 * item's video URL.
 */
package net.duohuo.magappx.main.user.fragment;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.GridView;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.main.Session;
import net.duohuo.magappx.membermakefriends.FriendDynamicPicActivity;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserPhotoAlbumFragmentTest {
    @Rule
    public AppStart app = new AppStart(false);

    @Test
    public void showsTheUsersPicturesAndOneTappedOpensThePagerAtItWhereAVideoPlays() throws Exception {
        // The userId in the tab route picks whose pictures the grid loads.
        Fragment album = Session.tab("userPhotoAlbum?userId=1");
        final GridView grid = (GridView) album.getView();
        TestServer.await(() -> grid.getCount() == 2);
        // The item click passes a null view and position 1, which is the second picture, as the
        // shown "第二张" text confirms.
        grid.performItemClick(null, 1, 1);
        Intent pager = shadowOf(album.getActivity()).getNextStartedActivity();
        assertEquals(FriendDynamicPicActivity.class.getName(), pager.getComponent().getClassName());

        FriendDynamicPicActivity pics = Robolectric.buildActivity(FriendDynamicPicActivity.class, pager).setup().get();
        assertEquals("第二张", ((TextView) pics.findViewById(R.id.content)).getText().toString());
        // The play button is looked up inside the view pager, so it belongs to the page the pager
        // is on.
        click(pics.findViewById(R.id.viewpager).findViewById(R.id.play));
        Intent video = shadowOf(pics).getNextStartedActivity();
        assertEquals(VideoPicActivity.class.getName(), video.getComponent().getClassName());
        // The video Intent's url extra is the second item's mp4 link.
        assertEquals("http://mobile.app.example/p/2.mp4", video.getStringExtra("url"));
    }
}
