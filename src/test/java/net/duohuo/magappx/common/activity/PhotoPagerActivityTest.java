/*
 * Opens the photo pager on the second of three picture links, then checks the page counter, the
 * hiding of the bottom bar and the saving of the picture being shown.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PhotoPagerActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * index is zero-based, so 1 starts the pager on 2.png.
     */
    private static PhotoPagerActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoPagerActivity.class)
                .putExtra("pics", new String[]{"http://mobile.app.example/p/1.png", "http://mobile.app.example/p/2.png", "http://mobile.app.example/p/3.png"})
                .putExtra("index", 1);
        return Robolectric.buildActivity(PhotoPagerActivity.class, intent).setup().get();
    }

    @Test
    public void opensAtTheTappedPictureAndCountsThePages() {
        PhotoPagerActivity activity = open();
        TextView count = (TextView) activity.findViewById(R.id.count);
        // The counter reads the current position plus one over the count: index 1 of 3 gives 2/3,
        // and setCurrentItem(2) gives 3/3.
        assertEquals("2/3", count.getText().toString());
        activity.mViewPager.setCurrentItem(2);
        assertEquals("3/3", count.getText().toString());

        // One tap on title_box leaves bottom_layout GONE.
        activity.findViewById(R.id.title_box).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_layout).getVisibility());
    }

    @Test
    public void savesThePictureOnShow() throws Exception {
        PhotoPagerActivity activity = open();
        // navi_action opens a menu whose save entry stores the current picture.
        activity.findViewById(R.id.navi_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.save).performClick();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast text is 图片已保存到 followed by the file path, so removing that prefix yields the
        // saved file.
        File saved = new File(ShadowToast.getTextOfLatestToast().replace("图片已保存到", ""));
        assertTrue(saved.getPath().endsWith("2.png"));
        // The first four bytes are the PNG signature, 0x89 followed by PNG; ISO-8859-1 maps each
        // byte to one char, so 0x89 is kept intact.
        assertEquals("\u0089PNG", new String(Files.readAllBytes(saved.toPath()), 0, 4, StandardCharsets.ISO_8859_1));
    }
}
