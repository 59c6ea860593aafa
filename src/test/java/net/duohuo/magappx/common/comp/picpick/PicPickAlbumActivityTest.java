/*
 * Checks the album picker against a content provider registered under the media authority before
 * each test. That provider answers video queries with one video and all other queries with three
 * pictures, each row holding a path and an added date. open starts the activity with the given
 * extras, and tap fakes an item click on the grid. The tests cover three cases: a multi-pick
 * capped by the max extra, a video tap that returns at once with media type 2, and the single
 * extra, which returns the first tapped picture at once.
 */
package net.duohuo.magappx.common.comp.picpick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PicPickAlbumActivityTest {

    /**
     * The device's media store: three pictures and a video, with the dates they were added.
     */
    public static class MediaStoreProvider extends Start.MediaStoreProvider {
        /**
         * The cursor takes its columns from the caller's projection, so each row's two values fill
         * the first two projected columns in order. Rows go in oldest first (dates 100, 300, 400),
         * and the selection and sort order arguments are ignored.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getPath().contains("video")) {
                cursor.addRow(new Object[]{"/sdcard/v.mp4", 200L});
            } else {
                cursor.addRow(new Object[]{"/sdcard/a.jpg", 100L});
                cursor.addRow(new Object[]{"/sdcard/b.jpg", 300L});
                cursor.addRow(new Object[]{"/sdcard/c.jpg", 400L});
            }
            return cursor;
        }
    }

    @Before
    public void mediaStore() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /**
     * setClass rewrites the component on the caller's intent and keeps the extras already put on
     * it.
     */
    private static PicPickAlbumActivity open(Intent intent) {
        return Robolectric.buildActivity(PicPickAlbumActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), PicPickAlbumActivity.class))
                .setup().get();
    }

    private static void tap(PicPickAlbumActivity activity, int position) {
        // The row view passed here is freshly built by the adapter, not the one on screen. The
        // click still reaches the grid's item click listener, with position and id both set to the
        // position.
        activity.gridView.performItemClick(activity.adapter.getView(position, null, activity.gridView), position, position);
    }

    @Test
    public void picturesArePickedNewestFirstUpToTheMax() {
        PicPickAlbumActivity activity = open(new Intent().putExtra("max", 2));
        // Only the three picture rows are listed, because loaderVideo is not set.
        assertEquals(3, activity.gridView.getAdapter().getCount());
        // Newest first, position 0 is c.jpg (400), 1 is b.jpg (300) and 2 is a.jpg (100). Tapping
        // 2 then 0 reaches the max of 2, so the third tap, on b.jpg, is refused with the limit
        // toast.
        tap(activity, 2);
        tap(activity, 0);
        tap(activity, 1);
        assertEquals("最多选择2张图片", ShadowToast.getTextOfLatestToast());
        TextView done = (TextView) activity.findViewById(R.id.navi_action_text);
        // The action text carries the pick count, here 2.
        assertEquals("完成(2)", done.getText().toString());

        done.performClick();
        Intent result = shadowOf(activity).getResultIntent();
        // The result is a JSON array of paths in the order they were tapped, a.jpg before c.jpg,
        // and mediatype 1 marks pictures.
        assertEquals("[\"/sdcard/a.jpg\",\"/sdcard/c.jpg\"]", result.getStringExtra("result"));
        assertEquals(1, result.getIntExtra("mediatype", 0));
    }

    @Test
    public void aVideoIsReturnedAtOnce() {
        PicPickAlbumActivity activity = open(new Intent().putExtra("loaderVideo", "true"));
        // With loaderVideo set, all four rows are merged newest first (400, 300, 200, 100), so
        // position 2 is the video.
        assertEquals(4, activity.gridView.getAdapter().getCount());
        tap(activity, 2);
        assertTrue(activity.isFinishing());
        assertEquals("[\"/sdcard/v.mp4\"]", shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("mediatype", 0));
    }

    @Test
    public void aSinglePickIsReturnedAtOnce() {
        // Position 1 is b.jpg, which comes back alone without a tap on the done text.
        PicPickAlbumActivity activity = open(new Intent().putExtra("single", true));
        tap(activity, 1);
        assertTrue(activity.isFinishing());
        assertEquals("[\"/sdcard/b.jpg\"]", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }
}
