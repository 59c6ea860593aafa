/*
 * Opens VideoPreviewActivity on the recorded file path with the name "normal" and checks its two
 * exits. With no edits, next finishes the screen at once with RESULT_OK and hands back the same
 * path as the video result. After a filter is picked from the popup grid, next starts a save
 * instead, and when that save fails the progress dialog is dismissed and the activity stays open.
 */
package net.duohuo.magappx.video;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.PopupWindow;

import net.duohuo.magapp.R;
import net.duohuo.magappx.video.util.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {
    /**
     * Each call builds a fresh activity through create, start and resume, so the two tests share
     * no screen state.
     */
    private static VideoPreviewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPreviewActivity.class)
                .putExtra("path", Config.RECORD_FILE_PATH).putExtra("name", "normal");
        return Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
    }

    @Test
    public void aTakeWithoutEditsGoesBackAsItIs() {
        VideoPreviewActivity activity = open();
        click(activity.findViewById(R.id.next));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The video extra equals the path the screen was opened with, so an unedited take is
        // returned as it is.
        assertEquals(Config.RECORD_FILE_PATH, shadowOf(activity).getResultIntent().getStringExtra("video"));
    }

    @Test
    public void aFilteredTakeIsSavedAndAFailedSaveKeepsTheScreen() {
        VideoPreviewActivity activity = open();
        click(activity.findViewById(R.id.filter_text));
        // The filter grid lives in the latest popup window the application showed, which the
        // filter tap opened.
        PopupWindow filters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView grid = filters.getContentView().findViewById(R.id.grid);
        // performItemClick(2) picks the grid item at position 2, the third filter; choosing a
        // filter is what makes next save instead of returning at once.
        shadowOf(grid).performItemClick(2);
        click(activity.findViewById(R.id.next));
        // Idling the main looper runs the callbacks the save posted, so the dialog and activity
        // state checked below is settled.
        shadowOf(Looper.getMainLooper()).idle();
        // the engine stand-in cannot save: the progress closes and nothing goes back
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }
}
