/*
 * Covers the meet screen, whose cards show only once the dating profile is complete.
 * completeProfile posts the eight profile fields, each set to "x", and waits for the answer, so a
 * test can start with a complete profile. The first test logs a visitor in and finds the
 * complete-profile box instead of cards, leading to the edit screen. The second test likes back
 * for a pair and checks the empty-message toast. It then uses the day's super like and finds the
 * second refused with a popup that leads to a web page.
 */
package net.duohuo.magappx.membermakefriends;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;
import net.duohuo.magappx.common.web.BaseWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IndexRunIntoSbActivityTest {
    @Rule
    public AppStart standIn = new AppStart(false);

    /**
     * Fills the demo user's dating profile, as the edit screen saves it.
     */
    public static void completeProfile() throws Exception {
        // A one-slot array lets the anonymous Task store the result; the wait below polls it
        // because post answers later.
        final Result[] saved = new Result[1];
        Net net = Net.url(API.MemberMakeFriends.saveMakeFriendInfo);
        // Each field only needs to be non-empty for the profile to count as filled, so all take
        // "x".
        for (String field : new String[]{"nickname", "role", "birthday", "height", "weight", "about_me", "emotion", "make_friends"}) {
            net.param(field, "x");
        }
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                saved[0] = result;
            }
        });
        TestServer.await(() -> saved[0] != null);
    }

    @Test
    public void anIncompleteProfileIsAskedToBeCompleted() throws Exception {
        final IndexRunIntoSbActivity activity = OpenLink.open("magappx://meet");
        AppStart.logIn(activity);
        TestServer.await(() -> activity.perfectInfoBoxV.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.cardboxV.getVisibility());
        click(activity.findViewById(R.id.perfect_info_textview));
        assertEquals(MeetEditInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLikeBackOpensThePairAndTheSecondSuperLikeOfTheDayNeedsMembership() throws Exception {
        standIn.login();
        completeProfile();
        final IndexRunIntoSbActivity activity = OpenLink.open("magappx://meet");
        TestServer.await(() -> activity.cardboxV.getVisibility() == View.VISIBLE);
        assertEquals(4, activity.meetCards.cards.size());
        click(activity.findViewById(R.id.like));
        TestServer.await(() -> activity.pairBoxV.getVisibility() == View.VISIBLE);
        click(activity.findViewById(R.id.pair_send_msg));
        // Sending from the pair box with no message gives the empty-message toast.
        assertEquals("消息不可为空", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.ontinue_pair));
        assertEquals(View.GONE, activity.pairBoxV.getVisibility());

        click(activity.findViewById(R.id.superlike));
        // The first super like goes through and the deck comes down to 2.
        TestServer.await(() -> activity.meetCards.cards.size() == 2);
        click(activity.findViewById(R.id.superlike));
        TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView text = tip.getContentView().findViewById(R.id.connect);
        assertEquals("今天的超级喜欢已用完", text.getText().toString());
        // the card is not liked
        assertEquals(2, activity.meetCards.cards.size());
        // The popup's text action must open a web page and close the popup.
        click(tip.getContentView().findViewById(net.duohuo.core.R.id.text));
        assertEquals(BaseWebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!tip.isShowing());
    }
}
