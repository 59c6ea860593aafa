/*
 * Opens video courses through their deep links. Content 22 is free: it starts playing in the
 * player view, and the author name in the title block leads to that user's home page. Content 12
 * is unpaid, so a toast is shown and the player stays stopped.
 */
package net.duohuo.magappx.specialcolumn;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoCourseDetailActivityTest {
    @Rule
    public AppStart standIn = new AppStart(true);

    @Test
    public void aFreeVideoPlaysUnderItsTitleAndAuthor() throws Exception {
        final VideoCourseDetailActivity activity = OpenLink.open("magappx://columnVideoView?contentId=22");
        final AliyunVodPlayerView player = activity.findViewById(R.id.videoView);
        // Playback begins after the detail loads, so isPlaying is polled instead of checked once.
        TestServer.await(() -> player.isPlaying());
        TextView name = activity.titleDataView.getRootView().findViewById(R.id.name);
        assertEquals("讲师", name.getText().toString());
        click(name);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        // The home screen receives the author id as the string extra userId.
        assertEquals("1", home.getStringExtra("userId"));
    }

    @Test
    public void aVideoNotBoughtDoesNotPlay() throws Exception {
        final VideoCourseDetailActivity activity = OpenLink.open("magappx://columnVideoView?contentId=12");
        // The toast marks that the detail check has finished; only after it does the stopped
        // player prove anything.
        TestServer.await(() -> "购买后才能观看".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((AliyunVodPlayerView) activity.findViewById(R.id.videoView)).isPlaying());
    }
}
