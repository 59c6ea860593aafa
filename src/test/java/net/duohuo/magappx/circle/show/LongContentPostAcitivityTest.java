/*
 * Tests LongContentPostAcitivity, a long-text post screen, against the server through a request
 * helper of its own instead of CircleTests. One test posts a titled text and reads it back as the
 * newest item of circle 1. The other checks that a missing title or blank content is refused with
 * a toast and nothing reaches the list. Each test opens the activity first and then logs in,
 * handing the activity to UserApi.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.TestServer;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.login.UserApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class LongContentPostAcitivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Sends one request through Net, waits until its Task gets a result, and returns that Result.
     * params must come in name, value pairs; an odd count throws ArrayIndexOutOfBoundsException at
     * params[i + 1].
     */
    static Result request(boolean post, String url, String... params) throws InterruptedException {
        // The result arrives in a callback, so an AtomicReference carries it back. A null value
        // means no answer yet.
        final AtomicReference<Result> got = new AtomicReference<>();
        Net net = Net.url(url).showProgress(false);
        for (int i = 0; i < params.length; i += 2) {
            net.param(params[i], params[i + 1]);
        }
        Task<Result> task = new Task<Result>() {
            @Override
            public void onResult(Result result) {
                got.set(result);
            }
        };
        // post chooses POST; otherwise the same params go out with GET.
        if (post) {
            net.post(task);
        } else {
            net.get(task);
        }
        // Returns only once onResult has stored a non-null result.
        TestServer.await(() -> got.get() != null);
        return got.get();
    }

    static void login(Activity activity) throws InterruptedException {
        // Logs the test account in by posting to the login endpoint and passing the answer to
        // UserApi.loginSuccess.
        new UserApi(activity).loginSuccess(request(true, "http://mobile.site.example/mag/user/v1/user/login", "account", "demo", "password", "123456"));
    }

    /**
     * Builds and sets up the activity for circle 1 with a screen title and a topic title. The
     * topic title is what seeds the content field.
     */
    private static LongContentPostAcitivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LongContentPostAcitivity.class)
                .putExtra("circleId", "1").putExtra("title", "写长文").putExtra("topicTitle", "日常");
        return Robolectric.buildActivity(LongContentPostAcitivity.class, intent).setup().get();
    }

    @Test
    public void postsTheTitledTextUnderItsTopicFirstInTheCircle() throws Exception {
        LongContentPostAcitivity activity = open();
        login(activity);
        assertEquals("写长文", activity.getNavigator().getTitle());
        EditText contentV = (EditText) activity.findViewById(R.id.content);
        // Before any typing, the topic title already sits in the content field between # marks.
        assertEquals("#日常#", contentV.getText().toString());
        ((EditText) activity.findViewById(R.id.title)).setText("一次旅行");
        // append, not setText, keeps the topic tag in front, so tag and text are sent together as
        // the content.
        contentV.append("山里的三天");
        activity.findViewById(R.id.navi_action_text).performClick();
        TestServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // A GET of circle 1's content list returns the new post at index 0.
        JSONObject first = request(false, "http://mobile.site.example/mag/circle/v1/show/contentNewv3", "circle_id", "1").getList().getJSONObject(0);
        assertEquals("一次旅行", first.getString("title"));
        // The stored content keeps tag and text joined, and the topic comes back as its own object
        // with the same name.
        assertEquals("#日常#山里的三天", first.getString("content"));
        assertEquals("日常", first.getJSONObject("topic").getString("name"));
    }

    @Test
    public void aTextWithoutTitleIsNotSent() throws Exception {
        LongContentPostAcitivity activity = open();
        login(activity);
        // The title is still empty, so the first refusal names the title.
        activity.findViewById(R.id.navi_action_text).performClick();
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.title)).setText("标题");
        ((EditText) activity.findViewById(R.id.content)).setText(" ");
        // With a title set, content of a single space is still refused as empty content.
        activity.findViewById(R.id.navi_action_text).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The newest item in circle 1 has no title, which shows that neither refused attempt
        // created a post.
        assertNull(request(false, "http://mobile.site.example/mag/circle/v1/show/contentNewv3", "circle_id", "1").getList().getJSONObject(0).getString("title"));
    }
}
