/*
 * Drives WelcomeActivity against the backend held by the StandIn rule. Each test builds the
 * activity, waits until its skip or voice button shows, then taps and checks the next started
 * intent or the video's mute state. The first test follows the started intent into
 * IndexTabActivity to check its tabs. The third test edits the rule's start ad list before the
 * activity is built, so that the ad is a video.
 */
package net.duohuo.magappx.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import net.duohuo.magappx.StandIn;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh rule and the ad
     * edit in the video test stays within that test.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void launchReachesTheMainScreenWithTheConfiguredTabs() throws Exception {
        final WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The skip label carries the countdown, so the test waits for the button to show before
        // reading its text.
        TestServer.await(() -> welcome.closeV.getVisibility() == View.VISIBLE);
        // The label is the skip text followed by the seconds left, 3 at this point.
        assertEquals("跳过 3", welcome.closeV.getText().toString());

        welcome.closeV.performClick();
        // Idling the main looper runs what the click posted, so the started intent is recorded
        // before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(IndexTabActivity.class.getName(), next.getComponent().getClassName());
        // A skip carries no toUrl extra, unlike a tap on the ad in the next test.
        assertNull(next.getStringExtra("toUrl"));
        assertTrue(welcome.isFinishing());

        IndexTabActivity main = Robolectric.buildActivity(IndexTabActivity.class, next).setup().get();
        LinearLayout tabs = (LinearLayout) main.findViewById(R.id.tab_bar);
        // The tab bar holds five children, and the one at index 1 carries the second tab's title.
        assertEquals(5, tabs.getChildCount());
        assertEquals("圈子", ((TextView) tabs.getChildAt(1)).getText().toString());
    }

    @Test
    public void tapOnTheAdGoesOnWithItsLinkAndTheCountDownGoesOnAlone() throws Exception {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        final WelcomeActivity welcome = controller.get();
        TestServer.await(() -> welcome.closeV.getVisibility() == View.VISIBLE);
        // A tap on the ad view itself, not on the skip button, starts the next screen with the
        // ad's link as toUrl.
        welcome.findViewById(R.id.ad).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("magappx://setting", shadowOf(welcome).getNextStartedActivity().getStringExtra("toUrl"));

        // A second activity that is left alone shows the countdown finishing the screen by itself:
        // idling the looper for 4 seconds passes the 3 seconds shown on the skip button.
        final WelcomeActivity waiting = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TestServer.await(() -> waiting.closeV.getVisibility() == View.VISIBLE);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertTrue(waiting.isFinishing());
    }

    @Test
    public void voiceTurnsTheVideoAdsSoundOnAndOff() throws Exception {
        // Setting the first start ad's type to video before the build makes the activity show a
        // video ad and its voice button.
        standIn.backend.ads.get("start").getJSONObject(0).put("type", "video");
        final WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TestServer.await(() -> welcome.voiceV.getVisibility() == View.VISIBLE);
        // The video starts muted, and one tap unmutes it.
        assertTrue(welcome.videoView.isMute());
        welcome.voiceV.performClick();
        assertFalse(welcome.videoView.isMute());
        // taps are debounced until the main looper runs again (the flag is shared by all tests)
        shadowOf(android.os.Looper.getMainLooper()).idle();
        welcome.voiceV.performClick();
        // After the looper has idled, a second tap is taken and mutes the video again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(welcome.videoView.isMute());
    }
}
