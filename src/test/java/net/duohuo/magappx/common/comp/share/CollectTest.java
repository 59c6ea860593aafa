/*
 * Runs the favourite component against the test server. check asks whether the key is collected
 * and toggle flips it. Each of them runs the given Runnable when done, and that Runnable bumps a
 * shared counter. await(n) polls until the counter reaches n, so every step waits for the previous
 * request before the next one starts. An EventBus listener on the collect event counts the
 * notifications sent out.
 */
package net.duohuo.magappx.common.comp.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.duohuo.core.TestServer;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.API;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CollectTest {
    @Rule
    public StandIn standIn = new StandIn();

    private final AtomicInteger done = new AtomicInteger();
    private final Runnable count = new Runnable() {
        @Override
        public void run() {
            done.incrementAndGet();
        }
    };

    /**
     * The counter is never reset, so callers pass the running total: 1 after the first check, 2
     * after the first toggle, and so on.
     */
    private void await(int runs) throws InterruptedException {
        TestServer.await(() -> done.get() == runs);
    }

    @Test
    public void collectingAndCancellingGoToTheServerAndTellTheLists() throws Exception {
        standIn.login();
        final AtomicInteger events = new AtomicInteger();
        Ioc.get(EventBus.class).registerListener(API.Event.collect, "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.incrementAndGet();
                return false;
            }
        });
        Collect collect = new Collect();
        collect.setKey("checkin_42");
        collect.setTitle("打卡");
        collect.check(count);
        await(1);
        assertFalse(collect.isCollect);

        collect.toggle(count);
        await(2);
        // Clearing the local flag before this check shows that the true read next comes from the
        // server's answer, not from toggle's own update.
        collect.isCollect = false;
        collect.check(count);
        await(3);
        assertTrue(collect.isCollect);

        collect.toggle(count);
        await(4);
        collect.check(count);
        await(5);
        assertFalse(collect.isCollect);
        // Two toggles give two events; the three check calls add none.
        assertEquals(2, events.get());
    }
}
