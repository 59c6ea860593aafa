/*
 * Opens a user's timeline through its route with the user id and an encoded title, then checks
 * that the title reaches the navigator and that three posts load. On one post, the content box
 * starts its page and the head box starts that user's home with the id. The applaud box raises the
 * shown count to 1, and the backend then marks the post applauded.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FriendDynamicActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    @Test
    public void listsTheUsersPostsWhichOpenTheirPageAndHomeAndTakeAnApplaud() throws Exception {
        // The title is URI-encoded so its characters survive inside the query string.
        final FriendDynamicActivity activity = Session.open("friendTimeline?userId=1&title=" + Uri.encode("我的动态"));
        assertEquals("我的动态", activity.getNavigator().getTitle());
        TestServer.await(() -> Session.items(activity.listView) == 3);
        final View row = Session.row(activity.listView, R.id.title, "帖子1");
        click(row.findViewById(R.id.friend_dynamic_box));
        assertEquals("http://mobile.app.example/thread?id=1", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        // The same row view is reused for each tap, so all three actions act on the 帖子1 post.
        click(row.findViewById(R.id.head_box));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("1", home.getStringExtra("userId"));

        click(row.findViewById(R.id.applaudbox));
        TestServer.await(() -> "1".equals(((TextView) row.findViewById(R.id.applauds_count)).getText().toString()));
        // The backend's first post in a fresh timeline reply must carry is_applaud, so the applaud
        // reached the server and is not only on screen.
        Session.until(API.User.userDynamic + "?user_id=1", r -> r.getList().getJSONObject(0).getBooleanValue("is_applaud"));
    }
}
