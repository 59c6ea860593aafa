/*
 * Checks the member list: the first tab loads two users, among them lily; the nearby_people tab
 * switches to eight; and tapping tom's item starts his home with user id 3.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemberListActivityTest {
    @Rule
    public AppStart app = new AppStart(false);

    @Test
    public void listsTheMembersOnlineAndOnTheRightTheNewestAndAMemberOpensItsHome() throws Exception {
        final MemberListActivity activity = Session.open("activeUserList");
        TestServer.await(() -> Session.items(activity.listView) == 2);
        Session.row(activity.listView, R.id.name, "lily");
        // The other tab replaces the list's contents, so the count is awaited again before tom is
        // looked up.
        click(activity.findViewById(R.id.nearby_people));
        TestServer.await(() -> Session.items(activity.listView) == 8);
        click(Session.row(activity.listView, R.id.name, "tom").findViewById(R.id.item));
        assertEquals("3", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
    }
}
