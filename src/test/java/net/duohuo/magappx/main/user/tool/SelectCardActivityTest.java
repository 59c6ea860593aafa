/*
 * Checks that picking a card from the list sends it to the user named by the "from" extra and
 * announces it on the EventBus as send_card_success, after which the screen finishes. A second
 * opening of the same screen lists one card fewer, so the sent card is gone from the list.
 */
package net.duohuo.magappx.main.user.tool;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.TestServer;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectCardActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void givesThePickedCardToTheUserOfFromAndFiresItAsSent() throws Exception {
        Session.login("demo", "123456");
        final JSONObject[] sent = new JSONObject[1];
        // Stores the event's first param, the sent card as JSON, in a one-slot array, since the
        // anonymous listener cannot assign a local.
        Ioc.get(EventBus.class).registerListener("send_card_success", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                sent[0] = (JSONObject) event.getParams()[0];
                return false;
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCardActivity.class).putExtra("from", "3");
        final SelectCardActivity activity = Robolectric.buildActivity(SelectCardActivity.class, intent).setup().get();
        // Three cards plus two other rows give 5; after one card is sent, 1 + 2 + 1 = 4 is
        // expected below.
        TestServer.await(() -> activity.listView.getAdapter().getCount() == 1 + 3 + 1);
        // Session.row finds the row whose name view reads 会员卡2, and the click goes to its item
        // view rather than the row itself.
        Session.row(activity.listView, R.id.name, "会员卡2").findViewById(R.id.item).performClick();
        TestServer.await(activity::isFinishing);
        assertEquals("c2", sent[0].getString("id"));
        assertEquals("3", sent[0].getString("to"));

        final SelectCardActivity again = Robolectric.buildActivity(SelectCardActivity.class, intent).setup().get();
        TestServer.await(() -> again.listView.getAdapter().getCount() == 1 + 2 + 1);
    }
}
