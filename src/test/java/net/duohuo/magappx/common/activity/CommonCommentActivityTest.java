/*
 * Covers the common comment editor in three ways. Text left behind when the editor is dismissed
 * comes back on the next open. An @ pick from AtFansActivity is added to the text, and its user id
 * goes out with the send. An empty send is refused with a toast. The static commentCallBack is
 * shared across tests, so each test sets it.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.RichContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommonCommentActivityTest {

    /**
     * Every open passes uploadType "1", so both tests build the editor the same way.
     */
    private static CommonCommentActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonCommentActivity.class).putExtra("uploadType", "1");
        return Robolectric.buildActivity(CommonCommentActivity.class, intent).setup().get();
    }

    /**
     * Each click is followed by idling the main looper so that posted work runs before the
     * assertions.
     */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDraftAndItsAtUsersGoWithTheComment() {
        CommonCommentActivity activity = open();
        activity.contentV.setText("你好");
        // Tapping the blank area closes the editor, and the second open reads the typed text back.
        tap(activity, R.id.blank);
        assertTrue(activity.isFinishing());

        activity = open();
        assertEquals("你好", activity.contentV.getText().toString());
        tap(activity, R.id.at);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(AtFansActivity.class.getName(), picker.getComponent().getClassName());
        // The result extras use the key atUerId as it stands; the name 小明 and id 7 return through
        // the activity result.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("atName", "小明").putExtra("atUerId", "7"));
        // The pick is added to the text as @name followed by a space.
        assertEquals("你好@小明 ", activity.contentV.getText().toString());

        final StringBuilder sent = new StringBuilder();
        CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
            @Override
            public void onCommentSuccess(String text, String pics, String atlist, int mediatype, RichContent.Pic pic) {
                sent.append(text).append('|').append(atlist).append('|').append(mediatype);
            }
        };
        tap(activity, R.id.send);
        // The callback gets the text, the at list 7 and media type 0, since no picture or video
        // was added.
        assertEquals("你好@小明 |7|0", sent.toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        // Cleared so that a callback left over from the other test cannot be called.
        CommonCommentActivity.commentCallBack = null;
        CommonCommentActivity activity = open();
        activity.contentV.setText("");
        tap(activity, R.id.send);
        assertEquals("请添加内容或图片!", ShadowToast.getTextOfLatestToast());
        // The editor stays open after the refusal.
        assertFalse(activity.isFinishing());
    }
}
