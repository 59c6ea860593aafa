/*
 * Opens audio courses through their deep links. Before free course 23 opens, it and course 24 are
 * registered with Robolectric's media player shadow so preparing their URLs succeeds. The test
 * then checks playback through the static mBinder, that the previous control is disabled on the
 * first track, and that next moves to the following lesson, where next is disabled instead. Course
 * 13 is unpaid: it shows a price and does not play.
 */
package net.duohuo.magappx.specialcolumn;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VoiceCourseDetailActivityTest {
    @Rule
    public AppStart standIn = new AppStart(true);

    @Test
    public void aFreeAudioPlaysAndTheHeadGoesToTheNextOne() throws Exception {
        for (String id : new String[]{"23", "24"}) {
            // MediaInfo(60000, 0) gives each file a duration of 60000 ms and a preparation delay
            // of 0, so playback can start at once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://mobile.paycolumn.example/audio/" + id + ".mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        final VoiceCourseDetailActivity activity = OpenLink.open("magappx://columnAudioView?contentId=23");
        TestServer.await(() -> activity.headDataView != null);
        View head = activity.headDataView.getRootView();
        assertEquals(View.GONE, head.findViewById(R.id.buy_layout).getVisibility());
        // mBinder is a static field on the activity class, read here right after the head has
        // loaded.
        assertTrue(VoiceCourseDetailActivity.mBinder.isplaying());
        // On the first lesson the previous control is not clickable; its id comes from the core
        // module's R class, not the app's.
        assertFalse(head.findViewById(net.duohuo.core.R.id.up).isClickable());
        click(head.findViewById(R.id.next_icon));
        // The title switching to the next lesson's name marks that the next track was loaded.
        TestServer.await(() -> "免费公开课第4课".equals(activity.getTitle().toString()));
        assertTrue(head.findViewById(net.duohuo.core.R.id.up).isClickable());
        // After the move, previous becomes clickable and next does not, so the screen treats this
        // track as having no following one.
        assertFalse(head.findViewById(R.id.next_icon).isClickable());
    }

    @Test
    public void anAudioNotBoughtShowsItsPriceAndDoesNotPlay() throws Exception {
        final VoiceCourseDetailActivity activity = OpenLink.open("magappx://columnAudioView?contentId=13");
        TestServer.await(() -> activity.headDataView != null);
        View head = activity.headDataView.getRootView();
        assertEquals(View.VISIBLE, head.findViewById(R.id.buy_layout).getVisibility());
        // The price text on the buy control is read exactly as formatted, currency sign and two
        // decimals included.
        assertEquals("¥1.00", ((android.widget.TextView) head.findViewById(R.id.buy)).getText().toString());
        // mBinder can still be null if no audio was bound in this run, so either null or not
        // playing counts as silent.
        assertTrue(VoiceCourseDetailActivity.mBinder == null || !VoiceCourseDetailActivity.mBinder.isplaying());
    }
}
