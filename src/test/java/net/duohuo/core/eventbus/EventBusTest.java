/*
 * Checks EventBus delivery by recording "owner:first param" strings in seen. Listeners are
 * registered per event name and owner; a second registration under the same owner replaces the
 * first. An event fired while nothing listens is kept and delivered when a listener registers,
 * unless it is cleared first.
 */
package net.duohuo.core.eventbus;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventBusTest {
    private final EventBus bus = new EventBus();
    private final List<String> seen = new ArrayList<>();

    private OnEventListener listener(final String owner) {
        return new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // An event fired without params records an empty value, giving "B:".
                seen.add(owner + ":" + (event.getParams().length > 0 ? event.getParams()[0] : ""));
                return super.doInUI(event);
            }
        };
    }

    @Test
    public void firedEventsReachTheOwnersThatListen() {
        bus.registerListener("loginOut", "A", listener("A"));
        bus.registerListener("loginOut", "B", listener("B"));
        bus.registerListener("loginOut", "A", listener("A2"));
        bus.fireEvent("loginOut", "x");
        // A2 took A's place under owner A, so the first listener never sees x.
        assertEquals("[A2:x, B:x]", seen.toString());

        bus.unregisterListener("loginOut", "A2");
        // Removal goes by owner key: "A2" matches no owner, and "A" removes the A2 listener.
        bus.unregisterListener("loginOut", "A");
        bus.fireEvent("loginOut");
        assertEquals("[A2:x, B:x, B:]", seen.toString());
    }

    @Test
    public void eventWithoutListenerWaitsUnlessCleared() {
        bus.fireEvent("shareChat", 1);
        bus.registerListener("shareChat", "A", listener("A"));
        // The event fired before anyone listened is delivered at registration.
        assertEquals("[A:1]", seen.toString());

        bus.unregisterListener("shareChat", "A");
        bus.fireEvent("shareChat", 2);
        bus.clearEvents("shareChat");
        bus.registerListener("shareChat", "A", listener("A"));
        // The event carrying 2 was cleared before the listener came back, so nothing new arrives.
        assertEquals("[A:1]", seen.toString());
    }
}
