/*
 * Follows a user report from ReportComp into the generic edit screen and on to the server.
 * reportUser starts SimpleEditActivity, and the test builds that screen from the started intent,
 * so it gets the same extras and the report title. With no login, the first submit gets the
 * not-logged-in toast and the screen stays open. After standIn.login, the same submit succeeds:
 * the screen finishes and the reported toast shows.
 */
package net.duohuo.magappx.common.comp.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ChatStandIn;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.user.SimpleEditActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportCompTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aReportIsWrittenOnTheEditScreenAndTakenOnlyFromALoggedInUser() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ReportComp(activity, "2").reportUser("2");
        // Building the screen from the intent ReportComp started is what carries the report's
        // extras into it.
        final SimpleEditActivity edit = Robolectric.buildActivity(SimpleEditActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("举报", edit.getTitle().toString());
        ((EditText) edit.findViewById(R.id.content)).setText("发广告");

        ChatStandIn.click(edit, R.id.navi_action_text);
        // The server's reply arrives later, so the toast is polled for rather than read at once.
        TestServer.await(() -> "未登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());

        standIn.login();
        ChatStandIn.click(edit, R.id.navi_action_text);
        TestServer.await(edit::isFinishing);
        assertEquals("已举报", ShadowToast.getTextOfLatestToast());
    }
}
