/*
 * Logs in, opens a business circle by its app link, and checks its first thread row, the join
 * label's changes and the third navigation action. Joining is checked against the server through
 * show_info, not only by the label.
 */
package net.duohuo.magappx.circle.xinyuegou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XinyuegouListAcitivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void showsTheCircleWithItsThreadsJoinsItOnlyOnceAndOpensItsDetails() throws Exception {
        CircleTests.login();
        Activity activity = CircleTests.openLink("magappx://xygBusinessCircle?circleId=2&fid=12");
        CircleTests.awaitRows(activity, 1);
        final TextView joinV = (TextView) activity.findViewById(R.id.is_add);
        // The join label is filled in asynchronously, so the test waits for 加入 before reading the
        // row.
        TestServer.await(() -> "加入".equals(joinV.getText().toString()));
        assertEquals("美食", CircleTests.text(activity.findViewById(R.id.listview), R.id.store_name));
        CircleTests.click(joinV);
        TestServer.await(() -> "已加入".equals(joinV.getText().toString()));
        // A second click on an already joined circle leaves the label at 已加入, and the server still
        // reports isjoined true for circle_id 2.
        CircleTests.click(joinV);
        assertEquals("已加入", joinV.getText().toString());
        assertEquals(true, CircleTests.post(API.Show.show_info, "circle_id", "2").getData().getBooleanValue("isjoined"));

        // navi_action_third starts ThreadInfoActivity, which is read from the next started intent.
        CircleTests.click(activity.findViewById(R.id.navi_action_third));
        assertEquals(ThreadInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
