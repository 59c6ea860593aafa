/*
 * Opens a user's home page in three variants and checks what it shows and what its taps start. For
 * user 1 it checks the name in the title, the count and a post row whose tap opens the thread
 * page. For user 2 the navigation action opens a chat. With openBusinessHome=1 for user 5 a
 * merchant card appears, and its tap opens that user's home again.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.main.Session;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserHomeActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    @Test
    public void showsTheUsersNameGiftsAndPostsAndAPostOpensItsPage() throws Exception {
        final UserHomeActivity activity = Session.open("userHome?userId=1");
        // Both conditions are awaited together because the list items and the navigator title are
        // filled by the same load.
        TestServer.await(() -> Session.items(activity.listView) == 3 && "demo".equals(activity.getNavigator().getTitle()));
        // The number view shows "3", matching the three list items awaited above.
        assertEquals("3", ((TextView) activity.findViewById(R.id.number)).getText().toString());
        assertEquals("发表了帖子", ((TextView) Session.row(activity.listView, R.id.title, "帖子2").findViewById(R.id.user_name)).getText().toString());
        click(Session.row(activity.listView, R.id.title, "帖子2").findViewById(R.id.user_home_layout));
        // The post row for "帖子2" must start a page whose url extra is the thread with id 2.
        assertEquals("http://mobile.app.example/thread?id=2", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void anotherUsersHomeOpensTheChatWithThem() throws Exception {
        UserHomeActivity activity = Session.open("userHome?userId=2");
        click(activity.findViewById(R.id.navi_action_text));
        // The chat Intent carries chatterid "user2" for user id 2 and type "1".
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("user2", chat.getStringExtra("chatterid"));
        assertEquals("1", chat.getStringExtra("type"));
    }

    @Test
    public void aMerchantsHomeShowsItsCardWhichOpensTheMerchantsHome() throws Exception {
        // openBusinessHome=1 in the route is what makes the merchant card appear for user 5.
        final UserHomeActivity activity = Session.open("userHome?userId=5&openBusinessHome=1");
        final TextView name = (TextView) activity.findViewById(R.id.merchant_name);
        TestServer.await(() -> "鲍勃小店".equals(name.getText().toString()));
        assertEquals("中山路1号", ((TextView) activity.findViewById(R.id.merchant_address)).getText().toString());
        click(activity.findViewById(R.id.bussiness_layout));
        Intent home = shadowOf(activity).getNextStartedActivity();
        // The merchant card reopens UserHomeActivity for the same userId, 5.
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("5", home.getStringExtra("userId"));
    }
}
