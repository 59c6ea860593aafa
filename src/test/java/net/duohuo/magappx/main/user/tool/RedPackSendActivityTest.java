/*
 * Covers the red-packet sending screen, opened with its extras given as key/value pairs. Every
 * send goes through sendAndPay: tap pay, wait for the popup pay window, optionally mark an order
 * paid in app.backend.orders, then tap the wallet entry. The chat case checks the empty-amount
 * toast, and that an unpaid attempt keeps the screen open and dispatches nothing. It also checks
 * that a paid attempt dispatches one redpacket message to the conversation. The post case picks a
 * readers rule through ShareTaskClickActivity and, once paid, reads the packet back from the
 * result intent.
 */
package net.duohuo.magappx.main.user.tool;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magappx.AppStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RedPackSendActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    /**
     * Pairs the extras as key then value, so open("type", "2") puts type=2; an odd count would
     * make extras[i + 1] throw ArrayIndexOutOfBoundsException.
     */
    private static RedPackSendActivity open(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPackSendActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(RedPackSendActivity.class, intent).setup().get();
    }

    /**
     * Sends the red packet and pays it from the wallet in the pay window that opens; the wallet
     * has the money for the order paid (none when null).
     */
    private void sendAndPay(RedPackSendActivity activity, String paid) throws Exception {
        click(activity.toPayV);
        // The pay window may appear later than the click, so this polls until the latest popup
        // exists and is showing; clicking earlier could find no content view.
        TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // The order is marked paid after the pay window is up and before the wallet tap; with null
        // nothing is marked and the wallet payment fails.
        if (paid != null) {
            app.backend.orders.put(paid, true);
        }
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pay_wallet));
    }

    @Test
    public void aChatRedPacketNeedsAMoneyIsNotSentUnpaidAndOncePaidComesInTheChat() throws Exception {
        final List<MagappMessage> messages = new ArrayList<>();
        // Collects every message the chat dispatcher hands on, so the test can count what was
        // sent.
        MagappChatCore.getInstance().dispatcher.addListener(messages::add);
        // Type 2 with a conversation_id is the chat case, in which the count row must stay hidden.
        final RedPackSendActivity activity = open("conversation_id", "user3", "type", "2");
        assertEquals(View.GONE, activity.findViewById(R.id.numLayout).getVisibility());
        // Tapping pay with no amount entered must stop at the empty-amount toast and open no pay
        // window.
        click(activity.toPayV);
        assertEquals("金额不可为空", ShadowToast.getTextOfLatestToast());

        activity.moneyV.setText("5");
        sendAndPay(activity, null);
        TestServer.await(() -> "余额不足，支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(0, messages.size());

        // Dismissing matters because sendAndPay waits for the latest popup to be showing, and the
        // old window, still open, would pass that wait at once.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // This second try pays order rp2, and the dispatched message must carry id 2.
        sendAndPay(activity, "rp2");
        TestServer.await(() -> messages.size() == 1);
        assertEquals("redpacket", messages.get(0).type);
        assertEquals("user3", messages.get(0).conversationId);
        assertEquals("2", JSON.parseObject(messages.get(0).content).getString("id"));
        TestServer.await(activity::isFinishing);
    }

    @Test
    public void aPostsRedPacketTakesItsReadersRuleAndOncePaidIsHandedBack() throws Exception {
        final RedPackSendActivity activity = open("formChat", "false", "type", "1", "title", "帖子1");
        // Opens the readers-rule picker for a result; the test then feeds back 50 readers with
        // task type 1 as that screen's answer.
        click(activity.findViewById(R.id.click_number_layout));
        Intent rules = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ShareTaskClickActivity.class.getName(), rules.getComponent().getClassName());
        shadowOf(activity).receiveResult(rules, Activity.RESULT_OK, new Intent().putExtra("click_number", 50).putExtra("taskType", "1"));
        assertEquals("50人阅读", activity.clickNumberHintV.getText().toString());

        // Amount 9 over 3 packets, paid through order rp1.
        activity.moneyV.setText("9");
        activity.numV.setText("3");
        sendAndPay(activity, "rp1");
        TestServer.await(activity::isFinishing);
        // The result intent carries the packet as a JSON string under readPack, and its link is
        // the detail page.
        JSONObject readPack = JSON.parseObject(shadowOf(activity).getResultIntent().getStringExtra("readPack"));
        assertEquals("http://app.example/mag/operative/v1/redPacket/redpacket?id=1", readPack.getString("link"));
    }
}
