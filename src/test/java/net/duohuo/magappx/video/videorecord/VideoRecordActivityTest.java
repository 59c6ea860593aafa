/*
 * Checks the simple recording screen, where one button both starts and ends a take. The first tap
 * starts the MediaRecorder, writing to Config.RECORD_FILE_PATH, and relabels the button "完成". The
 * second tap finishes the screen with RESULT_OK and that path in its video extra.
 */
package net.duohuo.magappx.video.videorecord;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import net.duohuo.magappx.video.util.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaRecorder;

@RunWith(RobolectricTestRunner.class)
public class VideoRecordActivityTest {
    @Test
    public void aTapRecordsWithTheCameraAndTheNextHandsTheVideoBack() {
        VideoRecordActivity activity = Robolectric.buildActivity(VideoRecordActivity.class).setup().get();
        click(activity.recordV);
        ShadowMediaRecorder recorder = shadowOf(activity.recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        // The shadow recorder keeps the output path it was given, which must be the fixed
        // recording path.
        assertEquals(Config.RECORD_FILE_PATH, recorder.getOutputPath());
        assertEquals("完成", activity.recordV.getText().toString());

        // The same button, now labelled done, ends the take.
        click(activity.recordV);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Config.RECORD_FILE_PATH, shadowOf(activity).getResultIntent().getStringExtra("video"));
    }
}
