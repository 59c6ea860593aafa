/*
 * Checks two popups that IndexTabActivity raises by itself while starting, found through the popup
 * window that the application shadow recorded last. The first test builds the screen with
 * notifications on, and no popup appears. It then builds the screen again with notifications off,
 * and a PushPopupWindow offers this app's details settings. The second test fetches a code word
 * for a shared link and title, puts it on the clipboard and starts the screen. It expects a
 * WordOfCommandPopwindow showing the shared title, an emptied clipboard, and a tap that opens the
 * link in BaseWebActivity.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.IndexTabActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The popups that the main screen shows by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenPopupsTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Returns whichever popup window the application shadow recorded last, or null before any has
     * been shown; each test reads it after building the screen.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void withNotificationsOffTheMainScreenOffersTheAppSettings() {
        Application app = RuntimeEnvironment.getApplication();
        IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        // Runs the posted startup work, so that any popup would already be showing when the null
        // check runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(latestPopup());

        // The popup is decided while the screen starts, so a second screen is built after
        // notifications are switched off.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PushPopupWindow popup = (PushPopupWindow) latestPopup();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.open).performClick();
        // the tap is debounced until the main looper runs again (the flag is shared by all tests)
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent points at this app through a "package:" data URI built from its
        // package name.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void aCodeWordInTheClipboardOffersWhatWasSharedOnce() throws Exception {
        final AtomicReference<Result> shared = new AtomicReference<>();
        Net.url("https://mobile.example/mag/operative/v1/CodeWord/getCodeWord").param("link", "https://mobile.app.example/post/1")
                .param("title", "春天的花").get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        shared.set(result);
                    }
                });
        TestServer.await(() -> shared.get() != null);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The code word must be on the clipboard before the screen is built, because the screen
        // looks for it during startup.
        clipboard.setPrimaryClip(ClipData.newPlainText("", shared.get().getData().getString("code_word")));

        IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        TestServer.await(() -> latestPopup() instanceof WordOfCommandPopwindow);
        PopupWindow popup = latestPopup();
        assertEquals("春天的花", ((TextView) popup.getContentView().findViewById(R.id.content)).getText().toString());
        // The clipboard is overwritten with empty text once the word is read, which keeps the same
        // word from raising the popup a second time.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        popup.getContentView().findViewById(R.id.look).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://mobile.app.example/post/1", opened.getStringExtra("url"));
        // The popup closes after a delay rather than at the tap, so the looper is advanced one
        // second before checking that it is gone.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(popup.isShowing());
    }
}
