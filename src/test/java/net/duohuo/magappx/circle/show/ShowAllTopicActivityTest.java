/*
 * Opens the topic list through two links, one naming a circle and one naming a user's own topics,
 * and checks one row of each. For the circle, a tap on the row's root must start the topic content
 * list with that topic's id.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
public class ShowAllTopicActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void listsTheCirclesTopicsOrAUsersAndOpensOne() throws Exception {
        ShowAllTopicActivity activity = ShowTests.go("magappx://topiclist?circleId=1");
        // Row 1 is inflated with a fresh FrameLayout parent and then set as the content view, so
        // the click below acts on a view that is attached.
        View row = CircleTests.awaitRows(activity, 3).getView(1, null, new FrameLayout(activity));
        activity.setContentView(row);
        assertEquals("美食", CircleTests.text(row, R.id.name));
        CircleTests.click(row.findViewById(R.id.root));
        Intent topic = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowTopicContentListActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("2", topic.getStringExtra("topicId"));

        // lily posted under 日常 and 旅行
        ShowAllTopicActivity mine = ShowTests.go("magappx://showAllTopics?isMyTopic=true&userId=2");
        assertEquals("旅行", CircleTests.text(CircleTests.awaitRows(mine, 2).getView(1, null, new FrameLayout(mine)), R.id.name));
    }
}
