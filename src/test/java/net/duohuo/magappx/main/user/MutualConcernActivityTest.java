/*
 * Opens the mutual-follow list with a share payload in the route and checks that two users load.
 * The all-members head must start the group list with the same share JSON. A shareChat event on
 * the bus must then make this screen finish.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import net.duohuo.core.TestServer;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.main.Session;
import net.duohuo.magappx.openimui.group.GroupListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MutualConcernActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    @Test
    public void listsTheUsersThatFollowBackTheHeadOpensTheGroupsWithTheShareAndASharedChatCloses() throws Exception {
        // The share info is a JSON object encoded into the query, so its quotes and braces pass
        // through the route intact.
        final MutualConcernActivity activity = Session.open("mutualConcern?shareInfo=" + android.net.Uri.encode("{\"title\":\"帖子1\"}"));
        TestServer.await(() -> Session.items(activity.listView) == 2);
        Session.row(activity.listView, R.id.name, "lily");
        click(activity.findViewById(R.id.allmember));
        Intent groups = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupListActivity.class.getName(), groups.getComponent().getClassName());
        assertEquals("帖子1", com.alibaba.fastjson.JSON.parseObject(groups.getStringExtra("shareInfo")).getString("title"));
        // The event is fired straight on the bus, not through the group screen; the wait shows
        // this activity reacts to shareChat itself.
        Ioc.get(EventBus.class).fireEvent("shareChat");
        TestServer.await(activity::isFinishing);
    }
}
