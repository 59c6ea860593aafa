/*
 * Runs Net against TestServer. Every request, whatever host its URL names, arrives at the local
 * server, and the task stores either the parsed Result or the string "error" in got, which each
 * test resets before its next call. The tests cover param encoding for GET and POST, the error
 * path for an HTTP error status and for an unreachable host, cached answers standing in while the
 * server fails, and a failed download that leaves an existing file as it was.
 */
package net.duohuo.core.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import net.duohuo.core.TestServer;
import net.duohuo.core.ioc.Ioc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetTest {
    private TestServer server;
    private String answer;
    /**
     * Null means no answer has arrived yet; await polls until the task fills it.
     */
    private final AtomicReference<Object> got = new AtomicReference<>();

    private final Task<Result> task = new Task<Result>() {
        @Override
        public void onResult(Result result) {
            got.set(result);
        }

        @Override
        public void onError() {
            got.set("error");
        }
    };

    @Before
    public void setUp() throws Exception {
        Ioc.initApplication(RuntimeEnvironment.getApplication());
        // The lambda reads the answer field on each request, so a test can change the reply
        // between calls.
        server = new TestServer(request -> answer);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void getAndPostReachTheSettingsServerWithTheirParams() throws Exception {
        answer = "{\"success\":true,\"data\":{\"n\":1}}";
        // The null param is dropped and the others are appended after the URL's own a=1, in the
        // order they were set.
        Net.url("http://api.site.example/mag/user/v1/x?a=1").param("b", "two").param("c", 3).param("none", null).get(task);
        TestServer.await(() -> got.get() != null);
        // Only path and query reach the local server; the api.site.example host is never
        // contacted.
        assertEquals("GET /mag/user/v1/x?a=1&b=two&c=3 ", server.requests.get(0));
        assertEquals(1, ((Result) got.get()).getData().getIntValue("n"));

        got.set(null);
        Net.url("http://mobile.app.example/p").param("name", "王").post(task);
        TestServer.await(() -> got.get() != null);
        // POST params travel in a form-encoded body as percent-encoded UTF-8 bytes.
        assertEquals("POST /p name=%E7%8E%8B", server.requests.get(1));
        assertTrue(((Result) got.get()).success());
    }

    @Test
    public void serverErrorAndNoAnswerTakeTheErrorPath() throws Exception {
        answer = "!500";
        Net.url("http://mobile.app.example/p").get(task);
        TestServer.await(() -> got.get() != null);
        assertEquals("error", got.get());

        got.set(null);
        // stop() also clears magapp.server, so the next URL is used as written; nothing listens on
        // port 1, so the call ends in onError.
        server.stop();
        Net.url("http://127.0.0.1:1/none").get(task);
        TestServer.await(() -> got.get() != null);
        assertEquals("error", got.get());
    }

    @Test
    public void cachedAnswerStandsInWhenTheServerIsDown() throws Exception {
        answer = "{\"success\":true,\"msg\":\"kept\"}";
        Net.url("http://mobile.app.example/c").cache().get(task);
        TestServer.await(() -> got.get() != null);

        got.set(null);
        answer = "!503";
        // The 503 makes the cache() request fall back to the body saved by the first call to the
        // same URL.
        Net.url("http://mobile.app.example/c").cache().get(task);
        TestServer.await(() -> got.get() != null);
        assertEquals("kept", ((Result) got.get()).msg());

        got.set(null);
        Net.url("http://mobile.app.example/c").get(task);
        TestServer.await(() -> got.get() != null);
        // Without cache() the 503 has nothing to fall back on, so no Result comes back.
        assertFalse(got.get() instanceof Result);
    }

    @Test
    public void aRefusedDownloadKeepsTheFileAlreadyThere() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "kept.txt");
        Files.write(file.toPath(), "old".getBytes());
        answer = "!404";
        Net.url("http://mobile.app.example/f").download(file.getPath(), new Task<File>() {
            @Override
            public void onResult(File result) {
                got.set(result);
            }

            @Override
            public void onError() {
                got.set("error");
            }
        });
        TestServer.await(() -> got.get() != null);
        assertEquals("error", got.get());
        // The 404 takes the error path and the file still holds "old", not the body "error".
        assertEquals("old", new String(Files.readAllBytes(file.toPath())));
    }
}
