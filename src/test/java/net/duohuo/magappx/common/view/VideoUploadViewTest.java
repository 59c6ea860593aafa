/*
 * Writes a tiny file with an MP4 header into the cache and registers its width, height, duration
 * and a first frame with Robolectric's media metadata shadow. A VideoUploadView then displays the
 * file. Right after displayVideo the upload is not yet complete, so the test waits until
 * checkUploadVideoOk turns true. It then checks that the video and its thumbnail received
 * different attachment ids.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import net.duohuo.core.TestServer;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class VideoUploadViewTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theVideoAndItsFirstFrameAreUploaded() throws Exception {
        standIn.login();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File video = new File(activity.getCacheDir(), "a.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // Only the header box is written; sizes, duration and the frame come from the shadow
            // registrations below, which are keyed by this file's path.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "8");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "8");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "0");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        VideoUploadView view = new VideoUploadView(activity, null);
        view.setUploadType("1");
        view.displayVideo(video);
        // The upload runs in the background, so the check is still false right after displayVideo
        // returns.
        assertFalse(view.checkUploadVideoOk());
        TestServer.await(view::checkUploadVideoOk);
        assertNotEquals(view.getPic().videoAid, view.getPic().thumbAid);
    }
}
