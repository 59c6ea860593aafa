/*
 * Logs in as demo, lists the linked accounts in AccountManageActivity and taps alice's row. The
 * app is then logged in as alice, user 4, and the switchAcccount event carries alice's head image
 * address as its first param.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;

import net.duohuo.core.TestServer;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.Session;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountManageActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aTapOnALinkedAccountLogsInAsItAndFiresSwitchAcccountWithItsHead() throws Exception {
        Session.login("demo", "123456");
        // A one-slot array lets the anonymous listener store the head it receives.
        final Object[] head = new Object[1];
        Ioc.get(EventBus.class).registerListener("switchAcccount", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                head[0] = event.getParams()[0];
                return false;
            }
        });
        final AccountManageActivity activity = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        // demo has one linked account, alice.
        TestServer.await(() -> activity.adapter.getCount() == 1);
        // Session.row finds the row whose name view reads alice, and the click goes to its
        // item_view.
        Session.row(activity.listView, R.id.name, "alice").findViewById(R.id.item_view).performClick();
        TestServer.await(activity::isFinishing);
        assertEquals("alice", Ioc.get(UserPreference.class).getName());
        assertEquals(4, Ioc.get(UserPreference.class).getUserId());
        assertEquals("http://mobile.app.example/head/4.png", head[0]);
    }
}
