/*
 * Checks the watch history. Playing video 2 on its detail screen records it, and the history then
 * lists it by title. A tap on the row opens the detail screen again, and the delete button removes
 * the entry from the list and from what a newly opened history screen loads.
 */
package net.duohuo.magappx.video;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WatchVideoRecordActivityTest {
    @Rule
    public AppStart standIn = new AppStart(true);

    @Test
    public void aWatchedVideoIsKeptOpensAgainAndIsDeleted() throws Exception {
        final VideoDetailActivity video = OpenLink.open("magappx://videoContent?contentId=2");
        // The history is opened only once the video plays, by which point the test expects the
        // visit to be recorded.
        TestServer.await(() -> video.videoView.isPlaying());

        WatchVideoRecordActivity history = OpenLink.open("magappx://videoHistory");
        // No await here: the count is checked right after opening, so the history must load
        // without waiting on a request.
        assertEquals(1, history.adapter.getCount());
        View row = OpenLink.row(history.listView, R.id.item, 0);
        assertEquals("山间小路", ((TextView) row.findViewById(R.id.title)).getText().toString());
        click(row.findViewById(R.id.item));
        assertEquals(VideoDetailActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
        click(row.findViewById(R.id.delete));
        assertEquals(0, history.adapter.getCount());
        // A freshly opened history also has zero rows, so the delete reached the stored records
        // and not only the adapter.
        assertEquals(0, ((WatchVideoRecordActivity) OpenLink.open("magappx://videoHistory")).adapter.getCount());
    }
}
