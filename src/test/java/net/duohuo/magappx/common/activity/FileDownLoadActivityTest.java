/*
 * Follows a file download from a web page. The page's WebView download listener is handed an
 * attachment link, which starts FileDownLoadActivity. The test waits for the open button, then
 * checks the saved file's name and content in the cache dir. It polls the backend until the
 * attachment path answers 404, and finally taps open, which starts a view intent.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ChatStandIn;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.common.web.BaseWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class FileDownLoadActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Returns the HTTP status of a path on the StandIn backend; try-with-resources closes the
     * response.
     */
    private int status(String path) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(standIn.backend.address() + path).build()).execute()) {
            return response.code();
        }
    }

    @Test
    public void aFileLinkOfAPageIsDownloadedOpenedAndItsOneTimeLinkDropped() throws Exception {
        BaseWebActivity web = Robolectric.buildActivity(BaseWebActivity.class, new Intent(RuntimeEnvironment.getApplication(), BaseWebActivity.class)
                .putExtra("url", "http://mobile.app.example/thread/1")).setup().get();
        // The Content-Disposition header carries the file name report.txt, which the download
        // screen shows; the content length passed is 15.
        shadowOf((WebView) web.findViewById(R.id.webView)).getDownloadListener().onDownloadStart("http://mobile.app.example/attachment/1?encryptAid=1",
                "", "attachment; filename=\"report.txt\"", "text/plain", 15);
        // The web activity reacts by starting the download screen, and that intent is used to
        // build it.
        Intent intent = shadowOf(web).getNextStartedActivity();
        final FileDownLoadActivity activity = Robolectric.buildActivity(FileDownLoadActivity.class, intent).setup().get();
        assertEquals("report.txt", ((TextView) activity.findViewById(R.id.file_name)).getText().toString());
        TestServer.await(() -> activity.findViewById(R.id.open).getVisibility() == View.VISIBLE);
        // The saved file is matched by its name suffix rather than by its exact name.
        File[] got = FileUtil.getCacheDir().listFiles((dir, name) -> name.endsWith("report.txt"));
        assertEquals("活动报名表", new String(Files.readAllBytes(got[0].toPath()), "UTF-8"));
        // Polled until the one-time link answers 404 after the download; any exception from the
        // status call fails the test as an AssertionError.
        TestServer.await(() -> {
            try {
                return status("/attachment/1") == 404;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // Tapping open starts an ACTION_VIEW intent for the file.
        ChatStandIn.click(activity.findViewById(R.id.open));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
