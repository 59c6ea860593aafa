/*
 * Logs in as an account that follows nobody, opens a topic's user ranking from an app link, and
 * follows the first ranked user. A second activity opened from the same link must also show the
 * follow, so it has to be kept by the server and not only by the button.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.main.login.UserApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimateListActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void ranksTheTopicsUsersUnderItsInitiatorAndFollowsOne() throws Exception {
        // tom follows nobody yet
        new UserApi(null).loginSuccess(CircleTests.post("http://mobile.site.example/mag/user/v1/user/login", "account", "tom", "password", "123456"));
        final AnimateListActivity activity = ShowTests.go("magappx://animateList?topicId=1");
        CircleTests.awaitRows(activity, 2);
        // The initiator is read from the separate head view, not from the two ranked rows.
        assertEquals("lily", CircleTests.text(activity.headDataView.getRootView(), R.id.name));
        // Row 0 is built outside the list and made the content view, so the click on its follow
        // button can run on an attached view.
        View row = CircleTests.rows(activity).getView(0, null, new FrameLayout(activity));
        activity.setContentView(row);
        // The description joins the applaud count and the reply count, here 0 and 2.
        assertEquals("收到0个赞 · 2条回复", CircleTests.text(row, R.id.des));
        final TextView follow = (TextView) row.findViewById(R.id.attention);
        assertEquals("关注", follow.getText().toString());
        CircleTests.click(follow);
        TestServer.await(() -> "已关注".equals(follow.getText().toString()));

        final AnimateListActivity again = ShowTests.go("magappx://animateList?topicId=1");
        CircleTests.awaitRows(again, 2);
        // The fresh activity builds its row from new server data, so the followed state there
        // proves it was stored.
        assertEquals("已关注", CircleTests.text(CircleTests.rows(again).getView(0, null, new FrameLayout(again)), R.id.attention));
    }
}
