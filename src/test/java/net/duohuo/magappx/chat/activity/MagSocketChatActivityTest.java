/*
 * Sends a message from MagSocketChatActivity in a conversation with user2, after ChatStandIn has
 * logged the chat core in. It waits until the list holds the one sent row with its final sender
 * text. It then checks the body and empties the list with clear_all.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.ChatStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MagSocketChatActivityTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    @Test
    public void aTypedMessageGoesToThePeerAndShowsAsSent() throws Exception {
        standIn.loginChat("user1", "demo");
        final MagSocketChatActivity activity = Robolectric.buildActivity(MagSocketChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MagSocketChatActivity.class).putExtra("conversationId", "user2")).setup().get();
        // The conversation starts empty in this test, so the typed message is the only row the
        // list will hold.
        activity.etInputV.setText("晚上好");
        ChatStandIn.click(activity, R.id.send);
        // the sender (by name once the chat core knows the user, which an earlier chat may have taught
        // it), with no sending or failed mark
        TestServer.await(() -> activity.listV.getCount() == 1 && ((TextView) ChatStandIn.row(activity.listV, 0).findViewById(android.R.id.text1)).getText().toString().matches("user1|demo"));
        // text2 of the row holds the message body.
        assertEquals("晚上好", ((TextView) ChatStandIn.row(activity.listV, 0).findViewById(android.R.id.text2)).getText().toString());

        ChatStandIn.click(activity, R.id.clear_all);
        // Clearing all messages empties the list at once, with no wait.
        assertEquals(0, activity.listV.getCount());
    }
}
