/*
 * Starts a loopback HTTP server on a free port and points the app's base address at it through the
 * magapp.server system property, which stop() clears. Each request body is read in full, the
 * request is logged, and the supplied function chooses the reply; a reply beginning with "!" is
 * sent as that status code with the body "error". await() pumps the Robolectric main looper, so
 * callbacks posted there can run while a test waits.
 */
package net.duohuo.core;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/**
 * A small HTTP server on 127.0.0.1 for the framework's tests: answer(request) gives the body
 * ("!500" for an HTTP 500); every request is kept as "METHOD path?query body".
 */
public class TestServer {
    /**
     * Handler threads append to this list while the test thread reads it, hence a copy-on-write
     * list.
     */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public TestServer(final Function<String, String> answer) throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build the
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", (HttpExchange ex) -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                in.transferTo(body);
            }
            // An empty body still leaves the trailing space, as in "GET /list?page=1 ".
            String request = ex.getRequestMethod() + " " + ex.getRequestURI() + " " + body.toString("UTF-8");
            requests.add(request);
            String text = answer.apply(request);
            byte[] bytes = (text.startsWith("!") ? "error" : text).getBytes(StandardCharsets.UTF_8);
            // For example, "!500" sends status 500 with the body "error"; any other text is sent
            // with 200.
            ex.sendResponseHeaders(text.startsWith("!") ? Integer.parseInt(text.substring(1)) : 200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        System.setProperty("magapp.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("magapp.server");
    }

    /**
     * Runs the main looper until done holds (at most 30 s, for a loaded machine).
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs the callbacks posted to the main looper, and the short sleep gives the
            // network threads time to move on.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
