/*
 * Checks the font size screen. Moving the seek bar to step 3 enlarges the sample text. The
 * navigator's text action then saves the step under CacheUtils.fontCurrentIndex, posts
 * API.Event.setting_font and closes the screen.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.util.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextSizeShowActivityTest {

    @Test
    public void theChosenStepIsKeptAndTheListsAreTold() {
        final StringBuilder told = new StringBuilder();
        // Registered before the activity starts, so the event posted on save is caught.
        Ioc.get(EventBus.class).registerListener(API.Event.setting_font, "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                told.append("font");
                return false;
            }
        });
        TextSizeShowActivity activity = Robolectric.buildActivity(TextSizeShowActivity.class).setup().get();
        TextView sample = (TextView) activity.findViewById(R.id.text);
        // The starting size is read before the seek bar moves, so the comparison shows that step 3
        // gives larger text.
        float standard = sample.getTextSize();
        ((SeekBar) activity.findViewById(R.id.seekbar)).setProgress(3);
        assertTrue(sample.getTextSize() > standard);

        activity.findViewById(R.id.navi_action_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The saved index equals the seek bar progress, 3, rather than the default 0 used when
        // nothing is stored.
        assertEquals(3, CacheUtils.getInt(activity, CacheUtils.fontCurrentIndex, 0));
        assertEquals("font", told.toString());
        assertTrue(activity.isFinishing());
    }
}
