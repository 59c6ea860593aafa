/*
 * Robolectric test that opens the topic list through its app link with type 1 and checks the name
 * shown on a listed topic row.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicListNewActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void listsTheSitesTopics() throws Exception {
        TopicListNewActivity activity = ShowTests.go("magappx://topiclistnew?type=1");
        // awaitRows is given 3 so that position 2 exists before getView builds that row with a
        // throwaway FrameLayout parent and its R.id.name text is read.
        assertEquals("旅行", CircleTests.text(CircleTests.awaitRows(activity, 3).getView(2, null, new FrameLayout(activity)), R.id.name));
    }
}
