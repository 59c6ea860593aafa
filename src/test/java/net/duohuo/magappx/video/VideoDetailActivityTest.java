/*
 * Opens video details through deep links and checks the free and paid paths. Content 1 plays,
 * hides the pay box, is counted once through VideoPlayActivityTest.playNum, and loads its page
 * into the web view. An empty comment is rejected by a toast, while a filled one becomes the first
 * comment row, shown under the logged-in user. Content 3 is paid: the pay box shows, the player
 * stays stopped and nothing is counted. Purchase starts a page with the buy URL, and the trial
 * button starts playback and hides the box.
 */
package net.duohuo.magappx.video;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;
import net.duohuo.magappx.video.videoplay.VideoPlayActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {
    @Rule
    public AppStart standIn = new AppStart(true);

    @Test
    public void aFreeVideoPlaysAndIsCountedAndACommentHeadsTheComments() throws Exception {
        final VideoDetailActivity activity = OpenLink.open("magappx://videoContent?contentId=1");
        // Playback starts only after the detail arrives, so isPlaying is polled.
        TestServer.await(() -> activity.videoView.isPlaying());
        assertEquals(View.GONE, activity.videoPayBoxV.getVisibility());
        // The play count reaches the backend after playback starts, so it is polled until it is
        // exactly 1.
        TestServer.await(() -> VideoPlayActivityTest.playNum("1") == 1);
        assertEquals("http://video.example/1.html", shadowOf(activity.webView).getLastLoadedUrl());

        click(activity.findViewById(R.id.comment));
        // Confirming the dialog with an empty field sends nothing and shows the prompt toast
        // instead.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.comment));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("好看");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        TestServer.await(() -> activity.comments.getCount() == 1);
        // The row is built straight from the adapter with a null convertView, so its texts can be
        // read without laying out the list.
        View comment = activity.comments.getView(0, null, activity.listview);
        assertEquals("demo", ((TextView) comment.findViewById(R.id.name)).getText().toString());
        // A comment made just now shows the relative label "刚刚" rather than a date.
        assertEquals("刚刚", ((TextView) comment.findViewById(R.id.time)).getText().toString());
    }

    @Test
    public void aPaidVideoShowsItsPayBoxAndOnlyTheTrialPlays() throws Exception {
        // the link's own video waits for the detail's check
        final VideoDetailActivity activity = OpenLink.open("magappx://videoContent?contentId=3&videoPath=http://video.example/3.mp4");
        TestServer.await(() -> activity.videoPayBoxV.getVisibility() == View.VISIBLE);
        assertFalse(activity.videoView.isPlaying());
        // Unlike the free video, this one is not counted while only the pay box is shown.
        assertEquals(0, VideoPlayActivityTest.playNum("3"));
        assertEquals("¥2.00", activity.purchaseV.getText().toString());
        click(activity.purchaseV);
        Intent buy = shadowOf(activity).getNextStartedActivity();
        // The purchase screen receives the buy URL for content 3 as its url extra.
        assertEquals("http://api.site.example/video/buy?id=3", buy.getStringExtra("url"));
        assertEquals(View.VISIBLE, activity.vipOpeningV.getVisibility());
        assertEquals(View.GONE, activity.vipPlayV.getVisibility());

        click(activity.trySeeV);
        // The trial button starts playback at once, with no wait, and hides the pay box.
        assertTrue(activity.videoView.isPlaying());
        assertEquals(View.GONE, activity.videoPayBoxV.getVisibility());
    }
}
