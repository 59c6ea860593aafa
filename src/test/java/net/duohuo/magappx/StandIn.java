package net.duohuo.magappx;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Runs the backend stand-in for a test, with Net pointed at it.
 */
public class StandIn extends ExternalResource {
    public BackendServer backend;

    @Override
    protected void before() throws Throwable {
        // ButterKnife takes no tap after a tap until the main looper has run; a test that ended
        // before then would leave this one's taps off
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        backend = new BackendServer(0);
        System.setProperty("magapp.server", backend.address());
    }

    @Override
    protected void after() {
        backend.stop();
        System.clearProperty("magapp.server");
    }
}
