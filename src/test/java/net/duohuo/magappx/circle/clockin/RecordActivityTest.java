/*
 * Posts a clock-in for circle 1 through RecordActivity as the logged-in user. Sending with no
 * content must only raise the toast '请填写内容' and keep the screen open. Sending with content must
 * finish the screen with RESULT_OK. ClockinActivity for the same circle must then list four rows,
 * with the new entry from 'demo' first.
 */
package net.duohuo.magappx.circle.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void postsAClockInThatTheCirclesListShowsFirst() throws Exception {
        CircleTests.login();
        final RecordActivity activity = CircleTests.open(RecordActivity.class, "circleId", "1");
        activity.findViewById(R.id.navi_action_text).performClick();
        TestServer.await(() -> "请填写内容".equals(ShadowToast.getTextOfLatestToast()));
        // The empty send is rejected before any post, so the screen stays open for the second
        // attempt.
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.content)).setText("跑了五公里");
        activity.findViewById(R.id.navi_action_text).performClick();
        // Finishing signals that the post went through, so the result code is read only after it.
        TestServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        ClockinActivity list = CircleTests.open(ClockinActivity.class, "circleId", "1");
        // Four rows are awaited, and the new clock-in must be first, showing its text in the info
        // view.
        CircleTests.awaitRows(list, 4);
        assertEquals("demo", CircleTests.text(CircleTests.row(list, 0), R.id.name));
        assertEquals("跑了五公里", CircleTests.text(CircleTests.row(list, 0), R.id.info));
    }
}
