/*
 * Checks the screen that plays the video at its url extra. Its delete action is hidden when
 * isDelete is "0" and can be used when it is "1". Confirming the delete in its dialog finishes the
 * screen with RESULT_OK.
 */
package net.duohuo.magappx.video.videoplay;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoPicActivityTest {
    /**
     * Builds and fully sets up the screen with a fixed path and the given isDelete string.
     */
    private static VideoPicActivity open(String isDelete) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPicActivity.class)
                .putExtra("url", "/sdcard/v.mp4").putExtra("isDelete", isDelete);
        return Robolectric.buildActivity(VideoPicActivity.class, intent).setup().get();
    }

    @Test
    public void playsTheVideoAndOffersToDeleteItWhenAsked() {
        assertEquals(View.GONE, open("0").findViewById(R.id.navi_action_text).getVisibility());
        VideoPicActivity activity = open("1");
        // The shadow VideoView keeps the path it was handed, which must be the url extra
        // unchanged.
        assertEquals("/sdcard/v.mp4", shadowOf(activity.videoView).getVideoPath());
        click(activity.findViewById(R.id.navi_action_text));
        // The positive button of the newest dialog confirms the delete.
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
