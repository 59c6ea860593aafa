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

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {
    @Rule
    public AppStart standIn = new AppStart(true);

    @Test
    public void aFreeVideoPlaysAndIsCountedAndACommentHeadsTheComments() throws Exception {
        final VideoDetailActivity activity = OpenLink.open("magappx://videoContent?contentId=1");
        TestServer.await(() -> activity.videoView.isPlaying());
        assertEquals(View.GONE, activity.videoPayBoxV.getVisibility());
        TestServer.await(() -> VideoPlayActivityTest.playNum("1") == 1);

        click(activity.findViewById(R.id.comment));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("好看");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        TestServer.await(() -> activity.comments.getCount() == 1);
    }

    @Test
    public void aPaidVideoShowsItsPayBoxAndOnlyTheTrialPlays() throws Exception {
        final VideoDetailActivity activity = OpenLink.open("magappx://videoContent?contentId=3");
        TestServer.await(() -> activity.videoPayBoxV.getVisibility() == View.VISIBLE);
        assertFalse(activity.videoView.isPlaying());
        assertEquals("¥2.00", activity.purchaseV.getText().toString());
        click(activity.purchaseV);
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://api.site.example/video/buy?id=3", buy.getStringExtra("url"));
        assertEquals(View.VISIBLE, activity.vipOpeningV.getVisibility());
        assertEquals(View.GONE, activity.vipPlayV.getVisibility());

        click(activity.trySeeV);
        assertTrue(activity.videoView.isPlaying());
        assertEquals(View.GONE, activity.videoPayBoxV.getVisibility());
    }
}
