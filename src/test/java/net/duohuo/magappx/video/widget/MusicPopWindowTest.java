/*
 * Checks the music picker popup. Shown over a bare activity, it loads three tracks with the first
 * one checked. Picking the second downloads it, passes the local file path and the position to the
 * listener and closes the popup. Two one-slot arrays carry the listener's values out of the
 * lambda.
 */
package net.duohuo.magappx.video.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MusicPopWindowTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aPickedMusicIsDownloadedAndHandedOn() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MusicPopWindow popWindow = new MusicPopWindow(activity, 0);
        final String[] picked = new String[1];
        final int[] position = new int[1];
        popWindow.setAddOnClickListener((pathName, which) -> {
            picked[0] = pathName;
            position[0] = which;
        });
        popWindow.show(activity);
        final ListView listV = (ListView) popWindow.getContentView().findViewById(R.id.listview);
        // The adapter can be missing until the list loads, so it is checked for null before its
        // count is read.
        TestServer.await(() -> listV.getAdapter() != null && listV.getAdapter().getCount() == 3);
        assertEquals("音乐2", listV.getAdapter().getItem(1));
        assertTrue(listV.isItemChecked(0));

        // An item click at position 1 with id 1, and no view, picks the second track.
        listV.performItemClick(null, 1, 1);
        // The download runs asynchronously, so the path handed on is awaited.
        TestServer.await(() -> picked[0] != null);
        assertEquals(1, position[0]);
        // A non-empty file at that path shows the track was written to disk.
        assertTrue(new File(picked[0]).length() > 0);
        assertFalse(popWindow.isShowing());
    }
}
