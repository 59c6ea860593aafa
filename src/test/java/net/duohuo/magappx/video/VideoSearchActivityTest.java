/*
 * Opens the video search screen by link and waits for its three recommended videos. It then
 * searches a keyword that matches one video and opens that video, and searches a keyword that
 * matches nothing. Last, it clears the search so the recommendations come back. Each step awaits
 * the adapter's count because the list fills only after an answer arrives.
 */
package net.duohuo.magappx.video;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoSearchActivityTest {
    @Rule
    public AppStart standIn = new AppStart(true);

    @Test
    public void aKeywordFindsItsVideosAndClearingRecommendsAgain() throws Exception {
        final VideoSearchActivity activity = OpenLink.open("magappx://videoSearch");
        TestServer.await(() -> activity.adapter.getCount() == 3);
        activity.shortSearchEdit.setText("山间");
        // Clicking the cancel button after typing is what runs the search for the typed text.
        click(activity.findViewById(R.id.short_search_cancel));
        TestServer.await(() -> activity.adapter.getCount() == 1);
        // The heading switches from the recommendation title to one naming the keyword.
        assertEquals("与“山间”相关的", activity.reecommendTitleV.getText().toString());
        click(OpenLink.row(activity.listView, R.id.item, 0).findViewById(R.id.item));
        assertEquals(VideoDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.shortSearchEdit.setText("没有的");
        click(activity.findViewById(R.id.short_search_cancel));
        // Both conditions are awaited together, since the empty view may turn visible after the
        // count has already dropped to 0.
        TestServer.await(() -> activity.adapter.getCount() == 0 && activity.listView.getEmptyView().getVisibility() == View.VISIBLE);

        // Clearing drops the keyword, so the recommended list and its title return.
        click(activity.findViewById(R.id.search_clear));
        TestServer.await(() -> activity.adapter.getCount() == 3);
        assertEquals("推荐视频", activity.reecommendTitleV.getText().toString());
    }
}
