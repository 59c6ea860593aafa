/*
 * Checks how the simple edit screen handles its done action, in two ways of opening it. The helper
 * fills the content field and taps the navigation action. Each test calls it first with an empty
 * string and then with real text, so the local refusal toast is checked before any request is
 * sent. One screen is opened from a route with an encoded profile-update URL and JSON body. The
 * other is built from the Intent that a report component starts.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SimpleEditActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    /**
     * Sets the content field and taps the navigation action text that submits it; callers then
     * check the latest toast or whether the screen is finishing.
     */
    private static void done(SimpleEditActivity activity, String text) {
        activity.contentV.setText(text);
        click(activity.findViewById(R.id.navi_action_text));
    }

    @Test
    public void anEmptyTextIsRefusedHereARefusalOfTheServerIsToldAndKeepsTheScreen() throws Exception {
        // Each query value goes through Uri.encode so the title, update URL and JSON body fit in
        // one route string. The fieldid "nothing" is what draws the server refusal awaited below.
        final SimpleEditActivity activity = Session.open("simple_edit?title=" + Uri.encode("修改职业") + "&contentKey=value&url="
                + Uri.encode(API.User.userProfileUpdate) + "&commonJsonStr=" + Uri.encode("{\"fieldid\":\"nothing\"}"));
        done(activity, "");
        assertEquals("输入内容不可为空", ShadowToast.getTextOfLatestToast());
        done(activity, "设计师");
        // The refusal toast arrives asynchronously, so it is awaited rather than asserted at once;
        // after it the screen must still be open.
        TestServer.await(() -> "没有该资料项".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aReportNeedsATextOrAPictureAndIsThenSent() throws Exception {
        Activity user = Robolectric.buildActivity(Activity.class).setup().get();
        // reportUser starts the edit screen from a plain activity, and that started Intent is
        // reused to build the SimpleEditActivity, so the report's extras reach it unchanged.
        new ReportComp(user, "4").reportUser("4");
        final SimpleEditActivity activity = Robolectric.buildActivity(SimpleEditActivity.class, shadowOf(user).getNextStartedActivity()).setup().get();
        done(activity, "");
        assertEquals("请添加内容或图片!", ShadowToast.getTextOfLatestToast());
        done(activity, "广告");
        // On success the screen finishes before the "已举报" toast is checked.
        TestServer.await(activity::isFinishing);
        assertEquals("已举报", ShadowToast.getTextOfLatestToast());
    }
}
