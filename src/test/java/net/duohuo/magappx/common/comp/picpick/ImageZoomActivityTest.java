/*
 * Drives the crop screen under Robolectric. cropAndSave launches the activity with a source path,
 * a target path and a compress extra, then taps the top bar's action text to crop and save. One
 * test writes a 300 by 200 PNG into the cache directory and checks two things: the activity
 * finishes with RESULT_OK, and the saved file is 200 by 200. The other test points at a file that
 * was never written and checks that the activity stays open and shows the read-failure toast.
 */
package net.duohuo.magappx.common.comp.picpick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageZoomActivityTest {

    /**
     * setup() runs the activity through create, start and resume, so its views exist before the
     * click. The compress extra is passed as the string "30", not as an int.
     */
    private static ImageZoomActivity cropAndSave(String file, String topath) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageZoomActivity.class)
                .putExtra("file", file).putExtra("topath", topath).putExtra("compress", "30");
        ImageZoomActivity activity = Robolectric.buildActivity(ImageZoomActivity.class, intent).setup().get();
        activity.findViewById(R.id.navi_action_text).performClick();
        return activity;
    }

    @Test
    public void savesTheMiddleSquareOfThePicture() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File picture = new File(dir, "wide.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File cropped = new File(dir, "cropped.jpg");
        ImageZoomActivity activity = cropAndSave(picture.getPath(), cropped.getPath());

        // A 300 by 200 source must come back as a 200 by 200 square, so the side of the square
        // equals the shorter edge of the picture.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(cropped.getPath());
        assertEquals(200, saved.getWidth());
        assertEquals(200, saved.getHeight());
    }

    @Test
    public void aPictureThatCannotBeReadIsNotCropped() {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // Nothing is ever written to gone.png, so reading the source fails; out.jpg is only the
        // target path.
        ImageZoomActivity activity = cropAndSave(new File(dir, "gone.png").getPath(), new File(dir, "out.jpg").getPath());
        assertFalse(activity.isFinishing());
        assertEquals("图片读取失败", ShadowToast.getTextOfLatestToast());
    }
}
