/*
 * Tests that managing content opens an in-app web page. The first test calls managePunchCard
 * directly and reads the started intent: BaseWebActivity, with a url extra built from the manage
 * path, type punch_card and the given id. The second test logs a user in and opens a post's detail
 * screen, then waits for its content to load from the test server. It then opens the top bar's
 * menu popup and checks that the manage entry is visible and leads to the same page with type
 * show.
 */
package net.duohuo.magappx.common.comp.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManageCompTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void managingOpensTheSitesManagePageOfTheContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No login is done in this test; the page url is built from the id alone.
        ManageComp.managePunchCard(activity, "42");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://api.site.example/mag/circle/v1/adminCircle/wapManage?type=punch_card&id=42", next.getStringExtra("url"));
    }

    @Test
    public void theSitesManagerFindsManageInAPostsMenu() throws Exception {
        // This test logs in through Session directly, not through the rule's login.
        Session.login("tom", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowDetailActivity.class).putExtra("id", "1");
        final ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().get();
        // The await polls until the content text is non-empty, so the post has loaded before the
        // menu is opened.
        TestServer.await(() -> ((TextView) activity.findViewById(R.id.content)).getText().length() > 0);
        AppStart.click(activity.findViewById(R.id.navi_action));
        // The popup is found as the application's latest one through the Robolectric shadow, not
        // through the activity.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.manage).getVisibility());
        AppStart.click(menu.findViewById(R.id.manage));
        assertEquals("https://api.site.example/mag/circle/v1/adminCircle/wapManage?type=show&id=1", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
