/*
 * Checks the user's content screen as it switches between its posts list and its replies list.
 * With a circle set in SiteConfig, the post box opens the show post screen. The show layout tap
 * switches to three replies and hides the post box, and a reply opens its thread. The forum layout
 * tap switches back to one item and shows the post box again.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import net.duohuo.core.TestServer;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserReplyActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    @Test
    public void showsThePostsAndOnTheRightTheRepliesWhichOpenTheirPost() throws Exception {
        // With jump_to_circle set, the post box starts ShowPostActivity.
        Ioc.get(SiteConfig.class).jump_to_circle = "{\"id\":\"1\",\"name\":\"本地圈\"}";
        final UserReplyActivity activity = Session.open("userSharePost");
        TestServer.await(() -> Session.items(activity.listview) == 1);
        Session.row(activity.listview, R.id.title, "帖子2");
        click(activity.findViewById(R.id.user_post_box));
        assertEquals(ShowPostActivity.class.getName(), Session.started(activity));

        click(activity.findViewById(R.id.show_layout));
        TestServer.await(() -> Session.items(activity.listview) == 3);
        // The post box is GONE while the replies are listed.
        assertEquals(View.GONE, activity.findViewById(R.id.user_post_box).getVisibility());
        click(Session.row(activity.listview, R.id.content, "回复2").findViewById(R.id.item));
        // The reply "回复2" must open the thread with id 2.
        assertEquals("http://mobile.app.example/thread?id=2", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        click(activity.findViewById(R.id.forum_layout));
        TestServer.await(() -> Session.items(activity.listview) == 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.user_post_box).getVisibility());
    }
}
