package net.duohuo.magappx.video.videorecord;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.magapp.R;
import net.duohuo.magappx.OpenLink;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.video.VideoPreviewActivity;
import net.duohuo.magappx.video.util.Config;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaRecorder;

@RunWith(RobolectricTestRunner.class)
public class ShotVideoActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aTakeGoesToThePreviewAndItsResultBack() throws Exception {
        ShotVideoActivity activity = OpenLink.open("magappx://seniorShortVideo");
        click(activity.findViewById(R.id.video_shot_icon_suspend));
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(activity.recorder).getState());
        click(activity.findViewById(R.id.concat));
        Intent preview = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(Config.RECORD_FILE_PATH, preview.getStringExtra("path"));

        shadowOf(activity).receiveResult(preview, Activity.RESULT_OK, new Intent().putExtra("video", Config.RECORD_FILE_PATH));
        assertTrue(activity.isFinishing());
        assertEquals(Config.RECORD_FILE_PATH, shadowOf(activity).getResultIntent().getStringExtra("video"));
    }
}
