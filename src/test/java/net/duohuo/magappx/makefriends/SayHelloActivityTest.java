/*
 * Covers the paid hello screen opened for user 2. open waits for the title and the offer text; pay
 * taps pay and waits until a new popup replaces the previous latest one. The first test fails a
 * wallet payment for lack of money and checks that the chat stays closed and no paySuccess event
 * fires. It then marks every order paid and pays again: the pair box shows, paySuccess fires once,
 * and after a second the chat button leads to the chat with user 2. The second test pays once,
 * reopens the screen and expects the pair at once with no new order.
 */
package net.duohuo.magappx.makefriends;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import net.duohuo.core.TestServer;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;
import net.duohuo.magappx.chat.activity.LetterChatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SayHelloActivityTest {
    @Rule
    public AppStart standIn = new AppStart(false);

    private static SayHelloActivity open() throws Exception {
        final SayHelloActivity activity = OpenLink.open("magappx://datingChatPay?userId=2");
        // Waits for both the title and a non-empty text, so later asserts on either do not run
        // before the load.
        TestServer.await(() -> "小雨的资料".equals(activity.getTitle().toString()) && activity.contentV.getText().length() > 0);
        return activity;
    }

    /**
     * Taps pay; the pay window that opens.
     */
    private static PopupWindow pay(SayHelloActivity activity) throws Exception {
        // Keeps the current latest popup, so the wait below can tell the new pay window from an
        // earlier one that may still be reported.
        final PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(activity.findViewById(R.id.topay));
        TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void theChatOpensOnlyAfterTheHelloIsPaid() throws Exception {
        SayHelloActivity activity = open();
        assertEquals("土豪任性，打赏20元，即可直接与TA对话", activity.contentV.getText().toString());
        // a visitor's pay asks for the login, then the pay window opens
        click(activity.findViewById(R.id.topay));
        AppStart.logIn(activity);
        TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pay_wallet));
        TestServer.await(() -> "余额不足，支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.pairSuccessV.getVisibility());
        click(activity.startChat);
        // With no payment made, the chat button starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        final List<String> paid = new ArrayList<>();
        Ioc.get(EventBus.class).registerListener("paySuccess", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                paid.add("paid");
                return false;
            }
        });
        // Runs queued main-thread work, so a paySuccess event posted earlier would reach the
        // listener now; the list must stay empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(paid.isEmpty());

        // the order of the next try is paid (only a test may do so)
        PopupWindow pay = pay(activity);
        // Runs after pay(...) so that this try's order exists and is marked paid along with any
        // earlier one.
        standIn.backend.orders.replaceAll((order, was) -> true);
        click(pay.getContentView().findViewById(R.id.pay_wallet));
        TestServer.await(() -> activity.pairSuccessV.getVisibility() == View.VISIBLE);
        assertEquals(1, paid.size());
        // Advances the main looper's clock by one second; the start-chat button is expected
        // visible only after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, activity.startChat.getVisibility());
        click(activity.startChat);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(LetterChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2", chat.getStringExtra("uid"));
    }

    @Test
    public void aHelloPaidBeforeOpensThePairAtOnce() throws Exception {
        standIn.login();
        SayHelloActivity activity = open();
        // Creates this user's order through the pay window, then marks it paid without tapping the
        // wallet.
        pay(activity);
        standIn.backend.orders.replaceAll((order, was) -> true);
        SayHelloActivity again = open();
        click(again.findViewById(R.id.topay));
        TestServer.await(() -> again.pairSuccessV.getVisibility() == View.VISIBLE);
        // Still one order, so the second tap went on with the paid order rather than creating
        // another.
        assertEquals(1, standIn.backend.orders.size());
        click(again.findViewById(R.id.navi_back));
        assertTrue(again.isFinishing());
    }
}
