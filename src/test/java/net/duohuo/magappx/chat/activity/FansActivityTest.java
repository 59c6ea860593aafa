package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ChatStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FansActivityTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    @Test
    public void listsTheUsersFansAndCountsThemInTheTitle() throws Exception {
        final FansActivity activity = Robolectric.buildActivity(FansActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FansActivity.class).putExtra("user_id", "1")).setup().get();
        // The adapter reached through the ListView counts two rows besides the two fans, so the
        // wait is for 2 + 2.
        TestServer.await(() -> activity.listView.getAdapter().getCount() == 2 + 2);
        // The title counts only the fans, 2, not the extra rows.
        assertEquals("粉丝(2)", activity.getNavigator().getTitle());
        // Row 1 of that adapter is built on a throwaway FrameLayout parent and must show lily.
        TextView name = (TextView) activity.listView.getAdapter().getView(1, null, new FrameLayout(activity)).findViewById(R.id.name);
        assertEquals("lily", name.getText().toString());
    }

    @Test
    public void withoutAUserListsTheLoggedInUsersFollows() throws Exception {
        // No user id is passed here, so the list depends on this app login as demo.
        standIn.loginApp("demo");
        final FollowsActivity activity = Robolectric.buildActivity(FollowsActivity.class).setup().get();
        TestServer.await(() -> activity.listView.getAdapter().getCount() == 2 + 2);
        assertEquals("关注(2)", activity.getNavigator().getTitle());
    }
}
