package net.duohuo.magappx;

import org.junit.rules.ExternalResource;

import backend.BackendServer;

/**
 * Runs the backend stand-in for a test, with Net pointed at it.
 */
public class StandIn extends ExternalResource {
    public BackendServer backend;

    @Override
    protected void before() throws Throwable {
        backend = new BackendServer(0);
        System.setProperty("magapp.server", backend.address());
    }

    @Override
    protected void after() {
        backend.stop();
        System.clearProperty("magapp.server");
    }
}
