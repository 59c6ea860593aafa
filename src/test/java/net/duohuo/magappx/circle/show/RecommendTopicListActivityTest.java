/*
 * Opens the recommended topics of circle 1 from an app link and checks the first topic row. It
 * looks at the row's name, counts and picture slots, and checks that tapping it opens the topic by
 * id.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;

import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecommendTopicListActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void showsEachTopicWithItsCountsAndNewestPicturesAndOpensIt() throws Exception {
        RecommendTopicListActivity activity = ShowTests.go("magappx://topicrecommendlist?circleId=1");
        View row = CircleTests.awaitRows(activity, 3).getView(0, null, new FrameLayout(activity));
        // The row is made the content view so its item_view can be clicked.
        activity.setContentView(row);
        assertEquals("日常", CircleTests.text(row, R.id.name));
        // For this topic, participation_count shows 2 and pic_count shows 4.
        assertEquals("2", CircleTests.text(row, R.id.participation_count));
        assertEquals("4", CircleTests.text(row, R.id.pic_count));
        assertEquals(View.VISIBLE, row.findViewById(R.id.icon_topic2).getVisibility());
        // The third icon slot is INVISIBLE rather than GONE, so it still holds its space in the
        // row.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.icon_topic3).getVisibility());
        CircleTests.click(row.findViewById(R.id.item_view));
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("topicId"));
    }
}
