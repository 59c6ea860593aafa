/*
 * Feeds an InfoHeadDataView two notices and advances the main looper by ROLL_MS at a time. The
 * shown notice alternates and wraps back to the first. After removeAllMsg it stays where it is,
 * and a null item hides the root view.
 */
package net.duohuo.magappx.info.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import net.duohuo.magappx.info.model.InfoHeadItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InfoHeadDataViewTest {
    @Test
    public void theNoticesRollUntilTheMessagesAreRemoved() {
        InfoHeadDataView head = new InfoHeadDataView(RuntimeEnvironment.getApplication());
        InfoHeadItem item = new InfoHeadItem();
        item.setNotices(Arrays.asList("停水通知", "停电通知"));
        head.setData(item);
        assertEquals("停水通知", head.noticeV.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InfoHeadDataView.ROLL_MS));
        assertEquals("停电通知", head.noticeV.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InfoHeadDataView.ROLL_MS));
        // With two notices, the second roll wraps around to the first one again.
        assertEquals("停水通知", head.noticeV.getText().toString());

        head.removeAllMsg();
        // Another ROLL_MS after removeAllMsg leaves the text unchanged, so no roll is still
        // pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InfoHeadDataView.ROLL_MS));
        assertEquals("停水通知", head.noticeV.getText().toString());

        head.setData(null);
        assertEquals(View.GONE, head.getRootView().getVisibility());
    }
}
