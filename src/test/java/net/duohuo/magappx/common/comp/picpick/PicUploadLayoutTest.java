/*
 * Exercises the picture-upload strip inside a bare activity, with a user logged in through the
 * StandIn rule. Tapping its first child starts the album picker with a max of 9. The album's
 * answer is fed back through onActivityResult with request code 0x1002 and a result extra holding
 * a JSON array of one path. isUploadOk is false right after the result, and TestServer.await polls
 * until it turns true; by then getPicAids holds the id the server gave. A file that is not a
 * picture stays listed until the server refuses it, then it is removed and a failure toast shows.
 */
package net.duohuo.magappx.common.comp.picpick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import net.duohuo.core.TestServer;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PicUploadLayoutTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * JUnit builds a new test instance per method, so each test gets a fresh activity from this
     * initializer.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * What the album hands back for the file.
     */
    private static Intent picked(File file) {
        // Splices the path into a one-element JSON array, the same shape the album returns under
        // the result key.
        return new Intent().putExtra("result", "[\"" + file.getPath() + "\"]");
    }

    @Test
    public void picturesArePickedFromTheAlbumAndUploaded() throws Exception {
        standIn.login();
        PicUploadLayout layout = new PicUploadLayout(activity, null);
        layout.getChildAt(0).performClick();
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicPickAlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(9, album.getIntExtra("max", 0));

        File picture = new File(activity.getCacheDir(), "a.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // An 8 by 8 PNG is enough for the picture to decode; 0x1002 is the request code the layout
        // answers for the album.
        layout.onActivityResult(0x1002, Activity.RESULT_OK, picked(picture));
        assertFalse(layout.isUploadOk());
        TestServer.await(layout::isUploadOk);
        assertEquals("2", layout.getPicAids());
    }

    @Test
    public void aFileTheServerRefusesIsTakenOut() throws Exception {
        standIn.login();
        PicUploadLayout layout = new PicUploadLayout(activity, null);
        File text = new File(activity.getCacheDir(), "a.txt");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("no picture".getBytes());
        }
        layout.onActivityResult(0x1002, Activity.RESULT_OK, picked(text));
        // The file is listed as soon as the result arrives, before the server has answered.
        assertEquals(1, layout.getPics().size());
        TestServer.await(() -> layout.getPics().isEmpty());
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
        // Once the refused file is gone nothing is pending, so isUploadOk reads true.
        assertTrue(layout.isUploadOk());
    }
}
