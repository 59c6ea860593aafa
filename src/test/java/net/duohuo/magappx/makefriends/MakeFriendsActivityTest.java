/*
 * Drives the dating card screen opened from its link. The first test starts as a visitor and logs
 * in on the first like, then walks the deck. A mutual like shows the pair box with a chat link, a
 * pass drops cards, and say-hello opens SayHelloActivity for the top card. When the deck runs out,
 * look-again loads four cards again. The second test ends the session on the server while the app
 * keeps the user, so a like is refused with the not-logged-in toast and the deck keeps all four
 * cards.
 */
package net.duohuo.magappx.makefriends;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MakeFriendsActivityTest {
    @Rule
    public AppStart standIn = new AppStart(false);

    @Test
    public void aLikeAfterTheLoginItAsksForPairsAndOffersTheChatAPassDoesNot() throws Exception {
        final MakeFriendsActivity activity = OpenLink.open("magappx://datingIndex");
        // The cards and the bottom bar both come after the load, so the test waits for both before
        // tapping.
        TestServer.await(() -> activity.friends.size() == 4 && activity.bottom.getVisibility() == View.VISIBLE);
        // 小雨 likes the demo user already
        click(activity.findViewById(R.id.like));
        // AppStart.logIn completes the login the like asked for, after which the like reaches the
        // server and comes back as a mutual match.
        AppStart.logIn(activity);
        TestServer.await(() -> activity.pairSuccess.getVisibility() == View.VISIBLE);
        assertEquals("你和小雨互相喜欢了对方", activity.pairSuccessText.getText().toString());
        click(activity.startChat);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(LetterChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2", chat.getStringExtra("uid"));
        click(activity.continueChat);
        assertEquals(View.GONE, activity.pairSuccess.getVisibility());

        // 阿杰 likes the demo user too, but is passed
        click(activity.findViewById(R.id.dislike));
        // After the earlier like and this pass, the deck is down to 2 cards.
        TestServer.await(() -> activity.friends.size() == 2);
        click(activity.findViewById(R.id.hi));
        Intent hello = shadowOf(activity).getNextStartedActivity();
        assertEquals(SayHelloActivity.class.getName(), hello.getComponent().getClassName());
        // The hello is addressed to user 4, the card now on top.
        assertEquals("4", hello.getStringExtra("userId"));

        click(activity.findViewById(R.id.like));
        TestServer.await(() -> activity.friends.size() == 1);
        click(activity.findViewById(R.id.like));
        // Liking the last card leaves the deck empty and shows the default page.
        TestServer.await(() -> activity.defaultPage.getVisibility() == View.VISIBLE);
        click(activity.findViewById(R.id.look_again));
        TestServer.await(() -> activity.friends.size() == 4);
        // Reloading the deck must not bring the pair box back.
        assertEquals(View.GONE, activity.pairSuccess.getVisibility());
    }

    @Test
    public void aLikeTheServerRefusesKeepsTheCard() throws Exception {
        standIn.login();
        final MakeFriendsActivity activity = OpenLink.open("magappx://datingIndex");
        TestServer.await(() -> activity.friends.size() == 4);
        // the session ends on the server while the app still holds the user
        Session.post(API.User.loginOut);
        click(activity.findViewById(R.id.like));
        TestServer.await(() -> "未登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, activity.friends.size());
    }
}
