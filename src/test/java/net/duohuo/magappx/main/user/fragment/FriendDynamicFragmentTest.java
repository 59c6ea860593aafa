/*
 * Opens the friend timeline tab while logged out and checks that the parent of its login hint is
 * visible. After logging in and tapping the hint, the list must load three posts and the hint's
 * parent must be gone.
 */
package net.duohuo.magappx.main.user.fragment;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FriendDynamicFragmentTest {
    @Rule
    public AppStart app = new AppStart(false);

    @Test
    public void loggedOutItAsksForALoginAfterWhichItListsTheUsersPosts() throws Exception {
        final ListView list = (ListView) Session.tab("friendTimeline").getView();
        View hint = list.findViewById(R.id.more);
        // Visibility is read from the hint's parent, since that parent is what shows and hides as
        // a whole.
        assertEquals(View.VISIBLE, ((View) hint.getParent()).getVisibility());
        Session.login("demo", "123456");
        // The login is done before the tap, so the tap loads the posts rather than asking for a
        // login.
        click(hint);
        TestServer.await(() -> Session.items(list) == 3);
        assertEquals(View.GONE, ((View) hint.getParent()).getVisibility());
    }
}
