/*
 * Drives the customer-service chat after a login. It opens the screen through a route whose name
 * query sets the title, waits for the greeting row, then types and sends a question and waits for
 * a second row with that text.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceChatActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theServiceGreetsAndAMessageSentIsListed() throws Exception {
        Session.login("demo", "123456");
        ServiceChatActivity activity = Session.open("serviceChat?name=客服");
        assertEquals("客服", activity.getNavigator().getTitle());
        ListView list = (ListView) activity.findViewById(R.id.mail_chat_lv);
        // Waiting for the single greeting row first keeps the later count of 2 meaning the
        // greeting plus the sent message.
        TestServer.await(() -> Session.items(list) == 1);
        ((EditText) activity.findViewById(R.id.mail_chat_et)).setText("怎么修改头像？");
        CircleTests.click(activity.findViewById(R.id.chat_bottom_send));
        TestServer.await(() -> Session.items(list) == 2);
        Session.row(list, R.id.content, "怎么修改头像？");
    }
}
