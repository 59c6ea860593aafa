/*
 * Exercises the user's forum post list and its post box. The first test sets a forum in SiteConfig
 * and listens for the refresh event on the EventBus. A visitor tapping the post box is logged in
 * first; the posts are then applauded and pinned, and the server list is checked. The second test
 * leaves the forum unset, so the post box leads to a circle tree whose picked circle opens the
 * show post screen with that circle's id.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.base.PageActivity;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserForumContentActivityTest {
    @Rule
    public AppStart app = new AppStart(false);

    @Test
    public void listsTheForumPostsWhichTakeAnApplaudAndAPinAndThePostBoxOpensTheSitesForum() throws Exception {
        final List<Event> refreshes = new ArrayList<>();
        // Each "refresh_dynamic_userhome" event is recorded, so the pin step can be confirmed by
        // the count reaching one.
        Ioc.get(EventBus.class).registerListener("refresh_dynamic_userhome", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                return refreshes.add(event);
            }
        });
        // With jump_to_forum set to this JSON, the post box opens the thread post screen instead
        // of the circle tree seen in the second test.
        Ioc.get(SiteConfig.class).jump_to_forum = "{\"id\":\"1\",\"fid\":\"11\",\"name\":\"本地论坛\"}";
        final UserForumContentActivity activity = Session.open("userForumPost");
        // a visitor's post entry asks for the login, after which the user's posts show
        click(activity.findViewById(R.id.user_post_box));
        // The login happens after the tap, and the thread post screen is still what started, so
        // the tapped action carries on after login.
        AppStart.logIn(activity);
        assertEquals(ThreadPostActivity.class.getName(), Session.started(activity));
        TestServer.await(() -> Session.items(activity.listView) == 2);
        final View row = Session.row(activity.listView, R.id.title, "帖子3");
        // The applaud tap is confirmed by the row's count text becoming "1" once the reply
        // arrives.
        click(row.findViewById(R.id.applaudbox));
        TestServer.await(() -> "1".equals(((TextView) row.findViewById(R.id.applauds_count)).getText().toString()));

        // The digest tap shows a popup sheet. Its first child in the box is tapped, and the
        // positive button of the confirm dialog that follows is pressed.
        click(row.findViewById(R.id.digest));
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(((ViewGroup) sheet.findViewById(R.id.box)).getChildAt(0));
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        TestServer.await(() -> refreshes.size() == 1);
        // Session.until is given the type=1 content list URL and a check that its second entry is
        // both top and has one applaud, so both changes must be stored on the server.
        Session.until(API.User.userContentList + "?type=1", r -> r.getList().getJSONObject(1).getBooleanValue("top")
                && r.getList().getJSONObject(1).getIntValue("applaudCount") == 1);

        // Once logged in, the post box opens the thread post screen directly.
        click(activity.findViewById(R.id.user_post_box));
        assertEquals(ThreadPostActivity.class.getName(), Session.started(activity));
    }

    @Test
    public void withNoForumSetThePostBoxOpensTheCircleTreeWhereACirclePickedOpensItsPostScreen() throws Exception {
        UserForumContentActivity activity = Session.open("userForumPost");
        click(activity.findViewById(R.id.user_post_box));
        AppStart.logIn(activity);
        // OpenLink.started turns the Intent from the post box into a running PageActivity, whose
        // list view holds the circles.
        PageActivity tree = OpenLink.started(shadowOf(activity).getNextStartedActivity());
        final ListView circles = (ListView) tree.findViewById(R.id.listview);
        TestServer.await(() -> Session.items(circles) == 2);
        click(Session.row(circles, R.id.name, "旅行").findViewById(R.id.item_view));
        Intent post = shadowOf(tree).getNextStartedActivity();
        assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
        // Picking "旅行" must pass circle_id "3" to the show post screen.
        assertEquals("3", post.getStringExtra("circle_id"));
    }
}
