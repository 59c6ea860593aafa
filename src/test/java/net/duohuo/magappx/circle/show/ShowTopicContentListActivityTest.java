/*
 * Opens the content list of topic 1, whose ShowTopicContentFragment keeps one adapter for newest
 * posts and another for most applauded ones. It checks the header and the participate button's
 * post intent. It then checks that the 最热 tab swaps in the applaud adapter, and that a post sent
 * from that intent comes first in the newest list.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowTopicContentListActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aTopicListsItsPostsNewestOrMostApplaudedAndLeadsToPostingUnderIt() throws Exception {
        standIn.login();
        // Content 1 gets an applaud before the screen opens, giving the applaud-ordered list a
        // post to show.
        CircleTests.post("http://mobile.site.example/mag/circle/v1/show/contentAddApplaud", "content_id", "1");
        final ShowTopicContentListActivity activity = ShowTests.go("magappx://topicContentList?topicId=1");
        final ShowTopicContentFragment topic = (ShowTopicContentFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // topicName is awaited with the count because the header and the list arrive separately.
        TestServer.await(() -> topic.newAdapter.getCount() == 2 && topic.topicName != null);
        assertEquals("#日常#", CircleTests.text(activity.getWindow().getDecorView(), R.id.name));
        assertEquals("2人参与", CircleTests.text(activity.getWindow().getDecorView(), R.id.participation_count));
        assertEquals("周末骑车环湖", ((ShowItem) topic.newAdapter.getItem(0)).getContent());

        CircleTests.click(activity.findViewById(R.id.participate));
        // participate starts ShowPostActivity with the topic name without its # marks and with the
        // topic's circle id.
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("日常", post.getStringExtra("topicTitle"));
        assertEquals("1", post.getStringExtra("circle_id"));

        // The 最热 tab is found by its text. The list view's wrapped adapter must then be
        // applaudAdapter, whose rows each hold a list of flow items.
        CircleTests.click(ShowTests.shown(activity, "最热"));
        TestServer.await(() -> topic.applaudAdapter.getCount() == 1);
        assertSame(topic.applaudAdapter, ((HeaderViewListAdapter) topic.listview.getAdapter()).getWrappedAdapter());
        assertEquals("周末去爬山，风景很好", ((TopicApplaudItem) topic.applaudAdapter.getItem(0)).getFlowItem().get(0).getContent());
        View pair = topic.applaudAdapter.getView(0, null, new FrameLayout(activity));
        activity.setContentView(pair);
        // Tapping big_pic_list opens the detail of post 1.
        CircleTests.click(pair.findViewById(R.id.big_pic_list));
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));

        // posted in the topic's circle, the post is listed first
        ShowPostActivity poster = Robolectric.buildActivity(ShowPostActivity.class, post).setup().get();
        poster.contentV.setText("又一个周末");
        CircleTests.click(poster.findViewById(R.id.navi_action_text));
        TestServer.await(() -> topic.newAdapter.getCount() == 3);
        assertEquals("又一个周末", ((ShowItem) topic.newAdapter.getItem(0)).getContent());
        // The new post's circle name, 摄影, is that of the topic's circle.
        assertEquals("摄影", ((ShowItem) topic.newAdapter.getItem(0)).getCircle().getString("name"));
    }
}
