package net.duohuo.magappx;

import com.facebook.soloader.SoLoader;
import com.nineoldandroids.animation.ValueAnimator;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.chat.util.OnClickUtil;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The application as Robolectric runs it (it takes Test + the manifest's application class):
 * Fresco's native loader is put in test mode first, as Robolectric has no native libraries.
 * ButterKnife takes no tap after a tap until the main looper has run; a test that ended before
 * then would leave the next test's taps off, so each test starts with taps on. OnClickUtil takes
 * no tap for 0.8 s after a tap, which an earlier test's last tap would reach into this test, so
 * its last tap is forgotten. Each test starts with a chat core of its own, logged out, as each run
 * of the app does: one kept from an earlier test would hand its messages to that test's screens.
 * An animation still running when a test ended keeps its place in the animations' list while its
 * next frame is dropped with the looper's queue, and a list not empty takes no new frames: each
 * test starts with no animation running.
 */
public class TestMajiaApplication extends MajiaApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
            Field lastClick = OnClickUtil.class.getDeclaredField("lastClick");
            lastClick.setAccessible(true);
            lastClick.set(null, 0L);
            Field chat = MagappChatCore.class.getDeclaredField("instance");
            chat.setAccessible(true);
            if (chat.get(null) != null) {
                ((MagappChatCore) chat.get(null)).logout();
                chat.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ValueAnimator.clearAllAnimations();
        super.onCreate();
    }
}
