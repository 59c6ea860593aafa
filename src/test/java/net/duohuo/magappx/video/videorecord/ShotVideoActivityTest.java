/*
 * Checks the short-video camera screen through its recorder, its hand-off to the preview and its
 * flash. A take started with the record button is written to Config.RECORD_FILE_PATH, and concat
 * opens VideoPreviewActivity for a result. The preview's result then comes back as the screen's
 * own. The lifecycle tests fix how state lives through a pause: a take is kept, while a pending
 * countdown is dropped on pause and run again on resume. A cancelled preview resets the take, and
 * the flash turns on only where the camera lists torch mode.
 */
package net.duohuo.magappx.video.videorecord;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.OpenLink;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.video.VideoPreviewActivity;
import net.duohuo.magappx.video.util.Config;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShotVideoActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aTakeGoesToThePreviewAndItsResultBack() throws Exception {
        ShotVideoActivity activity = OpenLink.open("magappx://seniorShortVideo");
        click(activity.findViewById(R.id.video_shot_icon_suspend));
        // Without a countdown chosen, the record button starts the MediaRecorder at once.
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(activity.recorder).getState());
        click(activity.findViewById(R.id.concat));
        Intent preview = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview is given the fixed recording path.
        assertEquals(Config.RECORD_FILE_PATH, preview.getStringExtra("path"));

        // The preview's video extra is copied into the screen's result, and the screen finishes.
        shadowOf(activity).receiveResult(preview, Activity.RESULT_OK, new Intent().putExtra("video", Config.RECORD_FILE_PATH));
        assertTrue(activity.isFinishing());
        assertEquals(Config.RECORD_FILE_PATH, shadowOf(activity).getResultIntent().getStringExtra("video"));
    }

    @Test
    public void aTakeLeftWithTheScreenIsKeptAndDoneOpensIt() {
        ActivityController<ShotVideoActivity> screen = Robolectric.buildActivity(ShotVideoActivity.class).setup();
        click(screen.get().findViewById(R.id.video_shot_icon_suspend));
        // A pause and resume must keep the take: concat stays visible and still opens the recorded
        // path.
        screen.pause().resume();
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.concat).getVisibility());
        click(screen.get().findViewById(R.id.concat));
        assertEquals(Config.RECORD_FILE_PATH, shadowOf(screen.get()).getNextStartedActivityForResult().intent.getStringExtra("path"));
    }

    @Test
    public void aCountDownLeftStartsAgainOnReturnAndThenRecords() {
        ActivityController<ShotVideoActivity> screen = Robolectric.buildActivity(ShotVideoActivity.class).setup();
        // With the countdown chosen first, the record button waits instead of recording at once.
        click(screen.get().findViewById(R.id.count_down));
        click(screen.get().findViewById(R.id.video_shot_icon_suspend));
        screen.pause();
        // Even after four idle seconds while paused, no recorder exists, so the countdown did not
        // run on in the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(screen.get().recorder);
        screen.resume();
        // After resume, another four seconds let the restarted countdown finish and recording
        // begin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(screen.get().recorder).getState());
    }

    @Test
    public void aNewTakeAfterThePreviewIsLeftStartsAtNothing() {
        ShotVideoActivity activity = Robolectric.buildActivity(ShotVideoActivity.class).setup().get();
        click(activity.findViewById(R.id.video_shot_icon_suspend));
        // The first take records for ten seconds before concat stops it and opens the preview.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        click(activity.findViewById(R.id.concat));
        Intent preview = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Cancelling the preview with no data must reset the take, so the next recording starts
        // from zero.
        shadowOf(activity).receiveResult(preview, Activity.RESULT_CANCELED, null);
        click(activity.findViewById(R.id.video_shot_icon_suspend));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // a take of the whole time would have ended itself and opened the preview again
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(activity.recorder).getState());
    }

    @Test
    public void theFlashTurnsOnOnlyWhereTheCameraHasATorch() {
        ShotVideoActivity activity = Robolectric.buildActivity(ShotVideoActivity.class).setup().get();
        // The camera does not list torch mode yet, so the tap is refused with a toast and flash
        // stays false.
        click(activity.findViewById(R.id.flash_lamp));
        assertFalse(activity.flash);
        assertEquals("当前相机不支持闪光灯", ShadowToast.getTextOfLatestToast());
        Camera.Parameters parameters = activity.camera.getParameters();
        // Listing OFF and TORCH as supported modes makes the same tap succeed.
        shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
        activity.camera.setParameters(parameters);
        click(activity.findViewById(R.id.flash_lamp));
        assertTrue(activity.flash);
        // Turning the flash on sets torch mode in the camera's parameters.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, activity.camera.getParameters().getFlashMode());
    }
}
