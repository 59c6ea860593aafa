/*
 * Tests the people-finding screens opened by UrlScheme key: the user search, the contacts index
 * and list, the visitors of a user's home and the nearby list. It reuses
 * NotifyActivityTest.awaitRows to wait for a list's item count. It reads rows by name or by
 * position through the name helper. Several tests log in first, and one switches users to leave a
 * visit behind.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.main.Session;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchPeopleActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * The name of the person in the list's row at position (headers left out), or null.
     */
    private static String name(ListView list, int position) {
        // The list's positions include its headers, so the header count is added to reach the
        // person's row.
        int at = list.getHeaderViewsCount() + position;
        // A position past the end yields null instead of reading past the list, so a wait can poll
        // a list that is still loading.
        return at < list.getCount() ? ((NearByUserInfo) list.getItemAtPosition(at)).getName() : null;
    }

    @Test
    public void theUsersWhoseNameHoldsTheWordsTypedAreFound() throws Exception {
        SearchPeopleActivity activity = Session.open("usersearch");
        ((EditText) activity.findViewById(R.id.short_search_edit)).setText("li");
        ListView list = NotifyActivityTest.awaitRows(activity, 2);
        CircleTests.click(Session.row(list, R.id.name, "alice"));
        assertEquals(UserHomeActivity.class.getName(), Session.started(activity));
    }

    @Test
    public void theContactsIndexListsTheContactsUntilWordsAreTyped() throws Exception {
        Session.login("demo", "123456");
        SearchPeopleIndexActivity activity = Session.open("contactIndex");
        ListView list = NotifyActivityTest.awaitRows(activity, 2);
        Session.row(list, R.id.name, "lily");
        EditText search = (EditText) activity.findViewById(R.id.short_search_edit);
        search.setText("to");
        // Typing "to" replaces the contacts with search results, and tom must come first.
        TestServer.await(() -> "tom".equals(name(list, 0)));
        search.setText("");
        // Clearing the words must bring back the contacts, with lily second.
        TestServer.await(() -> "lily".equals(name(list, 1)));
    }

    @Test
    public void aChatRequestAgreedToMakesAFriend() throws Exception {
        Session.login("demo", "123456");
        // Two contacts before the request is agreed to.
        NotifyActivityTest.awaitRows(Session.open("contactsList"), 2);
        // Agreeing to the request from friend_id 5 must add bob as a third contact.
        Session.post(API.Chat.applyAgree, "friend_id", "5");
        ListView list = NotifyActivityTest.awaitRows(Session.open("contactsList"), 3);
        Session.row(list, R.id.name, "bob");
    }

    @Test
    public void whoOpensAUsersHomeIsListedFirstAmongItsVisitors() throws Exception {
        Session.login("lily", "123456");
        // lily opens the home of userId 1; waiting for the title demo makes sure the page has
        // loaded before the user is switched.
        UserHomeActivity home = Session.open("userHome?userId=1");
        TestServer.await(() -> "demo".equals(home.getNavigator().getTitle()));
        Session.login("demo", "123456");
        // Logged back in as demo, the visitors list must show lily, the latest visitor, ahead of
        // tom.
        ListView list = NotifyActivityTest.awaitRows(Session.open("visitorlist"), 2);
        assertEquals("lily", name(list, 0));
        assertEquals("tom", name(list, 1));
    }

    @Test
    public void theNearbyScreenShowsThePeopleNearby() throws Exception {
        Session.login("demo", "123456");
        NearByActivity activity = Session.open("nearby");
        // The list view is checked for null before the cast, since the wait may poll before the
        // screen holds it; then three people are expected.
        TestServer.await(() -> activity.findViewById(R.id.listview) != null && Session.items((ListView) activity.findViewById(R.id.listview)) == 3);
    }
}
