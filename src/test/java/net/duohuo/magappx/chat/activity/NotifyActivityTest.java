/*
 * Checks the notice screens and the list of letters for the demo user, who is logged in before
 * each test. Screens are opened by their UrlScheme keys through Session.open. awaitRows waits
 * until a screen's list holds a given number of items and is also used by
 * SearchPeopleActivityTest. Taps on rows must start the screen each row links to.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.main.Session;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotifyActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Each test runs as demo, so the notices and letters are demo's.
     */
    @Before
    public void login() throws Exception {
        Session.login("demo", "123456");
    }

    /**
     * Finds the list by R.id.listview, so it serves only screens whose list has that id, and waits
     * until Session.items reaches the exact count given.
     */
    public static ListView awaitRows(Activity activity, int count) throws Exception {
        ListView list = (ListView) activity.findViewById(R.id.listview);
        TestServer.await(() -> Session.items(list) == count);
        return list;
    }

    @Test
    public void theNoticesOfAKindAreListedAndATapOpensTheirLink() throws Exception {
        // The key's query gives the screen its title and the kind of notice; code=activity selects
        // the two activity notices.
        NotifyActivity activity = Session.open("NotifyActivity?title=活动通知&code=activity");
        ListView list = awaitRows(activity, 2);
        assertEquals("活动通知", activity.getNavigator().getTitle());
        CircleTests.click(Session.row(list, R.id.info, "周末社区徒步报名开始"));
        // The tapped notice's link opens AllFindActivity.
        assertEquals(AllFindActivity.class.getName(), Session.started(activity));
        // of every kind: lily's two comments on demo's post and the site's four notices
        awaitRows(Session.open("systemNotify"), 6);
        // systemRemind lists two items.
        awaitRows(Session.open("systemRemind"), 2);
    }

    @Test
    public void theLettersAreListedOneRowACorrespondentAndOpenTheLettersWithThem() throws Exception {
        // A letter is posted to uid 3 beforehand; tom's row must then show that letter "去" as its
        // info.
        Session.post("http://mobile.app.example/mag/user/v1/UserNotify/userMessageSendMsg", "uid", "3", "content", "去");
        OnSiteLetterActivity activity = Session.open("onSiteLetter");
        ListView list = awaitRows(activity, 2);
        View tom = Session.row(list, R.id.name, "tom");
        assertEquals("去", CircleTests.text(tom, R.id.info));
        CircleTests.click(tom);
        // Tapping a correspondent opens the letters with that user.
        assertEquals(LetterChatActivity.class.getName(), Session.started(activity));
    }
}
