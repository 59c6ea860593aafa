/*
 * Opens the post list of circle 1, held in a ShowListFragment. The head tab switches the order of
 * posts, the navigation action leads to the hot ranking, and the floating view leads to posting
 * with the circle id. The second test deletes the first post from its share menu as its author.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.circle.show.model.ShowItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShowListActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Content of the list's first post, used to tell which order is shown.
     */
    private static String first(ShowListFragment list) {
        return ((ShowItem) list.adapter.getItem(0)).getContent();
    }

    @Test
    public void listsTheCirclesPostsNewestOrHottestAndLeadsToItsRankingAndPosting() throws Exception {
        standIn.login();
        // The applaud on content 2 is posted before the screen opens, so it is already counted
        // when the list loads.
        CircleTests.post("http://mobile.site.example/mag/circle/v1/show/contentAddApplaud", "content_id", "2");
        ShowListActivity activity = ShowTests.go("magappx://showList?circleId=1");
        // The list is the activity's first fragment; its adapter is read directly.
        final ShowListFragment list = (ShowListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TestServer.await(() -> list.adapter.getCount() == 5 && "第一次来这个圈子，大家好".equals(first(list)));
        // The second tab is reached through the head tab's tab container, and its first child view
        // takes the click.
        CircleTests.click(((ViewGroup) ((ViewGroup) list.headTab.getTabs()).getChildAt(1)).getChildAt(0));
        TestServer.await(() -> "新开的面馆味道不错".equals(first(list)));

        CircleTests.click(list.naviAction);
        // The navigation action starts the hot list, titled 热门榜, which must load five posts.
        final ShowHotListActivity hot = ShowTests.next(activity);
        assertEquals("热门榜", hot.getNavigator().getTitle());
        TestServer.await(() -> CircleTests.rows(hot).getCount() == 5);

        // The floating view starts the post composer for the same circle id.
        CircleTests.click(list.floatAdV);
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("1", post.getStringExtra("circle_id"));
    }

    @Test
    public void theAuthorDeletesAPostFromItsMenuAndItLeavesTheList() throws Exception {
        standIn.login();
        ShowListActivity activity = ShowTests.go("magappx://showList?circleId=1");
        final ShowListFragment list = (ShowListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TestServer.await(() -> list.adapter.getCount() == 5);
        // Row 0's share_view opens a popup on the application shadow. Its delete entry asks for
        // confirmation, and the positive button removes the post, leaving four posts with a
        // different first one.
        CircleTests.click(CircleTests.row(activity, 0).findViewById(R.id.share_view));
        CircleTests.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.delete));
        CircleTests.click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        TestServer.await(() -> list.adapter.getCount() == 4 && !"第一次来这个圈子，大家好".equals(first(list)));
    }
}
