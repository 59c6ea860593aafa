/*
 * Posts a thread through ThreadPostActivity, opened with forum, circle and sort ids, a predata
 * draft and a jumpTo page. It then reads the result back from the server's thread list for that
 * sort.
 */
package net.duohuo.magappx.circle.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.common.web.BaseWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThreadPostActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void postsTheThreadUnderItsSortThenOpensJumpTo() throws Exception {
        CircleTests.login();
        final ThreadPostActivity activity = CircleTests.open(ThreadPostActivity.class, "fid", "11", "circleId", "1", "sortId", "111",
                "predata", "{\"title\":\"草稿\"}", "jumpTo", "http://mobile.forum.example/thread/new");
        // The title field starts filled from the predata JSON, so that extra is parsed before the
        // form is shown.
        assertEquals("草稿", activity.titleV.getText().toString());
        activity.findViewById(R.id.navi_action_text).performClick();
        // With only the title filled, sending shows a toast asking for title and content, and the
        // activity stays open.
        TestServer.await(() -> "请填写标题和内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        activity.contentV.setText("周末去拍湖");
        activity.findViewById(R.id.navi_action_text).performClick();
        // Once the post succeeds, the activity finishes with RESULT_OK and starts BaseWebActivity
        // for the jumpTo page.
        TestServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(BaseWebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The new thread is expected first in sort 111's list, with the draft title, the typed
        // content and the logged-in account's user name.
        JSONObject first = CircleTests.post(API.Forum.thread_list, "fid", "11", "sort_id", "111").getList().getJSONObject(0);
        assertEquals("草稿", first.getString("title"));
        assertEquals("周末去拍湖", first.getString("content"));
        assertEquals("demo", first.getString("userName"));
    }
}
