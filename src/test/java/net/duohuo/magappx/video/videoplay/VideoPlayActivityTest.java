/*
 * Checks the full-screen player for a content id. Video 2 plays under its title, and the server's
 * play count rises to one. Paid video 3, when not bought, only shows a toast and is not counted,
 * and unknown video 9 shows a toast that it does not exist. playNum, which other tests also use,
 * asks the video detail endpoint directly and waits for its answer.
 */
package net.duohuo.magappx.video.videoplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import net.duohuo.core.TestServer;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Builds and fully sets up the player with the contentId extra.
     */
    private static VideoPlayActivity open(String contentId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("contentId", contentId);
        return Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
    }

    /**
     * The video's play count, as the server's detail answer gives it.
     */
    public static int playNum(String contentId) {
        // The one-slot array lets the callback pass its result out, since the anonymous class can
        // capture only effectively final locals.
        final Result[] detail = new Result[1];
        Net.url(API.Video.videoDetail).param("content_id", contentId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                detail[0] = result;
            }
        });
        try {
            // Waits until the asynchronous get has delivered its answer.
            TestServer.await(() -> detail[0] != null);
        } catch (InterruptedException e) {
            // The interrupt is rethrown as an AssertionError, so callers need not declare
            // InterruptedException.
            throw new AssertionError(e);
        }
        // play_num is read from the answer's data object as an int.
        return detail[0].getData().getIntValue("play_num");
    }

    @Test
    public void playsTheVideoOfItsContentIdAndCountsThePlay() throws Exception {
        final VideoPlayActivity activity = open("2");
        TestServer.await(() -> activity.videoView.isPlaying());
        // The title comes from the server's detail for content 2.
        assertEquals("山间小路", activity.getTitle().toString());
        // the count is sent after the detail came, so it may arrive a little later
        TestServer.await(() -> playNum("2") == 1);
    }

    @Test
    public void aPaidVideoNotBoughtDoesNotPlay() throws Exception {
        VideoPlayActivity activity = open("3");
        TestServer.await(() -> "购买后才能观看".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.videoView.isPlaying());
        // A refused play leaves the count at 0.
        assertEquals(0, playNum("3"));
    }

    @Test
    public void anUnknownVideoPlaysNothing() throws Exception {
        VideoPlayActivity activity = open("9");
        // The toast is awaited because it follows the detail request's failure.
        TestServer.await(() -> "视频不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.videoView.isPlaying());
    }
}
