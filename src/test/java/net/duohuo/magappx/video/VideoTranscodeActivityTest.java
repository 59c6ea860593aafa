/*
 * Checks the screen that takes a picked video on to sending. It shows the file's size in the radio
 * button's label, hides the preview image once play is pressed and passes the path to the trim
 * screen. When trimming returns, it finishes with the trim's result as its own. An empty temporary
 * file of a set length serves as the video, so only its size matters.
 */
package net.duohuo.magappx.video;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.duohuo.magapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class VideoTranscodeActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheSizeAndTheTrimmedVideoGoesBack() throws Exception {
        File video = folder.newFile("a.mp4");
        try (RandomAccessFile file = new RandomAccessFile(video, "rw")) {
            // 3 * 1024 * 1024 / 2 = 1572864 bytes, which is 1.5 MiB and so is shown as "1.50M"
            // below.
            file.setLength(3 * 1024 * 1024 / 2);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoTranscodeActivity.class).putExtra("key_video_editer_path", video.getPath());
        VideoTranscodeActivity activity = Robolectric.buildActivity(VideoTranscodeActivity.class, intent).setup().get();
        click(activity.radioButton);
        assertEquals("原视频(1.50M)", activity.radioButton.getText().toString());
        click(activity.findViewById(R.id.video_play));
        assertEquals(View.GONE, activity.previewVideoImgV.getVisibility());

        click(activity.findViewById(R.id.video_trim));
        Intent trim = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VideoTrimActivity.class.getName(), trim.getComponent().getClassName());
        // The trim screen gets the same path extra this screen was given.
        assertEquals(video.getPath(), trim.getStringExtra("key_video_editer_path"));
        // The trim answers RESULT_OK with a JSON array of paths and a duration of "0", which makes
        // this screen finish.
        shadowOf(activity).receiveResult(trim, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + video.getPath() + "\"]").putExtra("duration", "0"));
        assertTrue(activity.isFinishing());
        // The result carries mediatype 2 and passes the trim's path array on unchanged.
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("mediatype", 0));
        assertEquals("[\"" + video.getPath() + "\"]", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }
}
