/*
 * Hosts the video column list fragment in a bare FragmentActivity, resolving its class from the
 * link name, and exercises its first card. The card plays in place, and the server's play count
 * for video 1 rises to one. Praising turns the "赞" label into a number, tapping comments opens the
 * detail screen, and pausing the fragment stops the player. The count is read back from the server
 * through VideoPlayActivityTest.playNum rather than from the card.
 */
package net.duohuo.magappx.video.fragment;

import net.duohuo.core.build.UrlSchemeProxy;
import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.videoplay.VideoPlayActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MovieListFragmentTest {
    @Rule
    public AppStart standIn = new AppStart(true);

    @Test
    public void aCardPlaysInPlaceIsCountedAndPraised() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MovieListFragment fragment = (MovieListFragment) UrlSchemeProxy.urlToFragment("videoColumnList").newInstance();
        // Arguments are set, empty, before the fragment is added, so no column id is passed.
        fragment.setArguments(new Bundle());
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The fragment's root view is the RecyclerView itself.
        final RecyclerView list = (RecyclerView) fragment.getView();
        TestServer.await(() -> list.getChildCount() >= 2);
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("城市夜景", ((TextView) card.findViewById(net.duohuo.core.R.id.title)).getText().toString());
        // Before any praise the label shows the word rather than a 0.
        assertEquals("赞", ((TextView) card.findViewById(R.id.praise_num)).getText().toString());

        click(card.findViewById(R.id.cover_stop_play));
        final AliyunVodPlayerView player = card.findViewById(R.id.video_texture_view);
        TestServer.await(() -> player.isPlaying());
        // The play is counted by a separate request after playback starts, so the count is awaited
        // too.
        TestServer.await(() -> VideoPlayActivityTest.playNum("1") == 1);

        click(card.findViewById(R.id.praise_num));
        // One praise turns the label into "1".
        assertEquals("1", ((TextView) card.findViewById(R.id.praise_num)).getText().toString());
        click(card.findViewById(R.id.comment_num));
        assertEquals(VideoDetailActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        fragment.onPause();
        // onPause is called directly, and the main looper is idled so that work it posted runs
        // before the player is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, player.isPlaying());
    }
}
