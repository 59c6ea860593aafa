package net.duohuo.magappx;

import com.facebook.soloader.SoLoader;

import net.duohuo.magapp.chat.MagappChatCore;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The application as Robolectric runs it (it takes Test + the manifest's application class):
 * Fresco's native loader is put in test mode first, as Robolectric has no native libraries.
 * ButterKnife takes no tap after a tap until the main looper has run; a test that ended before
 * then would leave the next test's taps off, so each test starts with taps on. Each test starts
 * with a chat core of its own, logged out, as each run of the app does: one kept from an earlier
 * test would hand its messages to that test's screens.
 */
public class TestMajiaApplication extends MajiaApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
            Field chat = MagappChatCore.class.getDeclaredField("instance");
            chat.setAccessible(true);
            if (chat.get(null) != null) {
                ((MagappChatCore) chat.get(null)).logout();
                chat.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
