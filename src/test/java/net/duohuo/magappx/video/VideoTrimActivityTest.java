/*
 * Checks that the trim screen, given a path in key_video_editer_path, answers its done action with
 * RESULT_OK and a result that holds that path as a one-element JSON array.
 */
package net.duohuo.magappx.video;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoTrimActivityTest {
    @Test
    public void doneHandsTheVideoBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoTrimActivity.class).putExtra("key_video_editer_path", "/sdcard/v.mp4");
        VideoTrimActivity activity = Robolectric.buildActivity(VideoTrimActivity.class, intent).setup().get();
        // The navigation bar's action text acts as the done button.
        click(activity.findViewById(R.id.navi_action_text));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The path comes back wrapped in a JSON array, not as a plain string.
        assertEquals("[\"/sdcard/v.mp4\"]", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }
}
