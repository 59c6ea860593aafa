/*
 * Drives a member's dating home page for user 2, opened from its link. The first test waits for
 * the homepage data, then checks the title, the two picture rows and the hidden edit button. It
 * then checks the picture viewer opens at index 3 from the second row, the header picture opens a
 * web page and chat opens the letter chat. A like back shows the pair box, which continue-pairing
 * hides. The second test opens each of four menu entries in turn and checks the screen each one
 * starts.
 */
package net.duohuo.magappx.membermakefriends;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.user.MutualConcernActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FriendIndexActivityTest {
    @Rule
    public AppStart standIn = new AppStart(true);

    /**
     * Returns the class name of the next started activity; getNextStartedActivity consumes it, so
     * use one call per tap.
     */
    private static String started(FriendIndexActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsThePicturesThreeARowAndALikeBackMatches() throws Exception {
        final FriendIndexActivity activity = OpenLink.open("magappx://meetHome?userId=2&picUrl=http://mobile.makefriends.example/pic/2.jpg");
        TestServer.await(() -> activity.homepage != null);
        // Runs pending main-thread work so the list lays out its rows before getChildAt is used.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("小雨", activity.getTitle().toString());
        assertEquals(2, activity.adapter.getCount());
        assertEquals(View.GONE, activity.editInfoV.getVisibility());
        // the header (the member banner), then the rows
        View secondRow = activity.listV.getChildAt(2);
        click(secondRow.findViewById(R.id.first));
        Intent pic = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendDynamicPicActivity.class.getName(), pic.getComponent().getClassName());
        assertEquals(3, pic.getIntExtra("position", -1));
        assertEquals(View.VISIBLE, secondRow.findViewById(R.id.play_first).getVisibility());
        // OpenLink.started builds the activity from the intent so its content can be checked.
        FriendDynamicPicActivity pictures = OpenLink.started(pic);
        assertEquals("小雨的第4张照片", pictures.contentV.getText().toString());
        click(pictures.findViewById(R.id.close));
        assertTrue(pictures.isFinishing());

        click(activity.listV.getChildAt(0).findViewById(R.id.pic));
        assertEquals(BaseWebActivity.class.getName(), started(activity));
        click(activity.chatV);
        assertEquals(LetterChatActivity.class.getName(), started(activity));

        click(activity.likeV);
        TestServer.await(() -> activity.pairBoxV.getVisibility() == View.VISIBLE);
        click(activity.findViewById(R.id.ontinue_pair));
        assertEquals(View.GONE, activity.pairBoxV.getVisibility());
    }

    @Test
    public void theMenuSharesThePersonsCardToAChatOpensItsCodeWordAndReportsThePerson() throws Exception {
        final FriendIndexActivity activity = OpenLink.open("magappx://meetHome?userId=2");
        TestServer.await(() -> activity.homepage != null);
        // The three arrays line up by index: entry i must open screens[i] and, where titles[i] is
        // not null, show that title.
        int[] entries = {R.id.share_card, R.id.share_chat, R.id.word_of_command, R.id.report};
        Class<?>[] screens = {JsCallNativeShareCardActivity.class, MutualConcernActivity.class, BaseWebActivity.class, SimpleEditActivity.class};
        String[] titles = {"小雨的名片", null, null, "举报"};
        for (int i = 0; i < entries.length; i++) {
            // Opens the menu afresh on every pass and taps the entry in the newest popup.
            click(activity.menuViewV);
            click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entries[i]));
            Activity screen = OpenLink.started(shadowOf(activity).getNextStartedActivity());
            assertEquals(screens[i], screen.getClass());
            if (titles[i] != null) {
                assertEquals(titles[i], ((TextView) screen.findViewById(R.id.navi_title)).getText().toString());
            }
        }
    }
}
