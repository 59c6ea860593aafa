/*
 * Drives one "comment" row of a DataPageAdapter against a local TestServer. It binds a comment
 * JSON and checks the name, reply and answer texts. It then taps like and reply and inspects, in
 * order, the requests the server received. The server answers paths containing "/list" with an
 * empty successful list and every other request with a bare success. A new server is started
 * before each test and stopped after it.
 */
package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.TestServer;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A comment in a list of type "comment", as a content's detail screen lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentDataViewTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer(request -> request.contains("/list") ? "{\"success\":true,\"list\":[]}" : "{\"success\":true}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheCommentAndItsAnswersAndTakesALikeAndAnAnswer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        CommentInfo info = new CommentInfo();
        info.commentUrl = "http://mobile.app.example/add";
        info.commentExtra.put("content_id", "3");
        info.commentApplaudAddUrl = "http://mobile.app.example/applaud";
        DataPageAdapter adapter = new DataPageAdapter(activity, "http://mobile.app.example/list", "comment");
        // The row reads its CommentInfo from the adapter under "commenttag". The expected requests
        // show the answer posted to commentUrl with commentExtra's content_id, and the like
        // carrying the comment's id.
        adapter.set("commenttag", info);
        // reply_count is 3 but reply_list holds only two entries, so more answers exist than are
        // shown; this is why reply_more is expected visible.
        adapter.getValues().add(new TypeBean("comment", JSON.parseObject("{id:5,content:'好',user:{name:'amy'},"
                + "reply:{user_name:'bob',content:'来'},reply_count:3,reply_list:[{user_name:'c',content:'1'},{user_name:'d',content:'2'}]}")));
        View row = adapter.getView(0, null, list);
        list.addView(row);
        assertEquals("amy", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // reply_info is built from reply.user_name as the prefix "回复 @bob：".
        assertEquals("回复 @bob：", ((TextView) row.findViewById(R.id.reply_info)).getText().toString());
        // reply_lzl_second shows the second reply_list entry as user_name, "：", then content.
        assertEquals("d：2", ((TextView) row.findViewById(R.id.reply_lzl_second)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.reply_more).getVisibility());

        Ioc.get(UserPreference.class).userId = 1;
        row.findViewById(R.id.applauds_icon).performClick();
        // The like completes asynchronously, so the test polls until applauds_count reads "1"
        // instead of asserting right after the click.
        TestServer.await(() -> "1".equals(((TextView) row.findViewById(R.id.applauds_count)).getText().toString()));
        assertTrue(server.requests.get(0).contains("comment_id=5"));

        // Idles the main looper so the like's posted work is done before the reply tap.
        shadowOf(Looper.getMainLooper()).idle();
        row.findViewById(R.id.reply_icon).performClick();
        assertEquals(CommonCommentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Calls the static callback that the reply tap left on CommonCommentActivity, as the
        // opened screen would on send, with the text "谢谢".
        CommonCommentActivity.commentCallBack.onCommentSuccess("谢谢", null, "", 0, null);
        // Three requests in all: the like, the posted answer, then the reload of the list.
        TestServer.await(() -> server.requests.size() == 3);
        // The assertion message is the request itself, so a failure prints what was actually sent.
        assertTrue(server.requests.get(1), server.requests.get(1).matches("POST /add .*content_id=3.*") && server.requests.get(1).contains("comment_id=5"));
        assertTrue(server.requests.get(2).startsWith("GET /list"));
    }
}
