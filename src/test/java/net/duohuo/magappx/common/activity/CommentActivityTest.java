/*
 * Runs CommentActivity against a local TestServer that answers every request with a success body
 * holding data {"id":5}. The intent names the post URL, the form keys for text and pictures, and
 * the hint. The test types a comment and taps the send action, then checks the raw request, the
 * content and data the callback receives, and that the activity finishes.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    @Test
    public void postsTheCommentUnderTheGivenKeysAndHandsItOn() throws Exception {
        TestServer server = new TestServer(request -> "{\"success\":true,\"data\":{\"id\":5}}");
        try {
            final StringBuilder sent = new StringBuilder();
            // commentCallBack is a static field, so it is set before the activity is built and
            // stays set after it.
            CommentActivity.commentCallBack = new CommentActivity.CommentCallBack() {
                @Override
                public void onCommentSuccess(String content, String data) {
                    sent.append(content).append('|').append(data);
                }
            };
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                    .putExtra("postUrl", "http://mobile.app.example/mag/circle/v1/show/addComment")
                    .putExtra("contentKey", "content").putExtra("picsKey", "pics").putExtra("hint", "说点什么");
            CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
            EditText content = (EditText) activity.findViewById(R.id.contentV);
            assertEquals("说点什么", content.getHint().toString());
            content.setText("好");
            activity.findViewById(R.id.navi_action_text).performClick();
            // The post is asynchronous; the callback's first append marks that it has completed.
            TestServer.await(() -> sent.length() > 0);

            // The form body uses the keys from the intent: 好 percent-encoded in UTF-8 as
            // %E5%A5%BD, and an empty pics value because no picture was added.
            assertEquals("POST /mag/circle/v1/show/addComment content=%E5%A5%BD&pics=", server.requests.get(0));
            // The callback gets the typed text and the reply's data object as JSON text.
            assertEquals("好|{\"id\":5}", sent.toString());
            assertTrue(activity.isFinishing());
        } finally {
            // Stopped in finally so that a failed assertion does not leave the server running.
            server.stop();
        }
    }
}
