/*
 * A JUnit rule. before builds a BackendServer with 0 and puts its address in the magapp.server
 * system property, and after stops the server and clears the property. login posts the demo
 * credentials through Net and waits for the answer, so it needs before to have run.
 */
package net.duohuo.magappx;

import net.duohuo.core.TestServer;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.main.login.UserApi;

import org.junit.rules.ExternalResource;

import java.util.concurrent.atomic.AtomicReference;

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

    /**
     * Logs the stand-in's user demo in, as the login screen does.
     */
    public void login() throws InterruptedException {
        // The result is handed from the Net callback to the test's wait through an
        // AtomicReference, which await polls until it is set.
        final AtomicReference<Result> got = new AtomicReference<>();
        Net.url("http://mobile.site.example/mag/user/v1/user/login").param("account", "demo").param("password", "123456")
                .post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        got.set(result);
                    }
                });
        TestServer.await(() -> got.get() != null);
        new UserApi(null).loginSuccess(got.get());
    }

    @Override
    protected void after() {
        backend.stop();
        System.clearProperty("magapp.server");
    }
}
